package request;

/**
 * Request body of /platform-ns/v1.0/member/bank-card-recharge (ApiService.bankCardRecharge): the amount transferred, the
 * payer's name and the account it went to.
 */
public class BankRechargeRequest {
    private double amount;
    private String name;
    private String bankAccount;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
