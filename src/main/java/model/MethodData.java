package model;

import java.util.List;

/**
 * One play method of a Mark Six draw (its name) and its groups, each holding the game models one can bet on.
 */
public class MethodData {
    private String method;
    private List<Group> dataDTOS;

    public String getMethod() {
        return method;
    }

    public List<Group> getDataDTOS() {
        return dataDTOS;
    }

    public static class Group {
        private List<BetItem2> gameModels;

        public List<BetItem2> getGameModels() {
            return gameModels;
        }
    }
}
