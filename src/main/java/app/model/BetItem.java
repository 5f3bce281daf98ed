package app.model;

import model.BetItem2;

/**
 * A pick of the Mark Six bet sheet: the game model picked, the stake, and for linked games the joined picks shown as
 * one row.
 */
public class BetItem {
    private final BetItem2 gameModel;
    private String betAmount;
    private String lanShawBetInfo;

    public BetItem(BetItem2 gameModel) {
        this.gameModel = gameModel;
    }

    public BetItem2 getGameModel() {
        return gameModel;
    }

    public String getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public String getLanShawBetInfo() {
        return lanShawBetInfo;
    }

    public void setLanShawBetInfo(String lanShawBetInfo) {
        this.lanShawBetInfo = lanShawBetInfo;
    }
}
