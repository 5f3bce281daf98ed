package app.thread;

import java.util.List;
import java.util.Set;

/**
 * Rules of the Mark Six linked-zodiac games (二连肖 to 五连肖): one note is one combination of distinct picks.
 */
public final class BetRules {
    private BetRules() {
    }

    public static boolean isComboGame(String gameName) {
        return "二连肖".equals(gameName) || "三连肖".equals(gameName) || "四连肖".equals(gameName)
                || "五连肖".equals(gameName);
    }

    /** The linked games are confirmed as one row of joined picks. */
    public static boolean isLanShawGame(String gameName) {
        return isComboGame(gameName);
    }

    /** How many combinations of size picks the distinct picks make (C(n, size)). */
    public static int countCombinations(Set picks, int size) {
        long count = 1;
        for (int i = 0; i < size; i++) {
            count = count * (picks.size() - i) / (i + 1);
        }
        return (int) count;
    }

    /**
     * Adds to out each combination of buffer.length values (taken in order from start), filling buffer from offset.
     */
    public static void enumerateCombinations(List<Double> values, double[] buffer, int offset, int start, List out) {
        if (offset == buffer.length) {
            List<Double> combination = new java.util.ArrayList<>();
            for (double value : buffer) {
                combination.add(value);
            }
            out.add(combination);
            return;
        }
        for (int i = start; i < values.size(); i++) {
            buffer[offset] = values.get(i);
            enumerateCombinations(values, buffer, offset + 1, i + 1, out);
        }
    }
}
