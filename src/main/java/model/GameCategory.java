package model;

import java.util.List;

/**
 * One group of a Mark Six play method: its name and the game models one can bet on.
 */
public class GameCategory {
    private String name;
    private List<BetItem2> gameModels;

    public String getName() {
        return name;
    }

    public List<BetItem2> getGameModels() {
        return gameModels;
    }
}
