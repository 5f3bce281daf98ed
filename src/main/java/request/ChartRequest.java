package request;

/**
 * Request body of ApiService.getChart/queryChart (lottery2.LotteryPresenter); no caller sets a field.
 */
public class ChartRequest {
}
