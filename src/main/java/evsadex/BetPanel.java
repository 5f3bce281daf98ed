/*
 * Shows a bottom-sheet betting panel for one lottery, inside a room screen. onCreateView binds the
 * views, sets up the chip and multiplier pickers, wires every button to its own
 * BetPanelClickListener and asks LotteryPresenter for the game data, with a shared loading dialog
 * shown while requests run. switchGameTab swaps a CommonLotteryItemsFragment into gameContainer
 * and clears the current selection. showPanel and the three record tabs switch what is visible,
 * and the record tabs load their data through the presenter. updateSummary totals the bets held in
 * betItems, and onDismiss restores the room UI and clears that state.
 */
package evsadex;

import android.text.Html;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.liuhecai.CommonLotteryItemsFragment;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.quanelin.myframe.R;

import account.AccountManager;
import adapter.AdapterBase;
import androidx.appcompat.app.AlertDialog;
import basesheet.BaseBottomSheetFragment;
import app.adapter.BettingChipAdapter;
import app.model.BetItem;
import betmodel.BettingAccountItem;
import app.thread.BetRules;
import dialogcontract.LotteryDialogListener;
import model.GameCategory;
import model.MethodData;
import app.constraint.AppContextHolder;
import app.room.view.SpaceItemDecoration;
import record.BetRecordAdapter;
import app.adapter.BettingAccountAdapter;
import lotterycallback.LotteryCallback;
import lottery.LotteryInfo;
import lottery2.LotteryPresenter;
import lotteryparam.BetRecordsRequest;
import lotteryparam.GameRulesRequest;
import lotteryparam.IssueRecordsRequest;
import app.recyclerview.AmountFormatter;
import room.RoomEventHandler;
import app.room.lottery.AccountSelectListener;
import app.room.lottery.BetPanelClickListener;
import app.room.lottery.ChipSelectListener;
import app.room.lottery.RefreshCallback;
import base.BetDetailListener;

/**
 * Acts as the presenter's view and as the listener handed to each game fragment, so bets and
 * requests meet in this one object.
 */
public final class BetPanel
        extends BaseBottomSheetFragment
        implements
            LotteryDialogListener,
            LotteryCallback {

    public static final int MODE_NONE = 0;

    public android.widget.ImageView lotteryIcon;
    public androidx.recyclerview.widget.RecyclerView gameTabsList;
    public android.widget.FrameLayout gameContainer;
    public android.widget.TextView playRulesTab;
    public android.widget.TextView openIssueTab;
    public android.widget.TextView betRecordTab;
    public android.widget.ImageView returnButton;
    public android.widget.ImageView returnButton2;
    public android.widget.TextView diamondsText;
    public android.widget.TextView diamondsTwoText;
    public android.widget.TextView lotteryNameText;
    public androidx.recyclerview.widget.RecyclerView lotteryRecycler;
    public androidx.recyclerview.widget.RecyclerView accountList;
    public androidx.recyclerview.widget.RecyclerView lotteryTimesList;
    public androidx.recyclerview.widget.RecyclerView gameRulesList;
    public androidx.recyclerview.widget.RecyclerView issueRecordsList;
    public androidx.recyclerview.widget.RecyclerView betRecordsList;
    public android.widget.TextView betText;
    public android.widget.TextView totalText;
    public android.widget.TextView analyseText;
    public android.widget.TextView lotteryTime;
    public android.widget.TextView lotteryTime2Text;

    public android.view.View panelOne;
    public android.view.View panelTwo;
    public android.view.View panelThree;
    public android.view.View panelFour;

    public android.widget.EditText bettingAccountInput;
    public android.widget.TextView bettingButton;
    public android.widget.TextView cancelBetButton;
    public android.widget.TextView confirmBetButton;
    public android.widget.TextView confirmStatusText;

    public android.widget.LinearLayout deposit1;
    public android.widget.LinearLayout deposit2;
    public android.widget.LinearLayout gameRulesContainer;
    public android.widget.LinearLayout issueRecordsContainer;
    public android.widget.LinearLayout betRecordsContainer;

    public android.widget.LinearLayout tabGameRules;
    public android.widget.LinearLayout tabIssueRecords;
    public android.widget.LinearLayout tabBetRecords;

    public android.view.View indicatorRecords1;
    public android.view.View indicatorRecords2;
    public android.view.View indicatorRecords3;

    public androidx.recyclerview.widget.RecyclerView latestIssueList;
    public androidx.recyclerview.widget.RecyclerView bettingConfirmList;

    public com.scwang.smartrefresh.layout.SmartRefreshLayout issueRecordsRefresh;
    public com.scwang.smartrefresh.layout.SmartRefreshLayout betRecordsRefresh;

    public android.widget.TextView lotteryNameText2;
    public android.widget.TextView qiHao;
    public android.widget.TextView result;
    public android.widget.TextView xiaZhu;
    public android.widget.TextView tv_content;

    public BetRecordAdapter gameTabsAdapter;

    /**
     * The seven multiplier entries built by initBettingAccounts; that method clears the list
     * first, so calling it again rebuilds the list without duplicates.
     */
    public final java.util.ArrayList accountItems =
            new java.util.ArrayList<>();
    /**
     * The bets the user has picked. The same list is handed to BettingChipAdapter, is read by
     * updateSummary, and is cleared by resetGameItems and onDismiss.
     */
    public final java.util.ArrayList betItems =
            new java.util.ArrayList<>();
    public java.util.List unusedItems =
            new java.util.ArrayList<>();

    /**
     * Built with the code 21 and stopped in onDismiss when the panel closes.
     */
    public final BetDetailListener ticker = new BetDetailListener(21);
    public BetRecordAdapter gameRulesAdapter;
    public BetRecordAdapter issueRecordsAdapter;
    public BetRecordAdapter betRecordAdapter;
    public LotteryPresenter presenter = null;
    public BettingAccountAdapter accountAdapter;
    public BettingChipAdapter bettingAdapter;
    public CommonLotteryItemsFragment gameFragment;
    public AlertDialog loadingDialog;
    public android.view.ViewGroup selectedTab;

    /**
     * Set from outside this class; nothing shown here reads it.
     */
    public int dialogRoomMode;
    public final String lotteryName;
    public final int lotteryId;
    public final String lotteryIconUrl;
    public final android.content.Context context;
    public final RoomEventHandler uiNotifier;

    /**
     * Page numbers for the paged requests, starting at 1. loadIssueRecords and showBetRecords read
     * them when they build each request with a page size of 15.
     */
    public int currentIssuePage = 1;
    public int currentBetRecordPage = 1;
    /**
     * Holds the name of the current game tab. switchGameTab sets it, and xuanZhongWeiShu switches
     * on it.
     */
    public String lotteryInfo_String = "";
    public String currentGameName;

    // Number of zodiacs in one combination for the linked-zodiac games, 0 otherwise
    public final int xuanZhongWeiShu() {
        int count = 0;
        // For example, after switchGameTab with "三连肖" the result is 3. Any name that is not one of
        // the four cases, including the empty starting value, gives 0.
        String gameName = this.lotteryInfo_String;
        switch (gameName) {
            case "二连肖":
                count = 2;
                break;
            case "三连肖":
                count = 3;
                break;
            case "四连肖":
                count = 4;
                break;
            case "五连肖":
                count = 5;
                break;
        }

        return count;
    }

    /**
     * Stores the lottery identity and the room's event handler. Views are bound later, in
     * onCreateView, so no view field may be used before that runs.
     */
    public BetPanel(String lotteryName, int lotteryId, String lotteryIconUrl,
            android.content.Context cxt,
            RoomEventHandler uiNotifier) {
        this.lotteryName = lotteryName;
        this.lotteryId = lotteryId;
        this.lotteryIconUrl = lotteryIconUrl;
        this.context = cxt;
        this.uiNotifier = uiNotifier;
    }

    public final void switchGameTab(android.view.View tabView,
            String gameName, int tabType,
            LotteryInfo lotteryInfo) {
        // Only one tab is selected at a time. The previous tab is cleared before the new one is
        // marked, and the first call has no previous tab.
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }

        android.view.ViewGroup tabContainer = (android.view.ViewGroup) tabView;
        tabContainer.setSelected(true);
        selectedTab = tabContainer;

        // tabType is used as an index into the lottery's method data, so it must be a valid
        // position in getMethodDataModels.
        gameFragment = new CommonLotteryItemsFragment(
                ((MethodData) lotteryInfo.getData().getMethodDataModels().get(tabType)).getDataDTOS(),
                gameName, this);

        androidx.fragment.app.FragmentManager fm = this.getChildFragmentManager();
        CommonLotteryItemsFragment fragment = gameFragment;
        android.view.View container = gameContainer;
        if (fragment != null) {
            // commit schedules the replacement instead of running it at once. The new fragment's
            // adapters may therefore not exist yet, and resetGameItems checks each one for null.
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(container.getId(), fragment);
            transaction.commit();
        }
        currentGameName = gameName;
        // Both names must be set before resetGameItems, because updateSummary and xuanZhongWeiShu
        // read them to handle combination games.
        lotteryInfo_String = gameName;
        // This must run after gameFragment is assigned, since resetGameItems dereferences it to
        // clear the new fragment's selection.
        resetGameItems();
    }

    @Override
    public final android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {

        android.view.View contentView = inflater.inflate(R.layout.dialog_room_marksix_lottery, container);

        // The presenter is attached before any request, and the first request, loadWinners, is
        // sent at the end of this method.
        this.presenter = new LotteryPresenter();
        this.presenter.attachView(this);

        this.lotteryNameText = contentView.findViewById(R.id.tv_lotteryName);
        this.lotteryIcon = contentView.findViewById(R.id.iv_lottery);
        this.gameTabsList = contentView.findViewById(R.id.rvGameTabs);
        this.gameContainer = contentView.findViewById(R.id.gameContainer);

        this.panelOne = contentView.findViewById(R.id.dialog_room_lottery_one);
        this.panelTwo = contentView.findViewById(R.id.dialog_room_lottery_two);
        this.panelThree = contentView.findViewById(R.id.dialog_room_lottery_three);
        this.panelFour = contentView.findViewById(R.id.dialog_room_lottery_four);

        this.playRulesTab = contentView.findViewById(R.id.tv_lottery_type_play_rules);
        this.openIssueTab = contentView.findViewById(R.id.tv_lottery_type_open_issue_record);
        this.betRecordTab = contentView.findViewById(R.id.tv_lottery_type_bet_record);
        this.returnButton = contentView.findViewById(R.id.iv_return);
        this.diamondsText = contentView.findViewById(R.id.tv_diamonds);
        this.latestIssueList = contentView.findViewById(R.id.rvLatestLotteryIssue);
        this.accountList = contentView.findViewById(R.id.lotteryAccountRecyclerView);
        this.bettingAccountInput = contentView.findViewById(R.id.et_betting_account);
        this.bettingButton = contentView.findViewById(R.id.tv_betting);
        this.cancelBetButton = contentView.findViewById(R.id.tv_betting_cancle);
        this.lotteryTime = contentView.findViewById(R.id.tv_lotty_time);
        this.deposit1 = contentView.findViewById(R.id.ll_deposit1);
        this.bettingConfirmList = contentView.findViewById(R.id.lotteryBettingComfirmRecyclerView);
        this.confirmBetButton = contentView.findViewById(R.id.tv_betting_comfirm);
        this.diamondsTwoText = contentView.findViewById(R.id.tv_diamonds_two);
        this.lotteryTime2Text = contentView.findViewById(R.id.tv_lotty_time2);
        this.lotteryTimesList = contentView.findViewById(R.id.lotteryTimesRecyclerView);
        this.deposit2 = contentView.findViewById(R.id.ll_deposit2);
        this.confirmStatusText = contentView.findViewById(R.id.tv_lottery_comfirm_statue);

        this.gameRulesContainer = contentView.findViewById(R.id.containerGameRules);
        this.issueRecordsContainer = contentView.findViewById(R.id.containerIssueRecords);
        this.betRecordsContainer = contentView.findViewById(R.id.containerBetRecords);
        this.tabGameRules = contentView.findViewById(R.id.tabMenuGameRules);
        this.tabIssueRecords = contentView.findViewById(R.id.tabMenuIssueRecords);
        this.tabBetRecords = contentView.findViewById(R.id.tabMenuBetRecords);
        this.indicatorRecords1 = contentView.findViewById(R.id.indicatorRecords1);
        this.indicatorRecords2 = contentView.findViewById(R.id.indicatorRecords2);
        this.indicatorRecords3 = contentView.findViewById(R.id.indicatorRecords3);
        this.gameRulesList = contentView.findViewById(R.id.rvGameRules);
        this.issueRecordsList = contentView.findViewById(R.id.rvIssueRecords);
        this.betRecordsList = contentView.findViewById(R.id.rvBetRecords);
        this.issueRecordsRefresh = contentView.findViewById(R.id.issueRecordsSmartRefresh);
        this.betRecordsRefresh = contentView.findViewById(R.id.betRecordsSmartRefresh);
        this.returnButton2 = contentView.findViewById(R.id.iv_return2);

        this.lotteryNameText2 = contentView.findViewById(R.id.lottery_name);
        this.qiHao = contentView.findViewById(R.id.qihao);
        this.result = contentView.findViewById(R.id.result);
        this.xiaZhu = contentView.findViewById(R.id.xiazhu_time);
        this.betText = contentView.findViewById(R.id.touzhu);
        this.totalText = contentView.findViewById(R.id.total);
        this.tv_content = contentView.findViewById(R.id.tv_content);
        this.lotteryRecycler = contentView.findViewById(R.id.lottery_recycler);
        this.analyseText = contentView.findViewById(R.id.tv_analyse);

        // Three separate horizontal managers are used, because a RecyclerView needs its own
        // LayoutManager instance.
        LinearLayoutManager tabLayoutManager = new XLinearLayoutManager();
        tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager dateLayoutManager = new XLinearLayoutManager();
        dateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager chipLayoutManager = new XLinearLayoutManager();
        chipLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


        latestIssueList.setLayoutManager(tabLayoutManager);
        // accountList shows the chip row (see initChipList) with 15 spacing, and lotteryTimesList
        // shows the multiplier row (see initBettingAccounts) with 8 spacing.
        accountList.addItemDecoration(new SpaceItemDecoration(15));
        accountList.setLayoutManager(dateLayoutManager);
        lotteryTimesList.addItemDecoration(new SpaceItemDecoration(8));
        lotteryTimesList.setLayoutManager(chipLayoutManager);


        // The account total goes through Double.valueOf and AmountFormatter, and gets a 元 suffix.
        // The same text fills both balance labels.
        String balance = String.format("%s元",
                AmountFormatter.format(Double.valueOf(AccountManager.getUserInfo().getTotal_account())));
        this.diamondsText.setText(balance);
        this.diamondsTwoText.setText(balance);

        this.lotteryNameText.setText(this.lotteryName);
        AppContextHolder.loadImage(this.context, this.lotteryIconUrl, this.lotteryIcon, 0, null);

        com.scwang.smartrefresh.layout.SmartRefreshLayout issueRefresh = this.issueRecordsRefresh;
        // Each refresh layout gets separate RefreshCallback instances for pull-to-refresh and for
        // load-more, all bound to this panel.
        issueRefresh.setOnRefreshListener(new RefreshCallback(this));
        issueRefresh.setOnLoadMoreListener(new RefreshCallback(this));

        com.scwang.smartrefresh.layout.SmartRefreshLayout betRefresh = this.betRecordsRefresh;
        betRefresh.setOnRefreshListener(new RefreshCallback(this));
        betRefresh.setOnLoadMoreListener(new RefreshCallback(this));

        LinearLayoutManager confirmLayoutManager = new LinearLayoutManager(getContext());
        confirmLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bettingConfirmList.setLayoutManager(confirmLayoutManager);

        // The chip adapter gets betItems itself, not a copy, along with a refresh callback.
        this.bettingAdapter = new BettingChipAdapter(this.betItems, 3);
        this.bettingAdapter.refreshCallback = new RefreshCallback(this);
        bettingConfirmList.setAdapter(this.bettingAdapter);

        // Both pickers are built here, before any click listener is wired, so a tap cannot reach
        // an empty list.
        this.initBettingAccounts();
        this.initChipList();

        // Every clickable view gets its own listener instance tagged with a distinct integer code.
        // Changing a code changes which action that view triggers.
        bettingButton.setOnClickListener(new BetPanelClickListener(this, 0));
        cancelBetButton.setOnClickListener(new BetPanelClickListener(this, 4));
        confirmBetButton.setOnClickListener(new BetPanelClickListener(this, 5));
        deposit1.setOnClickListener(new BetPanelClickListener(this, 6));
        deposit2.setOnClickListener(new BetPanelClickListener(this, 7));
        playRulesTab.setOnClickListener(new BetPanelClickListener(this, 8));
        openIssueTab.setOnClickListener(new BetPanelClickListener(this, 9));
        betRecordTab.setOnClickListener(new BetPanelClickListener(this, 10));
        tabGameRules.setOnClickListener(new BetPanelClickListener(this, 11));
        tabIssueRecords.setOnClickListener(new BetPanelClickListener(this, 12));
        tabBetRecords.setOnClickListener(new BetPanelClickListener(this, 1));
        returnButton.setOnClickListener(new BetPanelClickListener(this, 2));
        returnButton2.setOnClickListener(new BetPanelClickListener(this, 3));
        lotteryNameText.setOnClickListener(new BetPanelClickListener(this, 13));

        // The loading dialog is shown before the request is sent. dismissLoadingDialog closes it
        // later.
        this.showLoadingDialog();
        GameRulesRequest lotteryInfoRequest = new GameRulesRequest();
        lotteryInfoRequest.setId(this.lotteryId);
        this.presenter.loadWinners(lotteryInfoRequest);

        return contentView;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface di) {
        // The cleanup order matters. The keyboard is hidden through
        // RoomMainActivity.lotteryFragment before that static field is set to null further down.
        super.onDismiss(di);
        RoomEventHandler handler = this.uiNotifier;
        Fragment fragment = RoomMainActivity.lotteryFragment;
        RoomMainActivity activity = handler.activity;
        if (fragment != null) {
            // Hide the soft keyboard left open by the room's lottery fragment
            android.view.inputmethod.InputMethodManager inputManager =
                    (android.view.inputmethod.InputMethodManager) fragment.getContext()
                            .getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            android.view.View currentFocus;
            // A missing window leaves currentFocus null, so no hide call is made.
            if (fragment.requireActivity().getWindow() != null) {
                currentFocus = fragment.requireActivity().getWindow().getCurrentFocus();
            } else {
                currentFocus = null;
            }
            if (currentFocus != null && inputManager != null) {
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                        android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The room's own controls are shown again, and restoreRoomUi runs after the static
        // fragment reference is cleared.
        android.view.View roomControls = activity.roomControls;
        if (roomControls != null) {
            roomControls.setVisibility(android.view.View.VISIBLE);
        }
        RoomMainActivity.lotteryFragment = null;
        activity.restoreRoomUi();
        // Clearing the selected bets and stopping the ticker means a reopened panel starts with no
        // bets.
        this.betItems.clear();
        this.ticker.stop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on each start, because the bottom-sheet dialog's window exists only after
        // super.onStart.
        android.view.Window window = this.sheetDialog.getWindow();
        // FLAG_FULLSCREEN is set in both the flags and the mask.
        window.setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The Material bottom-sheet container gets a transparent background, so only the inflated
        // layout draws.
        android.view.View bottomSheet = window.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Only the panel passed in stays visible, and the other three are set to GONE. A view that is
     * not one of the four panels hides all of them.
     */
    public final void showPanel(android.view.View activePanel) {
        java.util.List panels = java.util.Arrays.asList(
                this.panelOne,
                this.panelTwo,
                this.panelThree,
                this.panelFour
        );

        for (Object o : panels) {
            android.view.View panel = (android.view.View) o;
            if (activePanel == panel) {
                panel.setVisibility(android.view.View.VISIBLE);
            } else {
                panel.setVisibility(android.view.View.GONE);
            }
        }
    }

    public final void showGameRules() {
        // The tab's own indicator being visible means this tab is already open. Returning here
        // keeps a repeat tap from reloading.
        if (indicatorRecords1.getVisibility() == android.view.View.VISIBLE) {
            return;
        }
        
        // Exactly one of the three record containers is shown, and showIndicator moves the
        // underline to match.
        gameRulesContainer.setVisibility(android.view.View.VISIBLE);
        issueRecordsContainer.setVisibility(android.view.View.GONE);
        betRecordsContainer.setVisibility(android.view.View.GONE);
        showIndicator(indicatorRecords1);
        
        // The adapter is created the first time this tab opens, with type 23, and is reused after
        // that.
        if (gameRulesAdapter == null) {
            gameRulesAdapter = new BetRecordAdapter(new java.util.ArrayList<>(), 23);
        }
        gameRulesList.setAdapter(gameRulesAdapter);
        
        showLoadingDialog();
        // The rules tab sends an IssueRecordsRequest, carrying only the lottery id, to loadStats.
        IssueRecordsRequest request = new IssueRecordsRequest();
        request.setId(lotteryId);
        presenter.loadStats(request);
    }

    public final void showIssueRecordsTab() {
        if (indicatorRecords2.getVisibility() == android.view.View.VISIBLE) {
            return;
        }
        
        // Same pattern as showGameRules. The visible indicator blocks a reload, and the adapter is
        // made once, with type 25.
        issueRecordsContainer.setVisibility(android.view.View.VISIBLE);
        gameRulesContainer.setVisibility(android.view.View.GONE);
        betRecordsContainer.setVisibility(android.view.View.GONE);
        showIndicator(indicatorRecords2);
        
        if (issueRecordsAdapter == null) {
            issueRecordsAdapter = new BetRecordAdapter(new java.util.ArrayList<>(), 25);
        }
        issueRecordsList.setAdapter(issueRecordsAdapter);
        
        // loadIssueRecords shows the loading dialog itself, so this method does not show it first.
        loadIssueRecords();
    }

    public final void showBetRecords() {
        if (indicatorRecords3.getVisibility() == android.view.View.VISIBLE) {
            return;
        }
        
        betRecordsContainer.setVisibility(android.view.View.VISIBLE);
        issueRecordsContainer.setVisibility(android.view.View.GONE);
        gameRulesContainer.setVisibility(android.view.View.GONE);
        showIndicator(indicatorRecords3);
        
        if (betRecordAdapter == null) {
            // The bet-record adapter type is 24. Its item click listener is replaced with a new
            // RefreshCallback each time the tab opens.
            betRecordAdapter = new BetRecordAdapter(new java.util.ArrayList<>(), 24);
        }
        betRecordsList.setAdapter(betRecordAdapter);
        betRecordAdapter.itemClickListener = new RefreshCallback(this);
        
        showLoadingDialog();
        BetRecordsRequest request = new BetRecordsRequest();
        request.setLotteryId(lotteryId);
        // The page comes from currentBetRecordPage as it stands now, with 15 rows per page.
        request.setPageNum(currentBetRecordPage);
        request.setPageSize(15);
        presenter.loadPrizeInfo(request);
    }

    public final void showIndicator(android.view.View selectedIndicator) {
        // Works like showPanel for the three tab indicators. A view that is not among them hides
        // all three.
        java.util.List indicators = java.util.Arrays.asList(indicatorRecords1, indicatorRecords2, indicatorRecords3);
        
        for (Object o : indicators) {
            android.view.View indicator = (android.view.View) o;
            if (indicator == selectedIndicator) {
                indicator.setVisibility(android.view.View.VISIBLE);
            } else {
                indicator.setVisibility(android.view.View.GONE);
            }
        }
    }

    /**
     * Uses getContext, so it should only be called while the fragment is attached.
     */
    public final void showToast(String message) {
        android.widget.Toast.makeText(this.getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * The page is read from currentIssuePage when this is called. A caller that changes the page
     * first, for example to load more, gets that page.
     */
    public final void loadIssueRecords() {
        showLoadingDialog();
        BetRecordsRequest request = new BetRecordsRequest();
        request.setLotteryId(lotteryId);
        request.setPageNum(currentIssuePage);
        request.setPageSize(15);
        presenter.loadDraw(request);
    }

    public final void resetGameItems() {
        // The panel's list and the fragment's selection are both cleared, so the summary and the
        // grids agree on an empty selection.
        this.betItems.clear();
        CommonLotteryItemsFragment fragment = gameFragment;
        // gameFragment must already be set, which switchGameTab ensures before calling this.
        fragment.selectedItems.clear();
        if (fragment.firstAdapter != null) {
            fragment.firstAdapter.notifyDataSetChanged();
        }
        if (fragment.secondAdapter != null) {
            fragment.secondAdapter.notifyDataSetChanged();
        }
        if (fragment.thirdAdapter != null) {
            // The third adapter is told that the first category's item count was removed, then
            // given that same category's list again. This needs methodDataList to have at least
            // one category.
            List methodDataList = fragment.methodDataList;
            fragment.thirdAdapter.notifyItemRangeRemoved(0,
                    ((GameCategory) methodDataList.get(0)).getGameModels().size());
            fragment.thirdAdapter.setData(((GameCategory) methodDataList.get(0)).getGameModels());
        }
    }

    public final void initBettingAccounts() {
        this.accountItems.clear();

        // Builds seven multipliers: 1, 2, 5, 10, 20, 50 and 100. Only the first is flagged, which
        // makes 1 the starting selection.
        for (int i = 0; i < 7; i++) {
            BettingAccountItem item = new BettingAccountItem();
            if (i == 0) {
                item.setAccount("1");
                item.setFlag(true);
            } else if (i == 1) {
                item.setAccount("2");
            } else if (i == 2) {
                item.setAccount("5");
            } else if (i == 3) {
                item.setAccount("10");
            } else if (i == 4) {
                item.setAccount("20");
            } else if (i == 5) {
                item.setAccount("50");
            } else if (i == 6) {
                item.setAccount("100");
            }
            item.setType(1);
            this.accountItems.add(item);
        }

        // Each call creates a new adapter over accountItems, with layout
        // item_lottery_betting_account and mode 4, and attaches AccountSelectListener to it.
        this.accountAdapter = new BettingAccountAdapter(R.layout.item_lottery_betting_account, 4, this.context,
                this.accountItems);
        this.lotteryTimesList.setAdapter(this.accountAdapter);
        this.accountAdapter.accountSelectListener = new AccountSelectListener(this);
    }

    public final void dismissLoadingDialog() {
        // The field is set to null after dismissing, so the next showLoadingDialog builds a fresh
        // dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Needs an attached activity, since it uses getActivity both for the inflater and for the
     * dialog builder.
     */
    public final void showLoadingDialog() {
        android.view.LayoutInflater inflater =
                (android.view.LayoutInflater) this.getActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        android.view.View loadingView = inflater.inflate(R.layout.dialog_loading, null);
        // The dialog is built only once. Until it is dismissed, later calls reuse it, and the view
        // inflated on those calls is not used.
        if (this.loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity(),
                    R.style.transparentDialog);
            builder.setView(loadingView);
            this.loadingDialog = builder.create();
            this.loadingDialog.setCanceledOnTouchOutside(false);
            // The back key can close it, but a touch outside cannot.
            this.loadingDialog.setCancelable(true);
        }

        // This check stops repeated calls from showing the dialog twice. Several quick requests
        // share one visible dialog.
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
            android.view.Window window = this.loadingDialog.getWindow();
            if (window != null) {
                // Centres a 200 by 200 box and sets the dim to 0.8. The attributes are set after
                // show, because the window's attributes apply from then on.
                android.view.WindowManager.LayoutParams lp = window.getAttributes();
                this.loadingDialog.getWindow().setDimAmount(0.8F);
                lp.gravity = android.view.Gravity.CENTER;
                lp.width = 200;
                lp.height = 200;
                this.loadingDialog.getWindow().setAttributes(lp);
            }
        }
    }

    public final void initChipList() {
        java.util.ArrayList items = new java.util.ArrayList<>();

        // The two lists are matched by index: each chip amount gets the drawable pair at the same
        // position, with the selected image first. The loop runs over chipAmounts, so chipPairs
        // must be at least as long.
        java.util.List chipPairs = java.util.Arrays.asList(
                new Pair<>(R.mipmap.icon_chip_2, R.mipmap.icon_chip_unclick_2),
                new Pair<>(R.mipmap.icon_chip_5, R.mipmap.icon_chip_unclick_5),
                new Pair<>(R.mipmap.icon_chip_10, R.mipmap.icon_chip_unclick_10),
                new Pair<>(R.mipmap.icon_chip_50, R.mipmap.icon_chip_unclick_50),
                new Pair<>(R.mipmap.icon_chip_100, R.mipmap.icon_chip_unclick_100),
                new Pair<>(R.mipmap.icon_chip_500, R.mipmap.icon_chip_unclick_500)
        );
        java.util.List chipAmounts = java.util.Arrays.asList("2", "5", "10", "50", "100", "500");

        for (int i = 0; i < chipAmounts.size(); i++) {
            BettingAccountItem item = new BettingAccountItem();
            item.setAccount((String) chipAmounts.get(i));
            item.setChip((Pair) chipPairs.get(i));
            // Only the first chip, 2, starts flagged as selected.
            if (i == 0) {
                item.setFlag(true);
            }
            items.add(item);
        }

        // Adapter type 20. ChipSelectListener gets the item list and the adapter so it can change
        // the flags and refresh the row.
        AdapterBase chipAdapter = new BetRecordAdapter(items, 20);
        this.accountList.setAdapter(chipAdapter);
        chipAdapter.itemClickListener = new ChipSelectListener(this, items, chipAdapter, 1);
    }

    /**
     * Builds the status line from betItems. In the plain case it shows the bet count and total
     * stake. The expected win is the sum of all odds times the stake of the last bet. For two bets
     * of 10 at odds 2.0 and 3.0 this gives 20 staked and (2.0 + 3.0) × 10 = 50.00.
     */
    public final void updateSummary() {
        int count = this.betItems.size();

        // Collects each bet's game info into a set, so duplicate info counts once when
        // combinations are counted.
        java.util.HashSet gameInfoSet = new java.util.HashSet<>();
        double betAmount = 0.0;
        double maxWinAmount = 0.0;
        double perBetWinAmount = 0.0;

        double comboWinAmount;
        ArrayList resultList = new ArrayList<>();
        for (BetItem item : (ArrayList<BetItem>) this.betItems) {
            // After the loop this holds the stake of the last bet in the list. An empty list
            // leaves it at 0.0, and then both totals are 0.
            perBetWinAmount = Double.parseDouble(item.getBetAmount());
            betAmount = Double.parseDouble(item.getBetAmount()) + betAmount;
            maxWinAmount = Double.parseDouble(item.getGameModel().getOdds()) + maxWinAmount;

            gameInfoSet.add(item.getGameModel().getInfo());
            comboWinAmount = Double.parseDouble(item.getGameModel().getOdds());
            resultList.add(comboWinAmount);
        }

        double maxWinTotal = maxWinAmount * perBetWinAmount;

        // For combination games the bet count becomes the number of combinations from BetRules.
        // The stake becomes that number times the first bet's amount, so this branch needs at
        // least one bet.
        if (BetRules.isComboGame(this.currentGameName)) {
            int resultTotal = BetRules.countCombinations(gameInfoSet, this.xuanZhongWeiShu());
            count = resultTotal;
            betAmount = resultTotal * Double.parseDouble(((BetItem) this.betItems.get(0)).getBetAmount());

            int comboSize = this.xuanZhongWeiShu();
            // The buffer is sized to the combination size from xuanZhongWeiShu, and the
            // enumeration starts at offset 0 and start 0. tempListRecords gets one list of odds
            // for each combination produced.
            double[] buffer = new double[comboSize];
            int offset = 0;
            int comboStart = 0;
            ArrayList tempListRecords = new ArrayList<>();
            BetRules.enumerateCombinations(resultList, buffer, offset, comboStart, tempListRecords);
            double winSum = 0.0;

            // Each combination pays out at its lowest odds
            for (Iterator recordsIterator = tempListRecords.iterator(); recordsIterator.hasNext(); winSum += comboWinAmount) {
                List list = (List) recordsIterator.next();
                comboWinAmount = (Double) list.get(0);
                for (Double o : (List<Double>) list) {
                    double result = o;
                    if (comboWinAmount > result) {
                        comboWinAmount = result;
                    }
                }
            }

            comboWinAmount = winSum;
            // The combined payout, minus the stake spent on all combinations. For winSum 5.0,
            // stake 10 and 2 combinations, this gives 5.0 × 10 − 10 × 2 = 30.
            maxWinTotal = comboWinAmount * perBetWinAmount - perBetWinAmount * resultTotal;
        }

        // The totals are built as HTML with yellow font tags, and the expected win is formatted to
        // two decimals. Html.fromHtml turns the string into styled text for the status view.
        String firstPart = "已选" + count + "注，共计<font color=#ffff00>" + betAmount + "</font>元，预期可获<font color=#ffff00>" + new DecimalFormat("#0.00").format(maxWinTotal) + "</font>元";
        this.confirmStatusText.setText(Html.fromHtml(firstPart));
    }
}
