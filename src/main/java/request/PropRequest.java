package request;

/**
 * Request body shared by ApiService.buyMount, ApiService.listProp, ApiService.receiveMount,
 * ApiService.updateMountUse.
 */
public class PropRequest {
}
