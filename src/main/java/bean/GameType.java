package bean;

/**
 * A game type of the betting records tabs (/platform-ns/v1.0/game-types).
 */
public class GameType {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
