package game;

/**
 * The lottery families whose rules the game-play description screen explains, with the title it shows.
 */
public enum PlayType {
    EVERY_COLOR("时时彩"), FAST_3("快三"), CHOOSE_11_5("11选5"), LOW_FREQUENCY_COLOR("低频彩"), PK10("PK10"),
    PCBALLS("PC蛋蛋"), MARK_SIX("六合彩"), PK_NIU_NIU("PK牛牛"), SHIN_NIU_NIU("时时牛牛"), PK_FEN("PK分分彩"),
    HOURLY_SHARE("时时分分彩"), CHOOSE_39_5("39选5");

    public final String title;

    PlayType(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
