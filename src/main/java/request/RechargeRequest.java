package request;

/**
 * Request body of charge-ns/pay/security/recharge (ApiService.rechargeSecurity): the amount and the channel.
 */
public class RechargeRequest {
    private double amount;
    private int channelId;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
