package request;

/**
 * Request body of ApiService.getBalance (lottery2.LotteryPresenter); no caller sets a field.
 */
public class BalanceRequest {
}
