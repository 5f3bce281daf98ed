/*
 * Defers building an object until get() is called. The kind given at construction picks the build:
 * kinds 0 to 2 build the same reflective instance, and any other kind wraps a provider in a
 * ListenerAdapter.
 */
package app.media.source;

import app.drawables.Wrapper;
import app.text.Supplier;
import datasource.DataSourceFactory;
import providers.Provider;

public final class LazyProvider implements Supplier {
    public final int kind;
    public final Object argument;
    public final DataSourceFactory owner;

    public LazyProvider(Object argument, DataSourceFactory owner, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Kinds 0, 1 and 2 all run the same call. Any other value, negatives included, takes the
        // default branch, which needs argument to be a Wrapper holding a Provider; otherwise a
        // cast throws ClassCastException.
        switch (kind) {
            case 0:
                return ReflectiveFactory.newInstance((Class) argument, owner);
            case 1:
                return ReflectiveFactory.newInstance((Class) argument, owner);
            case 2:
                return ReflectiveFactory.newInstance((Class) argument, owner);
            default: {
                Wrapper wrapper = (Wrapper) argument;
                return new ListenerAdapter(owner, (Provider) wrapper.value);
            }
        }
    }
}
