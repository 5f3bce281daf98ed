package response;

import java.util.List;

import entity.BankCard;

/**
 * Reply of /platform-ns/v1.0/banks (ApiService.banks): the platform's accounts that take bank transfers.
 */
public class BanksResponse extends BaseResponse<List<BankCard>> {
}
