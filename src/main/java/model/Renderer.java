package model;

/**
 * A commission level row (MultiTypeAdapter type 10).
 */
public class Renderer {
    private int level;
    private Double bill;

    public int getLevel() {
        return level;
    }

    public Double getBill() {
        return bill;
    }
}
