package model;

/**
 * A game item: a chip of the game chip bar (its amount, and whether it is the one picked), or a game tile of a game
 * grid (its id, kind, name and icon).
 */
public class GameItem {
    private int chipAmount;
    private boolean flag;
    private int id;
    private int kind_id;
    private String name;
    private String edition_icon;

    public int getChipAmount() {
        return chipAmount;
    }

    public void setChipAmount(int chipAmount) {
        this.chipAmount = chipAmount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public int getKind_id() {
        return kind_id;
    }

    public String getName() {
        return name;
    }

    public String getEdition_icon() {
        return edition_icon;
    }
}
