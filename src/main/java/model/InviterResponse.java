/*
 * Wraps the invitation code as the reply's data, read through Data.getInvitation_code.
 */
package model;

import response.BaseResponse;

/**
 * Reply to the invitation code request.
 */
public class InviterResponse extends BaseResponse<InviterResponse.Data> {
    public static class Data {
        public String invitation_code;

        public String getInvitation_code() {
            return invitation_code;
        }
    }
}
