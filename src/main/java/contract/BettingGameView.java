package contract;

import response.GameDataListResponse;

/** One game type's betting records. */
public interface BettingGameView extends ViewContract {
    void handleRecords(GameDataListResponse response);
}
