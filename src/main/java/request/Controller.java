package request;

/**
 * Request body shared by ApiService.contributionRank, ApiService.rankConsumption,
 * ApiService.rprofit.
 */
public class Controller {
}
