package contract;

import response.BalanceResponse;

/** The game balance screen. */
public interface GameBalanceView extends ViewContract {
    void onBalanceLoaded(BalanceResponse response);
}
