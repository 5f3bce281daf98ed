package entity;

/**
 * A game of one platform (/platform-ns/v1.0/game-platform), offered in the betting records' game picker.
 */
public class GameInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
