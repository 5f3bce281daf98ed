package model;

/**
 * A game of the hot games grid: its name, icons, whether it is under maintenance (is_wh 1) and its row type.
 */
public class HotGameItem {
    private String name;
    private String edition_icon;
    private String icon;
    private int is_wh;
    private int itemType;

    public String getName() {
        return name;
    }

    public String getEdition_icon() {
        return edition_icon;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_wh() {
        return is_wh;
    }

    public int getItemType() {
        return itemType;
    }
}
