/*
 * Each of the four card fields is written by its own setter and none has a getter. A field whose
 * setter is never called stays null.
 */
package request;

/**
 * Request body of /platform-ns/v1.0/member/bind-card (ApiService.bindCard): the card's bank, number and holder.
 */
public class BindCardRequest {
    private String bank_name;
    private String bank_code;
    private String bank_account;
    private String real_name;

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
