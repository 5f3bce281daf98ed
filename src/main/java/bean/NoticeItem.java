package bean;

/**
 * A home notice: its title in the popup's list and its text.
 */
public class NoticeItem {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
