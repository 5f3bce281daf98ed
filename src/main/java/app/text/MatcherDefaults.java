/*
 * Exposes a single static int, modifiers, which the static initializer sets to 0.
 */
package app.text;

import java.util.logging.Logger;

public abstract class MatcherDefaults {
    public static final int modifiers;

    static {
        modifiers = 0;
        Logger.getLogger(MatcherDefaults.class.getName());
    }
}
