package model;

import java.util.List;

/**
 * One group of a Mark Six play method: the game models one can bet on.
 */
public class GameCategory {
    private List<BetItem2> gameModels;

    public List<BetItem2> getGameModels() {
        return gameModels;
    }
}
