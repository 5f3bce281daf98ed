package response;

/**
 * Request body of /platform-ns/v1.0/member/Withdrawalpass (ApiService.withdrawalPass).
 */
public class WithdrawalPassword {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
