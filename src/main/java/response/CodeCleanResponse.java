package response;

/**
 * Reply shared by ApiService.codeClean, ApiService.codeCleanDetail.
 */
public class CodeCleanResponse extends BaseResponse {
}
