package request;

/**
 * Request body shared by ApiService.goldLock, ApiService.goldPayDetail, ApiService.goldReceipt,
 * ApiService.goldReceiptDetail.
 */
public class ResultPanel {
}
