package bean;

/**
 * A home banner: the image to show.
 */
public class BannerItem {
    private String image;

    public String getImage() {
        return image;
    }
}
