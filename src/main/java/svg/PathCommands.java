/*
 * Holds the twenty SVG path command letters, upper case for absolute and lower case for relative
 * coordinates.
 */
package svg;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The SVG path command letters. */
public final class PathCommands {
    public static final Set<String> COMMANDS = new HashSet<>(Arrays.asList(
            "M", "L", "H", "V", "C", "S", "Q", "T", "A", "Z", "m", "l", "h", "v", "c", "s", "q", "t", "a", "z"));
}
