package model;

/**
 * A custom icon row (MultiTypeAdapter type 7).
 */
public class CustomIcon {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
