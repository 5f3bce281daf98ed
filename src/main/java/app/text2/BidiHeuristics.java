/*
 * Shared DirectionHeuristic instances. The DEFAULT pair carry AccountManager.INSTANCE as the
 * object isRtlAt consults. LTR_HEURISTIC and RTL_HEURISTIC carry null, so for any valid input they
 * answer their fixed direction.
 */
package app.text2;

import runtime.AccountManager;

public abstract class BidiHeuristics {
    public static final DirectionHeuristic DEFAULT_RTL;
    public static final DirectionHeuristic DEFAULT_LTR = new DirectionHeuristic(AccountManager.INSTANCE, false);
    public static final DirectionHeuristic LTR_HEURISTIC = new DirectionHeuristic(null, false);
    public static final DirectionHeuristic RTL_HEURISTIC = new DirectionHeuristic(null, true);

    static {
        AccountManager accountManager = AccountManager.INSTANCE;
        DEFAULT_RTL = new DirectionHeuristic(accountManager, true);
    }
}
