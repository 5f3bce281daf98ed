/*
 * Only a range and a type are held, each a string left null until its setter is called.
 */
package request;

/**
 * Request body of /platform-ns/v1.0/member/game-report (ApiService.gameReport).
 */
public class GameReportRequest {
    private String range;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
