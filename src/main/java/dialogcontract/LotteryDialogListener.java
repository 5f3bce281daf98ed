package dialogcontract;

import contract.ViewContract;

/** A lottery bet sheet as lottery2.LotteryPresenter sees it. */
public interface LotteryDialogListener extends ViewContract {
}
