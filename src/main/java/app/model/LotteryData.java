package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The nodes of one lottery's data.
 */
public class LotteryData {
    public final List<DomNode> items = new ArrayList<>();

    public List<DomNode> getItems() {
        return items;
    }
}
