package room;

import java.util.List;
import java.util.function.BiConsumer;

import adapter.AdapterBase;
import adapter.ItemHolder;

/** The rows of the room's small lists (rankings, guards' months, muted users), each bound by the binder given. */
public final class RowAdapter extends AdapterBase {
    public final BiConsumer<ItemHolder, Object> binder;

    public RowAdapter(int layoutRes, List data, BiConsumer<ItemHolder, Object> binder) {
        super(data, layoutRes);
        this.binder = binder;
    }

    @Override
    public void convert(ItemHolder holder, Object item) {
        binder.accept(holder, item);
    }
}
