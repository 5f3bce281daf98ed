package bean;

/**
 * A home banner: the image to show; a room banner or a lottery of the room picker also has its id, type, link, name
 * and icon.
 */
public class BannerItem {
    private String image;
    private int id;
    private String type;
    private String link;
    private String name;
    private String icon;

    public String getImage() {
        return image;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
