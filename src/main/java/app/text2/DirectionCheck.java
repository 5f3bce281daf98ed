/*
 * Gives a direction code for text at a position; isRtlAt reads 0 as RTL, 1 as LTR, anything else
 * as undecided.
 */
package app.text2;

public interface DirectionCheck {
    int checkDirection(CharSequence charSequence, int i);
}
