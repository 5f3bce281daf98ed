package request;

/**
 * Request body of /platform-ns/v1.0/member/box-add (ApiService.addMemberBox): the amount moved into (type 1) or out of
 * (type 2, with the safe box password) the safe box.
 */
public class BoxAddRequest {
    private double amount;
    private int type;
    private String password;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
