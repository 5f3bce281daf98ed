package request;

/**
 * Request body of /platform-ns/v1.0/pay/usdt-recharge (ApiService.usdtRecharge): the amount sent and the address.
 */
public class UsdtRechargeRequest {
    private double amount;
    private String address;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
