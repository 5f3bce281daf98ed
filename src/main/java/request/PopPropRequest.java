package request;

/**
 * Request body of /live-ns/deal/pop_prop (ApiService.popProp).
 */
public class PopPropRequest {
}
