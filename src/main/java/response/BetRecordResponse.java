package response;

/**
 * Reply of /lottery-ns/lottery-out/bet-record (ApiService.betRecordOut).
 */
public class BetRecordResponse extends BaseResponse {
}
