/*
 * Holds a winner line's time, name and prize, all as strings, read through getters only; no setter
 * or constructor here sets them.
 */
package prize;

/**
 * A prize-pool winner line (MultiTypeAdapter type 22).
 */
public class PrizeMessage {
    private String ctime;
    private String name;
    private String prize;

    public String getCtime() {
        return ctime;
    }

    public String getName() {
        return name;
    }

    public String getPrize() {
        return prize;
    }
}
