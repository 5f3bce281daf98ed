package request;

/**
 * Request body shared by ApiService.codeCleanLogs, ApiService.commonProblems,
 * ApiService.listMemberCodeFlow, ApiService.recommendRewardsLogs, ApiService.withdrawLog.
 */
public class PageRequest {
}
