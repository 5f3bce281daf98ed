package sign;

import response.BaseResponse;

/**
 * Reply of /platform-ns/v1.0/sign (ApiService.sign).
 */
public class SignResponse extends BaseResponse {
}
