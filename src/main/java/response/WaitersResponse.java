package response;

import java.util.List;

import model.ContactItem;

/**
 * Reply of /platform-ns/v1.0/waiters (ApiService.waiters): the QQ or WeChat customer-service contacts.
 */
public class WaitersResponse extends BaseResponse<List<ContactItem>> {
}
