package lottery;

/** The screen hosting the Mark Six game-choice pages: shows the name of the game shown. */
public interface GameChoiceHost {
    void showGameName(String name);
}
