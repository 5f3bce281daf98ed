package request;

/**
 * Request body of /live-ns/liveComplaint/insertComplaintInfo (ApiService.insertComplaint).
 */
public class ComplaintRequest {
}
