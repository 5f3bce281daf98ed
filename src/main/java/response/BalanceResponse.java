package response;

import java.util.List;

import model.GameBalance;

/**
 * Reply of /platform-ns/v1.0/balance (ApiService.balance).
 */
public class BalanceResponse extends BaseResponse<List<GameBalance>> {
}
