/*
 * Declares the app's HTTP endpoints for Retrofit, each method binding one POST path to a typed
 * request body and a typed reply. A Retrofit instance, which also supplies the host and the body
 * converters, turns the interface into a proxy. With the RxJava 2 call adapter the returned
 * Observable is cold: nothing is sent until subscription, and each further subscription sends the
 * request again. A 2xx reply is converted to the declared type and emitted once before completion,
 * while a non-2xx status or a network failure arrives through onError. No state is kept here and
 * no call order is imposed.
 */
package api;

import com.quanelin.myframe.bean.HostCarteResponse;
import com.quanelin.myframe.bean.MountInfoResponse;
import com.quanelin.myframe.bean.parme.HostCarteRequest;

import io.reactivex.Observable;

import live.BlackListResponse;
import live.ClassifyListResponse;
import live.GuardConfigListResponse;
import live.GuardRankResponse;
import live.HostInfoResponse;
import live.LiveActionResponse;
import live.LiveBetRecordResponse;
import live.LiveIssueResponse;
import live.LiveLotteryInitResponse;
import live.LotteryResult;
import live.PayDeductResponse;
import live.PlaybackError;
import live.PoolRotateResponse;
import live.PropListResponse;
import live.RankResponse;
import live.SkinRotateResponse;
import live.VideoResponse;
import live.WheelHistoryResponse;
import live.WheelInfoResponse;

import app.io2.SerializableBase;

import request.AccountDetailRequest;
import request.AmountRequest;
import request.AppInitRequest;
import request.BankRechargeRequest;
import request.BalanceRequest;
import request.BetOrder;
import request.BetPanel;
import request.BetRequest;
import request.BettingClickListener;
import request.ChartRequest;
import request.BindCardRequest;
import request.BindCardSetRequest;
import request.BlackListRequest;
import request.BoxAddRequest;
import request.BuyGuardRequest;
import request.Callback;
import request.ChannelListRequest;
import request.ChipItem;
import request.ComplaintRequest;
import request.Controller;
import request.EscRequest;
import request.GameDataRequest;
import request.GameReportRequest;
import request.GoldListRequest;
import request.IdRequest;
import request.InviteRequest;
import request.IssueRecordRequest;
import request.LiveLotteryRequest;
import request.MemberUpdateRequest;
import request.MessageRequest;
import request.PageRequest;
import request.PhoneVerifyRequest;
import request.PopPropRequest;
import request.PropRequest;
import request.RechargeLogRequest;
import request.RechargeRequest;
import request.RecommendLogRequest;
import request.Renderer;
import request.RequestParams;
import request.ResultPanel;
import request.RetryPolicy;
import request.UsdtRechargeRequest;
import request.VideoListRequest;
import request.VideoRequest;
import request.VipDepositRequest;
import request.VipGiftRequest;
import request.WaitersRequest;
import request.WheelPoolInfoRequest;
import request.WheelPoolListRequest;

import response.AccountDetailResponse;
import response.ActivityInfoResponse;
import response.ActivityTypesResponse;
import response.AppInitResponse;
import response.BalanceResponse;
import response.BankListResponse;
import response.BankRechargeResponse;
import response.BanksResponse;
import response.BannersResponse;
import response.BaseResponse;
import response.BetRecordResponse;
import response.BetResponse;
import response.BindCardHintResponse;
import response.BindCardListResponse;
import response.BoxOpenResponse;
import response.BoxResponse;
import response.BuyGuardResponse;
import response.ChannelListResponse;
import response.CodeCleanLogsResponse;
import response.CodeCleanResponse;
import response.CodeFlowListResponse;
import response.CommonProblemsResponse;
import response.FollowListResponse;
import response.GameDataListResponse;
import response.GamePlatformResponse;
import response.GameReportResponse;
import response.GameTypeListResponse;
import response.GameTypesResponse;
import response.GoldBindCardListResponse;
import response.GoldCustomerResponse;
import response.GoldListResponse;
import response.GoldOrderResponse;
import response.GoldPayDetailResponse;
import response.GoldReceiptDetailResponse;
import response.HomeNoticeResponse;
import response.HotDataResponse;
import response.IssueRecordResponse;
import response.JoinGameResponse;
import response.LineListResponse;
import response.LocaleHelper;
import response.LoginResponse;
import response.LotteryInitResponse;
import response.LotteryListRecordResponse;
import response.LotteryRuleResponse;
import response.MemberDetailResponse;
import response.NetInitializer;
import response.OnSiteMessageResponse;
import response.OutIssueRecordResponse;
import response.OutIssueResponse;
import response.PayTypeListResponse;
import response.QuestInfoResponse;
import response.QuestTypesResponse;
import response.RechargeResponse;
import response.RecommendDescResponse;
import response.RecommendInfoResponse;
import response.RecommendRewardsResponse;
import response.RecordListResponse;
import response.RewardLogsResponse;
import response.SystemNoticeResponse;
import response.Timestamp;
import response.TradeTypesResponse;
import response.TypeGamesResponse;
import response.UpdateResponse;
import response.UsdtListResponse;
import response.VipDepositResponse;
import response.VipGiftInfoResponse;
import response.VipPayLoginResponse;
import response.WaitersResponse;
import response.WithdrawLogResponse;
import response.WithdrawalOpenResponse;
import response.WithdrawalPassword;

import retrofit2.http.Body;
import retrofit2.http.POST;

import sign.SignResponse;

import wheel.ChipListTypeToken;
import wheel.WheelClickResponse;
import wheel.WheelMemberListResponse;
import wheel.WheelPoolInfoResponse;
import wheel.WheelPoolListResponse;

public interface ApiService {

    /**
     * Typed on SerializableBase, so any subclass instance can be passed; its reply is converted no
     * further than BaseResponse.
     */
    @POST("/live-ns/deal/msg_test")
    Observable<BaseResponse> msgTest(@Body SerializableBase request);

    @POST("/platform-ns/v1.0/sign")
    Observable<SignResponse> sign();

    @POST("/live-ns/mount/firstRcMountInfo")
    Observable<MountInfoResponse> fetchFirstRcMountInfo();

    @POST("/browse-ns/app/init")
    Observable<AppInitResponse> initBrowse(@Body AppInitRequest request);

    /**
     * RequestParams is the body of every lottery-out call in this interface except betOut, and of
     * lotteryOutRule as well, so a field added to that class is sent with all of them.
     */
    @POST("/lottery-ns/lottery-out/init")
    Observable<LotteryInitResponse> initLotteryOut(@Body RequestParams params);

    /**
     * Shares BoxResponse with boxAccount, so a change to that class alters how both replies are
     * read.
     */
    @POST("/platform-ns/v1.0/member/box-add")
    Observable<BoxResponse> addMemberBox(@Body BoxAddRequest request);

    /**
     * The same PageRequest type pages five lists: this one, common-problems,
     * recommend-rewards-logs, code-clean-logs and withdraw-log.
     */
    @POST("/platform-ns/v1.0/member/code-flow-list")
    Observable<CodeFlowListResponse> listMemberCodeFlow(@Body PageRequest request);

    @POST("/live-ns/deal/getHostCarte")
    Observable<HostCarteResponse> getHostCarte(@Body HostCarteRequest request);

    /**
     * popMsg and groupMsg send the same MessageRequest class to different deal paths; popMsg's
     * reply is read as LiveActionResponse, groupMsg's only as BaseResponse.
     */
    @POST("/live-ns/deal/popMsg")
    Observable<LiveActionResponse> popMsg(@Body MessageRequest request);

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path. With a base path of /api/ it becomes /api/charge-ns/pay/security/typeList,
     * whereas slash-led paths such as /platform-ns ignore /api/. The two forms coincide only when
     * the base URL's path is a bare slash. rechargeSecurity, vipPayDeposit, vipPayLogin and
     * channelList follow the same rule.
     */
    @POST("charge-ns/pay/security/typeList")
    Observable<PayTypeListResponse> listSecurityPayTypes();

    @POST("/platform-ns/v1.0/message/homeNotice")
    Observable<HomeNoticeResponse> homeNotice();

    /**
     * PropRequest is also the body for buyMount, updateMountUse and receiveMount; listProp and
     * mountList both decode into PropListResponse, mountList sending no body.
     */
    @POST("/live-ns/prop/listProp")
    Observable<PropListResponse> listProp(@Body PropRequest request);

    @POST("/gold-market/order/gold-customer")
    Observable<GoldCustomerResponse> goldCustomer();

    @POST("/platform-ns/v1.0/member/check-vip-gift")
    Observable<BaseResponse> checkVipGift(@Body VipGiftRequest request);

    /**
     * Posts to the same issue-record path as liveIssueRecordPage, which sends a LiveLotteryRequest
     * instead; both decode into IssueRecordResponse, so either body yields the same reply class.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<IssueRecordResponse> liveIssueRecord(@Body IssueRecordRequest request);

    /**
     * The ChipItem passed in is serialized whole as the request body; no other parameter is added.
     */
    @POST("/live-ns/guardconfig/rankContribution")
    Observable<GuardRankResponse> guardRankContribution(@Body ChipItem chip);

    @POST("/live-ns/deal/pop_prop")
    Observable<LiveActionResponse> popProp(@Body PopPropRequest request);

    /**
     * ResultPanel is the body of four gold-market order calls: this one, goldReceiptDetail,
     * goldReceipt and goldLock.
     */
    @POST("/gold-market/order/gold-pay-detail")
    Observable<GoldPayDetailResponse> goldPayDetail(@Body ResultPanel result);

    /**
     * skinInfo and poolInfo send empty bodies to different wheel-app paths but decode into the
     * same WheelInfoResponse class.
     */
    @POST("/live-ns/wheel-app/skinInfo")
    Observable<WheelInfoResponse> skinInfo();

    /**
     * The lottery-live rule path is declared three times: here with a LiveLotteryRequest read as
     * PlaybackError, in lotteryOutRule with RequestParams read as LotteryRuleResponse, and in
     * LotteryApi.liuhecaiRule. Each declaration converts the reply only into its own type.
     */
    @POST("/lottery-ns/lottery-live/rule")
    Observable<PlaybackError> liveLotteryRule(@Body LiveLotteryRequest request);

    /**
     * VideoRequest is shared with userVideoAsync and livePayDeduct, each of which sends the whole
     * object.
     */
    @POST("/live-ns/index/get-simple-video")
    Observable<VideoResponse> getSimpleVideo(@Body VideoRequest request);

    @POST("/lottery-ns/lottery-live/rule")
    Observable<LotteryRuleResponse> lotteryOutRule(@Body RequestParams params);

    /**
     * A RetryPolicy object is the body for login-phone, login-device, idle and bindMobile alike;
     * the two login calls decode into LoginResponse, the other two only into BaseResponse.
     */
    @POST("/platform-ns/v1.0/login-phone")
    Observable<LoginResponse> loginPhone(@Body RetryPolicy retryPolicy);

    @POST("charge-ns/pay/security/recharge")
    Observable<RechargeResponse> rechargeSecurity(@Body RechargeRequest rechargeRequest);

    @POST("/platform-ns/v1.0/member/account-detail")
    Observable<AccountDetailResponse> accountDetail(@Body AccountDetailRequest request);

    @POST("/platform-ns/v1.0/pay/usdt-recharge")
    Observable<BaseResponse> usdtRecharge(@Body UsdtRechargeRequest request);

    /**
     * bindCardSet and bindCard post different request classes to neighbouring member paths, and
     * both read the reply only as BaseResponse.
     */
    @POST("/platform-ns/v1.0/member/bind-card-set")
    Observable<BaseResponse> bindCardSet(@Body BindCardSetRequest request);

    @POST("/gold-market/order/gold-receipt-detail")
    Observable<GoldReceiptDetailResponse> goldReceiptDetail(@Body ResultPanel resultPanel);

    @POST("/platform-ns/v1.0/recommend-user-log")
    Observable<LocaleHelper> recommendUserLog(@Body RecommendLogRequest request);

    @POST("/live-ns/index/user_video_async")
    Observable<VideoResponse> userVideoAsync(@Body VideoRequest request);

    /**
     * Posts an empty body to the balance path; getBalance posts a BalanceRequest to the same path,
     * and both decode into BalanceResponse.
     */
    @POST("/platform-ns/v1.0/balance")
    Observable<BalanceResponse> balance();

    @POST("/lottery-ns/lottery-live/list-record")
    Observable<LotteryListRecordResponse> listLotteryRecord();

    @POST("/platform-ns/v1.0/message/member/common-problems")
    Observable<CommonProblemsResponse> commonProblems(@Body PageRequest request);

    /**
     * questReward, questInfo and activityInfo all send an IdRequest; only questReward's reply
     * stays at BaseResponse.
     */
    @POST("/platform-ns/v1.0/activity/quest-reward")
    Observable<BaseResponse> questReward(@Body IdRequest request);

    @POST("/platform-ns/v1.0/member/bind-card")
    Observable<BaseResponse> bindCard(@Body BindCardRequest request);

    /**
     * The wheel-pool calls (memberList, click, exit, snatch, info, list) are independent
     * declarations; nothing in this interface makes one run before another, so any required order
     * is not checked here.
     */
    @POST("/live-ns/wheel-pool/memberList")
    Observable<WheelMemberListResponse> wheelPoolMemberList();

    /**
     * Has a leading slash unlike the other charge-ns calls, so it ignores any path on the base
     * URL.
     */
    @POST("/charge-ns/pay-agent-recharge/security/rechargeAccountPage")
    Observable<LineListResponse> rechargeAccountPage();

    @POST("/platform-ns/v1.0/member/recharge-log")
    Observable<RecordListResponse> rechargeLog(@Body RechargeLogRequest request);

    /**
     * newFollow and hostInfo both send a BettingClickListener as their body and both decode into
     * HostInfoResponse.
     */
    @POST("/live-ns/user_center/newfollow")
    Observable<HostInfoResponse> newFollow(@Body BettingClickListener bettingClickListener);

    @POST("/platform-ns/v1.0/bank-list")
    Observable<BankListResponse> bankList();

    /**
     * The three rank calls (rprofit, contribution, consumption) share the Controller body and the
     * RankResponse reply, differing only in path.
     */
    @POST("/live-ns/rank/rprofit")
    Observable<RankResponse> rprofit(@Body Controller controller);

    /**
     * boxAccount and boxSetPass both post a BetPanel; boxSetPass's reply is read only as
     * BaseResponse.
     */
    @POST("/platform-ns/v1.0/member/box-account")
    Observable<BoxResponse> boxAccount(@Body BetPanel betPanel);

    @POST("/platform-ns/v1.0/recommend-rewards-logs")
    Observable<RewardLogsResponse> recommendRewardsLogs(@Body PageRequest request);

    @POST("/platform-ns/v1.0/activity/quest-info")
    Observable<QuestInfoResponse> questInfo(@Body IdRequest request);

    @POST("/platform-ns/v1.0/member/code-clean-logs")
    Observable<CodeCleanLogsResponse> codeCleanLogs(@Body PageRequest request);

    @POST("/platform-ns/v1.0/member/detail")
    Observable<MemberDetailResponse> memberDetail();

    @POST("/platform-ns/v1.0/pay/usdt-list")
    Observable<UsdtListResponse> usdtList();

    /**
     * wheelRule and wheelHistory share a Renderer body; wheelRule's reply decodes into
     * ChipListTypeToken.
     */
    @POST("/live-ns/wheel-app/wheelRule")
    Observable<ChipListTypeToken> wheelRule(@Body Renderer renderer);

    @POST("/platform-ns/v1.0/bind-card-hint")
    Observable<BindCardHintResponse> bindCardHint();

    @POST("/live-ns/wheel-app/poolInfo")
    Observable<WheelInfoResponse> poolInfo();

    /**
     * BlackListRequest is the body of cancelblack, addblack and pageBlack; only pageBlack's reply
     * is read as more than BaseResponse.
     */
    @POST("/live-ns/liveofficer/cancelblack")
    Observable<BaseResponse> cancelBlack(@Body BlackListRequest request);

    @POST("/platform-ns/v1.0/activity/types")
    Observable<ActivityTypesResponse> activityTypes();

    @POST("/browse-ns/app/device")
    Observable<BaseResponse> deviceBrowse(@Body InviteRequest request);

    @POST("/platform-ns/v1.0/recommend-desc")
    Observable<RecommendDescResponse> recommendDesc();

    @POST("/live-ns/user_center/hostInfo")
    Observable<HostInfoResponse> hostInfo(@Body BettingClickListener bettingClickListener);

    @POST("/live-ns/mount/list")
    Observable<PropListResponse> mountList();

    @POST("/live-ns/wheel-app/skinRotate")
    Observable<SkinRotateResponse> skinRotate();

    @POST("/live-ns/wheel-app/poolRotate")
    Observable<PoolRotateResponse> poolRotate();

    @POST("/platform-ns/v1.0/activity/info")
    Observable<ActivityInfoResponse> activityInfo(@Body IdRequest request);

    @POST("/live-ns/phone/plat-verify")
    Observable<BaseResponse> platVerify(@Body PhoneVerifyRequest request);

    @POST("/platform-ns/v1.0/idle")
    Observable<BaseResponse> idle(@Body RetryPolicy retryPolicy);

    @POST("/live-ns/wheel-app/history")
    Observable<WheelHistoryResponse> wheelHistory(@Body Renderer renderer);

    /**
     * AmountRequest is the body of goldWithdraw, bankCardWithdraw and goldPay; the two gold calls
     * decode into GoldOrderResponse, bankCardWithdraw only into BaseResponse.
     */
    @POST("/gold-market/order/gold-withdraw")
    Observable<GoldOrderResponse> goldWithdraw(@Body AmountRequest request);

    @POST("/platform-ns/v1.0/login-device")
    Observable<LoginResponse> loginDevice(@Body RetryPolicy retryPolicy);

    /**
     * IdRequest is the body of seven calls across activity, member, game and card paths, so a
     * field added to that class is sent with each of them.
     */
    @POST("/platform-ns/v1.0/join_game")
    Observable<JoinGameResponse> joinGame(@Body IdRequest request);

    @POST("/live-ns/mount/buyMount")
    Observable<LiveActionResponse> buyMount(@Body PropRequest request);

    @POST("/platform-ns/v1.0/recommend-info")
    Observable<RecommendInfoResponse> recommendInfo();

    @POST("/platform-ns/v1.0/check-update")
    Observable<UpdateResponse> checkUpdate();

    @POST("/platform-ns/v1.0/member/vip-gift-info")
    Observable<VipGiftInfoResponse> vipGiftInfo();

    @POST("/platform-ns/v1.0/member/bind-card-list")
    Observable<BindCardListResponse> bindCardList();

    @POST("charge-ns/pay/vipPayDeposit")
    Observable<VipDepositResponse> vipPayDeposit(@Body VipDepositRequest depositRequest);

    @POST("/platform-ns/v1.0/member/box-setpass")
    Observable<BaseResponse> boxSetPass(@Body BetPanel betPanel);

    @POST("/platform-ns/v1.0/member/bank-card-withdraw")
    Observable<BaseResponse> bankCardWithdraw(@Body AmountRequest request);

    @POST("/live-ns/user_center/followList")
    Observable<FollowListResponse> followList();

    @POST("/platform-ns/v1.0/waiters")
    Observable<WaitersResponse> waiters(@Body WaitersRequest request);

    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<IssueRecordResponse> liveIssueRecordPage(@Body LiveLotteryRequest request);

    @POST("/platform-ns/v1.0/member/bind-card-cancel")
    Observable<BaseResponse> bindCardCancel(@Body IdRequest request);

    @POST("/platform-ns/v1.0/member/accountInfo")
    Observable<Timestamp> accountInfo();

    @POST("/platform-ns/v1.0/message/banners")
    Observable<BannersResponse> banners();

    /**
     * Paired with LotteryApi.outBetRecord on the same path, which sends a BetRecordsRequest and
     * reads the reply as LotteryBetRecordResponse.
     */
    @POST("/lottery-ns/lottery-out/bet-record")
    Observable<BetRecordResponse> betRecordOut(@Body RequestParams requestParams);

    @POST("/live-ns/wheel-pool/click")
    Observable<WheelClickResponse> wheelPoolClick(@Body Callback callback);

    @POST("charge-ns/pay/vipPayLogin")
    Observable<VipPayLoginResponse> vipPayLogin();

    /**
     * exitWheelPool and snatchWheelPool send no body and read the reply only as BaseResponse, so
     * success or failure is judged from that class alone.
     */
    @POST("/live-ns/wheel-pool/exit")
    Observable<BaseResponse> exitWheelPool();

    /**
     * Same lottery-out bet path as LotteryApi.placeLiuhecaiBet; here a BetOrder is sent and the
     * reply is read as BetResponse.
     */
    @POST("/lottery-ns/lottery-out/bet")
    Observable<BetResponse> betOut(@Body BetOrder betOrder);

    @POST("/live-ns/wheel-pool/snatch")
    Observable<BaseResponse> snatchWheelPool();

    @POST("/live-ns/liveofficer/addblack")
    Observable<BaseResponse> addBlack(@Body BlackListRequest request);

    @POST("/platform-ns/v1.0/member/game-report")
    Observable<GameReportResponse> gameReport(@Body GameReportRequest request);

    @POST("/gold-market/order/gold-receipt")
    Observable<GoldOrderResponse> goldReceipt(@Body ResultPanel resultPanel);

    @POST("/platform-ns/v1.0/member/Withdrawalpass")
    Observable<BaseResponse> withdrawalPass(@Body WithdrawalPassword request);

    @POST("/live-ns/mount/updateUse")
    Observable<BaseResponse> updateMountUse(@Body PropRequest request);

    /**
     * wheelPoolInfo, wheelPoolList and wheelPoolClick are the wheel-pool calls that carry a body,
     * each of its own class.
     */
    @POST("/live-ns/wheel-pool/info")
    Observable<WheelPoolInfoResponse> wheelPoolInfo(@Body WheelPoolInfoRequest request);

    @POST("/lottery-ns/lottery-live/list")
    Observable<LotteryResult> listLotteryLive();

    /**
     * buyGuardConfig posts a BuyGuardRequest; guardConfigList and guardRankContribution are the
     * other guardconfig calls.
     */
    @POST("/live-ns/guardconfig/buyGuardConfig")
    Observable<BuyGuardResponse> buyGuardConfig(@Body BuyGuardRequest param);

    @POST("/live-ns/index/classfy-list")
    Observable<ClassifyListResponse> classifyList();

    @POST("/live-ns/deal/group_msg")
    Observable<BaseResponse> groupMsg(@Body MessageRequest request);

    @POST("charge-ns/pay/security/channelList")
    Observable<ChannelListResponse> channelList(@Body ChannelListRequest request);

    @POST("/platform-ns/v1.0/member/Withdrawal-isopen")
    Observable<WithdrawalOpenResponse> withdrawalIsOpen();

    /**
     * getBetList posts a BetRequest to this same bet-record path and also decodes into
     * LiveBetRecordResponse.
     */
    @POST("/lottery-ns/lottery-live/bet-record")
    Observable<LiveBetRecordResponse> liveBetRecord(@Body LiveLotteryRequest request);

    @POST("/lottery-ns/lottery-out/issue-record")
    Observable<OutIssueRecordResponse> outIssueRecord(@Body RequestParams requestParams);

    /**
     * gameTypes and gameTypeList post empty bodies to two differently named paths and decode into
     * separate classes.
     */
    @POST("/platform-ns/v1.0/game-types")
    Observable<GameTypesResponse> gameTypes();

    @POST("/platform-ns/v1.0/member/update")
    Observable<BaseResponse> updateMember(@Body MemberUpdateRequest request);

    @POST("/live-ns/rank/contribution")
    Observable<RankResponse> contributionRank(@Body Controller controller);

    @POST("/platform-ns/v1.0/member/withdraw-log")
    Observable<WithdrawLogResponse> withdrawLog(@Body PageRequest request);

    @POST("/gold-market/order/member/bind-card-list")
    Observable<GoldBindCardListResponse> goldBindCardList();

    @POST("/platform-ns/v1.0/member/bank-card-recharge")
    Observable<BankRechargeResponse> bankCardRecharge(@Body BankRechargeRequest request);

    @POST("/live-ns/index/getVideoList")
    Observable<NetInitializer> videoList(@Body VideoListRequest request);

    @POST("/live-ns/liveComplaint/insertComplaintInfo")
    Observable<BaseResponse> insertComplaint(@Body ComplaintRequest request);

    @POST("/live-ns/rank/consumption")
    Observable<RankResponse> rankConsumption(@Body Controller controller);

    @POST("/live-ns/payVideo/livePayDeduct")
    Observable<PayDeductResponse> livePayDeduct(@Body VideoRequest request);

    /**
     * memberMoney sends an empty body and decodes into LiveActionResponse, the class also used by
     * popMsg, popProp, buyMount and liveBet.
     */
    @POST("/platform-ns/v1.0/member/money")
    Observable<LiveActionResponse> memberMoney();

    @POST("/platform-ns/v1.0/member/box-isopen")
    Observable<BoxOpenResponse> boxIsOpen();

    /**
     * Same path as refreshIssue, which sends no body; both decode into LiveIssueResponse.
     */
    @POST("/lottery-ns/lottery-live/issue")
    Observable<LiveIssueResponse> issueLive(@Body LiveLotteryRequest request);

    @POST("/platform-ns/v1.0/activity/quest-types")
    Observable<QuestTypesResponse> questTypes();

    @POST("/live-ns/guardconfig/getGuardConfigList")
    Observable<GuardConfigListResponse> guardConfigList();

    @POST("/platform-ns/v1.0/member/game-data-list")
    Observable<GameDataListResponse> gameDataList(@Body GameDataRequest request);

    @POST("/live-ns/liveofficer/pageBlack")
    Observable<BlackListResponse> pageBlack(@Body BlackListRequest request);

    @POST("/gold-market/order/gold-list")
    Observable<GoldListResponse> goldList(@Body GoldListRequest request);

    @POST("/platform-ns/v1.0/game-typeList")
    Observable<GameTypeListResponse> gameTypeList();

    @POST("/gold-market/order/gold-lock")
    Observable<GoldOrderResponse> goldLock(@Body ResultPanel resultPanel);

    @POST("/platform-ns/v1.0/banks")
    Observable<BanksResponse> banks();

    /**
     * The lottery-live bet path is also declared as LotteryApi.liuhecaiLiveBet, which sends a
     * LiuhecaiBetParam and reads LotteryBetResponse; here the reply is read as LiveActionResponse.
     */
    @POST("/lottery-ns/lottery-live/bet")
    Observable<LiveActionResponse> liveBet(@Body LiveLotteryRequest request);

    @POST("/platform-ns/v1.0/bindMobile")
    Observable<BaseResponse> bindMobile(@Body RetryPolicy retryPolicy);

    /**
     * onSite and systemNotice, like homeNotice and banners, post empty bodies under
     * /platform-ns/v1.0/message and each decode into its own class.
     */
    @POST("/platform-ns/v1.0/message/onSite")
    Observable<OnSiteMessageResponse> onSite();

    @POST("/live-ns/mount/receive")
    Observable<BaseResponse> receiveMount(@Body PropRequest request);

    @POST("/platform-ns/v1.0/hot-data")
    Observable<HotDataResponse> hotData();

    @POST("/platform-ns/v1.0/game-platform")
    Observable<GamePlatformResponse> gamePlatform(@Body IdRequest request);

    @POST("/platform-ns/v1.0/recommend-rewards")
    Observable<RecommendRewardsResponse> recommendRewards();

    /**
     * codeClean and codeCleanDetail both send empty bodies and decode into CodeCleanResponse.
     */
    @POST("/platform-ns/v1.0/member/code-clean")
    Observable<CodeCleanResponse> codeClean();

    @POST("/live-ns/wheel-pool/list")
    Observable<WheelPoolListResponse> wheelPoolList(@Body WheelPoolListRequest request);

    @POST("/lottery-ns/lottery-out/issue")
    Observable<OutIssueResponse> issueOut(@Body RequestParams requestParams);

    @POST("/gold-market/order/gold-pay")
    Observable<GoldOrderResponse> goldPay(@Body AmountRequest request);

    @POST("/platform-ns/v1.0/member/tradeTypes")
    Observable<TradeTypesResponse> tradeTypes();

    @POST("/platform-ns/v1.0/member/code-clean-detail")
    Observable<CodeCleanResponse> codeCleanDetail();

    @POST("/platform-ns/v1.0/type-games")
    Observable<TypeGamesResponse> typeGames(@Body IdRequest request);

    @POST("/lottery-ns/lottery-live/init")
    Observable<LiveLotteryInitResponse> liveInit(@Body LiveLotteryRequest request);

    @POST("/platform-ns/v1.0/message/systemNotice")
    Observable<SystemNoticeResponse> systemNotice();

    @POST("/platform-ns/v1.0/esc")
    Observable<BaseResponse> esc(@Body EscRequest request);

    // lottery2.LotteryPresenter's loaders of the balance, bets, orders, issue and charts
    @POST("/platform-ns/v1.0/balance")
    Observable<BalanceResponse> getBalance(@Body BalanceRequest request);

    /**
     * BetRequest is the body of this and the bet-detail, orders and cancel-order calls, so a field
     * added to it is sent to all four.
     */
    @POST("/lottery-ns/lottery-live/bet-record")
    Observable<LiveBetRecordResponse> getBetList(@Body BetRequest request);

    @POST("/lottery-ns/lottery-live/bet-detail")
    Observable<BaseResponse> getBetDetail(@Body BetRequest request);

    @POST("/lottery-ns/lottery-live/orders")
    Observable<BaseResponse> requestOrders(@Body BetRequest request);

    @POST("/lottery-ns/lottery-live/cancel-order")
    Observable<BaseResponse> cancelOrder(@Body BetRequest request);

    @POST("/lottery-ns/lottery-live/countdown")
    Observable<BaseResponse> getCountdown();

    /**
     * Unlike issueLive on the same path, this sends no LiveLotteryRequest, so the server receives
     * no request fields for this refresh.
     */
    @POST("/lottery-ns/lottery-live/issue")
    Observable<LiveIssueResponse> refreshIssue();

    /**
     * getChart and queryChart send the same ChartRequest class to the chart and chart-query paths.
     */
    @POST("/lottery-ns/lottery-live/chart")
    Observable<BaseResponse> getChart(@Body ChartRequest request);

    @POST("/lottery-ns/lottery-live/chart-query")
    Observable<BaseResponse> queryChart(@Body ChartRequest request);
}
