package contracts;

import contract.ViewContract;
import response.ActivityInfoResponse;

/** One activity category's list as its presenter sees it. */
public interface ChessDiscountView extends ViewContract {
    void onDiscountLoaded(ActivityInfoResponse response);
}
