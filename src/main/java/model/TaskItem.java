/*
 * Holds one task row: its id, icon, title and content, the reward, the target and current counts
 * and a status code, all read-only. There are no setters, so a row changes only by being replaced
 * with a new object.
 */
package model;

/**
 * A task row (MultiTypeAdapter type 1).
 */
public class TaskItem {
    private String id;
    private String icon;
    private String title;
    private String content;
    private double reward;
    private int target;
    private int curNum;
    private int status;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public double getReward() {
        return reward;
    }

    public int getTarget() {
        return target;
    }

    public int getCurNum() {
        return curNum;
    }

    public int getStatus() {
        return status;
    }
}
