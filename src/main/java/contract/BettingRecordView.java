package contract;

import response.GameTypesResponse;

/** The betting records screen: shows one tab per game type. */
public interface BettingRecordView extends ViewContract {
    void showTabs(GameTypesResponse response);
}
