package grid;

/** A paged grid's size: how many items in all, and how many a page holds. */
public final class GridPageInfo {
    public int itemCount;
    public int pageSize = 1;
}
