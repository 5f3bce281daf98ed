package bean;

/**
 * A mount (car) of the mount shop and the user's status for it: 1 to buy, 2 to collect, 3 to use, else in use.
 */
public class MountItem {
    private int userMountStatus;

    public int getUserMountStatus() {
        return userMountStatus;
    }
}
