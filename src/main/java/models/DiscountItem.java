package models;

/**
 * One activity of a category (activity/info): its banner image, title and the text shown when it is opened.
 */
public class DiscountItem {
    private String title;
    private String img;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
