/*
 * Part of the API server stand-in (see ApiServer): the wallet of each account, shared by the areas' endpoints. The
 * balance is the account's "total_account" (what the login reply hands the app), kept as a string of two decimals;
 * recharges, withdrawals, the safe box, the gold market, bets and game transfers move it through here.
 */
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public final class Wallet {
    private Wallet() {
    }

    /** The account whose token the request carries, or null (not logged in). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> account(ApiServer server, String token) {
        Map<String, Map<String, Object>> accounts = (Map<String, Map<String, Object>>) server.state.get("accounts");
        if (token == null || accounts == null) {
            return null;
        }
        return accounts.values().stream().filter(a -> token.equals(a.get("token"))).findFirst().orElse(null);
    }

    /** The account's balance (zero when it has none yet). */
    public static BigDecimal balance(Map<String, Object> account) {
        Object value = account.get("total_account");
        return value == null ? BigDecimal.ZERO.setScale(2) : new BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Adds the amount (a negative one takes) to the account's balance; refuses, changing nothing, when it would take
     * more than the balance holds. Returns whether it moved.
     */
    public static boolean move(Map<String, Object> account, BigDecimal amount) {
        synchronized (account) {
            BigDecimal after = balance(account).add(amount);
            if (after.signum() < 0) {
                return false;
            }
            account.put("total_account", after.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return true;
        }
    }
}
