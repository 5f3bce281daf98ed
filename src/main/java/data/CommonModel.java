package data;

/** The model of the screens that keep no data of their own. */
public class CommonModel {
}
