package app.bean;

import game.PlayType;

/** The "how to play" page of a play type of the game-play description. */
public class GamePlayOptions {
    public final PlayType playType;

    public GamePlayOptions(PlayType playType) {
        this.playType = playType;
    }
}
