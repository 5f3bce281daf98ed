package request;

/**
 * Request body of charge-ns/pay/vipPayDeposit (ApiService.vipPayDeposit): the amount.
 */
public class VipDepositRequest {
    private double amount;

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
