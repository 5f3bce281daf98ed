package request;

/**
 * Request body of ApiService.getBetList/getBetDetail/requestOrders/cancelOrder (lottery2.LotteryPresenter); no caller sets a field.
 */
public class BetRequest {
}
