package constants;

/** Names of kept settings. */
public final class ConfigKeys {
    /** The six chips of the game chip bar (a JSON list of chips, the picked one flagged). */
    public static final String CHOOSECHIP = "CHOOSECHIP";

    private ConfigKeys() {
    }
}
