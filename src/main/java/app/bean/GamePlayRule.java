package app.bean;

import java.util.ArrayList;
import java.util.List;

import game.PlayType;

/** The rules of a play type of the game-play description, as far as they are loaded (one line each). */
public class GamePlayRule {
    public final PlayType playType;
    public final List<String> lines = new ArrayList<>();

    public GamePlayRule(PlayType playType) {
        this.playType = playType;
    }
}
