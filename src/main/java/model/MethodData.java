package model;

import java.util.List;

/**
 * One play method of a Mark Six draw (its name) and its groups, each holding the game models one can bet on.
 */
public class MethodData {
    private String method;
    private List<GameCategory> dataDTOS;

    public String getMethod() {
        return method;
    }

    public List<GameCategory> getDataDTOS() {
        return dataDTOS;
    }
}
