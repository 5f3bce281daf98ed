package mvpview;

import contract.ViewContract;
import response.GoldBindCardListResponse;

/**
 * The coin selling screen: shown the cards the coins can be sold to.
 */
public interface SellView extends ViewContract {
    void showCardList(GoldBindCardListResponse response);
}
