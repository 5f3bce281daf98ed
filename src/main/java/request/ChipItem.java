package request;

/**
 * Request body of /live-ns/guardconfig/rankContribution (ApiService.guardRankContribution).
 */
public class ChipItem {
}
