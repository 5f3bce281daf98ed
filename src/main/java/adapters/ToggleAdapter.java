package adapters;

import java.util.List;

import adapter.AdapterBase;

/**
 * A list whose rows open one at a time: expandedPosition is the open row, -1 when none is.
 */
public abstract class ToggleAdapter extends AdapterBase {
    public int expandedPosition = -1;

    public ToggleAdapter(List data, int layoutRes) {
        super(data, layoutRes);
    }
}
