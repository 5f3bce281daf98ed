/*
 * Declares Retrofit POST calls for lottery bets, rules, initialization and records, returning cold
 * RxJava 2 Observables that send on subscription. Most of these paths are also declared in
 * ApiService with other body and reply types, so each declaration decodes the same server reply
 * into its own class.
 */
package api;

import com.quanelin.myframe.bean.liuhecai.parameter.LiuhecaiBetParam;

import io.reactivex.Observable;

import lottery.LiuhecaiRuleResponse;
import lottery.LotteryBetRecordResponse;
import lottery.LotteryBetResponse;
import lottery.LotteryInfo;
import lottery.LotteryIssueRecordResponse;

import lotteryparam.BetRecordsRequest;
import lotteryparam.GameRulesRequest;
import lotteryparam.IssueRecordsRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LotteryApi {



    /**
     * Both bet methods send the same LiuhecaiBetParam; only the path, live or out, selects the
     * endpoint.
     */
    @POST("/lottery-ns/lottery-live/bet")
    Observable<LotteryBetResponse> liuhecaiLiveBet(@Body LiuhecaiBetParam param);

    @POST("/lottery-ns/lottery-out/bet")
    Observable<LotteryBetResponse> placeLiuhecaiBet(@Body LiuhecaiBetParam param);

    @POST("/lottery-ns/lottery-live/rule")
    Observable<LiuhecaiRuleResponse> liuhecaiRule(@Body IssueRecordsRequest request);

    @POST("/lottery-ns/lottery-hk6he/new6hecaiInit")
    Observable<LotteryInfo> new6hecaiInit(@Body GameRulesRequest request);

    @POST("/lottery-ns/lottery-out/bet-record")
    Observable<LotteryBetRecordResponse> outBetRecord(@Body BetRecordsRequest request);

    //直播彩票期号记录
    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<LotteryIssueRecordResponse> liuhecaiIssueRecord(@Body BetRecordsRequest request);



}
