package wheel;

import response.BaseResponse;

/**
 * Reply of /live-ns/wheel-pool/memberList (ApiService.wheelPoolMemberList).
 */
public class WheelMemberListResponse extends BaseResponse {
}
