/*
 * Argument guard: checkNonNegative returns the value unchanged, or throws IllegalArgumentException
 * naming the argument when it is below zero.
 */
package validation;

/** Checks of arguments. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
