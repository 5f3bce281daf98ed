package models;

/**
 * One category of the activities and tasks tabs (activity/types, activity/quest-types): its id and its name.
 */
public class TaskCategory {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
