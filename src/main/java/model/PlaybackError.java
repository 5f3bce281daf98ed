/*
 * Holds one bet record row: the game id and time as text, the profit and the all_bet amount,
 * read-only through getters.
 */
package model;

/**
 * A bet record row (MultiTypeAdapter type 0).
 */
public class PlaybackError {
    private String game_id;
    private String create_time;
    private double profit;
    private double all_bet;

    public String getGame_id() {
        return game_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public double getProfit() {
        return profit;
    }

    public double getAll_bet() {
        return all_bet;
    }
}
