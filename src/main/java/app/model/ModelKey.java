package app.model;

import java.util.ArrayDeque;

/** A key of a model in a ModelCache; keys are pooled (POOL) and equal when their models are. */
public final class ModelKey {
    public static final ArrayDeque POOL = new ArrayDeque();

    public Object model;

    public static ModelKey obtain(Object model) {
        ModelKey key;
        synchronized (POOL) {
            key = (ModelKey) POOL.poll();
        }
        if (key == null) {
            key = new ModelKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && model.equals(((ModelKey) other).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
