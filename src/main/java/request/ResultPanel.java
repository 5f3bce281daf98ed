package request;

/**
 * Request body shared by ApiService.goldLock, ApiService.goldPayDetail, ApiService.goldReceipt,
 * ApiService.goldReceiptDetail: the order acted on.
 */
public class ResultPanel {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
