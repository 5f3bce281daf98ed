/*
 * Loads the play methods of one Mark Six lottery and shows the picked method's betting page.
 * initData asks LotteryPresenter for the games of lotteryId, and the answer comes back in
 * onGamesLoaded. That method fills the panel with one row per method, and a row tap calls
 * showMethod, which swaps the page in frameLayout and closes the panel. currentPicks turns the
 * current tab's picks into "info@odds" strings. When the bet page returns, onActivityResult hands
 * its result to GameChoiceMenuAction kind 1 and then shows savedBets under the page.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonMultipleBallsFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonOneBallFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameBothSidesFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.BothSidesTabContentFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.MultipleBallsTabContentFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.OneBallTabContentFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import java.util.ArrayList;
import java.util.List;

import activityresult.ActivityResultEvent;
import adapter.AdapterBase;
import adapter.ItemHolder;
import app.dispatch.ToastUtil;
import app.gameui.HeaderClickListener;
import app.thread.BetRules;
import bean.BetItem;
import lottery.GameChoiceHost;
import lottery.LotteryInfo;
import lottery.LotteryIssueRecordResponse;
import lotteryparam.BetRecordsRequest;
import lotteryparam.GameRulesRequest;
import model.BetItem2;
import model.MethodData;
import presenters.LotteryPresenter;
import toolbar.BaseToolbarActivity;

/**
 * The Mark Six game choice of a lottery (extra "LOTTERY_ID"): the play methods in the title's panel, the picked
 * method's page (both sides, one ball, or multiple balls for a linked game, a tab per category), the "more" menu (draw records, trend,
 * game notes), the rules and coupon pages, and the bet page, which hands the saved bets back.
 */
public class LotteryGameChoiceActivity extends BaseToolbarActivity implements GameChoiceHost {
    /**
     * Request code for starting the bet page; onActivityResult acts only on results with this code
     * and non-null data.
     */
    public static final int REQUEST_BET = 1;

    public LiuhecaiHeader header;
    public RecyclerView chooseActionRecycler;
    public View mainDim;
    public View dialogLiuhecaiIssueRecord;
    public RecyclerView issueRecordList;
    public TextView savedBetsText;
    public PopupWindow menuWindow;
    /**
     * Raw list of saved bets, joined with single spaces into savedBetsText; while it is null the
     * text is empty.
     */
    public List savedBets;
    /**
     * Read from the extra in initView, 0 when it is absent; sent with both the game rules request
     * and the draw records request.
     */
    public int lotteryId;
    /**
     * Replaced whole by each successful load; until then it is empty.
     */
    public List<MethodData> methods = new ArrayList<>();
    /**
     * The page showMethod last put in frameLayout; currentPicks chooses how to read picks by its
     * type.
     */
    public Fragment currentPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lottery_game_choice;
    }

    @Override
    public void initPresenter() {
        presenter = new LotteryPresenter();
        // Created here so onGamesLoaded has a list to add the method names to.
        items = new ArrayList();
    }

    @Override
    public void initView() {
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
        header = findViewById(R.id.header);
        chooseActionRecycler = findViewById(R.id.chooseActionRecycler);
        mainDim = findViewById(R.id.mainDim);
        dialogLiuhecaiIssueRecord = findViewById(R.id.dialogLiuhecaiIssueRecord);
        issueRecordList = findViewById(R.id.rvIssueRecord);
        savedBetsText = findViewById(R.id.tvSavedBets);
        issueRecordList.setLayoutManager(new LinearLayoutManager(this));
        // Hands the inherited panel fields the method list, the header's arrow and the dim view.
        panel = chooseActionRecycler;
        panelArrow = header.getimgArrow();
        panelDim = mainDim;
        header.setBackAction(new GameChoiceMenuAction(this, 0));
        header.setStyle(2);
        // Title tap toggles the panel: shows it when the list is not visible, hides it otherwise.
        header.titleView.setOnClickListener(v -> setPanelVisible(chooseActionRecycler.getVisibility() != View.VISIBLE));
        // Each of the following buttons passes its own kind number to one shared listener class.
        findViewById(R.id.tvMore).setOnClickListener(new HeaderClickListener(new GameChoiceMenuAction(this, 1), 1));
        findViewById(R.id.tvRules).setOnClickListener(new GameChoiceClickListener(this, 1));
        findViewById(R.id.tvCoupon).setOnClickListener(new GameChoiceClickListener(this, 2));
        findViewById(R.id.tvBet).setOnClickListener(new GameChoiceClickListener(this, 3));
        findViewById(R.id.ivCloseIssueRecord).setOnClickListener(new GameChoiceClickListener(this, 4));
        // A tap on the dim layer closes the panel.
        mainDim.setOnClickListener(v -> setPanelVisible(false));
    }

    @Override
    public void initData() {
        GameRulesRequest request = new GameRulesRequest();
        // Asks for this lottery's methods; the answer arrives in onGamesLoaded.
        request.setId(lotteryId);
        ((LotteryPresenter) presenter).loadGames(request);
    }

    /** The play methods: the panel lists them and the first is shown. */
    public void onGamesLoaded(LotteryInfo info) {
        // On failure the server's message is toasted and the panel and page are left as they were.
        if (!info.isSuccess()) {
            ToastUtil.show(info.getMsg());
            return;
        }
        methods = info.getData().getMethodDataModels();
        // Names are added in method order, so panel row i stands for methods.get(i), which is the
        // index showMethod receives.
        for (MethodData method : methods) {
            items.add(method.getMethod());
        }
        chooseActionRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row is the platform's one-line item showing the method name as text.
        AdapterBase adapter = new AdapterBase(items, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(ItemHolder holder, Object item) {
                holder.setText(android.R.id.text1, String.valueOf(item));
            }
        };
        adapter.itemClickListener = (position, view, a) -> showMethod(position);
        chooseActionRecycler.setAdapter(adapter);
        setPanelVisible(false);
        // With no methods no page is shown; otherwise the first method opens.
        if (!methods.isEmpty()) {
            showMethod(0);
        }
    }

    /** Shows the page of the method: both sides, a linked game's balls, or one ball per pick. */
    public void showMethod(int index) {
        MethodData method = methods.get(index);
        List categories = method.getDataDTOS();
        // The method named "两面" gets the both-sides page, combo games as judged by BetRules get
        // the multiple balls page, and every other method gets the one-ball page.
        if ("两面".equals(method.getMethod())) {
            currentPage = new GameBothSidesFragment(categories);
        } else if (BetRules.isComboGame(method.getMethod())) {
            currentPage = new CommonMultipleBallsFragment(categories);
        } else {
            // The flag is true only when there is more than one category, e.g. 3 categories give
            // true and 1 gives false.
            currentPage = new CommonOneBallFragment(categories, categories.size() > 1);
        }
        // replace drops the previous page, so frameLayout holds only currentPage.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, currentPage).commit();
        setPanelVisible(false);
    }

    @Override
    public void showGameName(String name) {
        header.setHeaderTitle(name);
    }

    /** What is picked on the page shown, as the bet page keeps it ("info@odds"). */
    public ArrayList<String> currentPicks() {
        // Stays empty when no page is shown or the page is of another type.
        ArrayList<String> picks = new ArrayList<>();
        List<BetItem2> picked = new ArrayList<>();
        if (currentPage instanceof CommonOneBallFragment) {
            CommonOneBallFragment page = (CommonOneBallFragment) currentPage;
            // Only the tab shown now is read; picks on other tabs are not returned.
            picked = ((OneBallTabContentFragment) page.tabFragments.get(page.currentTabIndex)).picks;
        } else if (currentPage instanceof GameBothSidesFragment) {
            GameBothSidesFragment page = (GameBothSidesFragment) currentPage;
            BothSidesTabContentFragment tab = (BothSidesTabContentFragment) page.tabFragments.get(page.currentTabIndex);
            // A ball takes the odds of the zodiac row that lists it.
            for (Object ball : tab.items) {
                for (Object row : tab.gameChoices) {
                    if (((BetItem2) row).getShengXiaoCodes().contains(ball)) {
                        picks.add(ball + "@" + ((BetItem2) row).getOdds());
                    }
                }
            }
        } else if (currentPage instanceof CommonMultipleBallsFragment) {
            CommonMultipleBallsFragment page = (CommonMultipleBallsFragment) currentPage;
            picked = ((MultipleBallsTabContentFragment) page.tabFragments.get(page.currentTabIndex)).picks;
        }
        // On the both-sides page picked stays empty, so this loop adds nothing there.
        for (BetItem2 pick : picked) {
            picks.add(pick.getInfo() + "@" + pick.getOdds());
        }
        return picks;
    }

    /** The draw records panel: the lottery's last draws. */
    public void showIssueRecords() {
        dialogLiuhecaiIssueRecord.setVisibility(View.VISIBLE);
        BetRecordsRequest request = new BetRecordsRequest();
        request.setLotteryId(lotteryId);
        // Asks for the first page of 20 records; the answer arrives in onIssueRecordsLoaded.
        request.setPageNum(1);
        request.setPageSize(20);
        ((LotteryPresenter) presenter).loadIssueRecords(request);
    }

    /**
     * Shows one row per record with its issue and drawn code; on failure the message is toasted
     * and the list keeps its old adapter.
     */
    public void onIssueRecordsLoaded(LotteryIssueRecordResponse response) {
        if (!response.isSuccess()) {
            ToastUtil.show(response.getMsg());
            return;
        }
        issueRecordList.setAdapter(new AdapterBase(response.getData().getData(), R.layout.item_lottery_detail) {
            @Override
            public void convert(ItemHolder holder, Object item) {
                holder.setText(R.id.issue, ((BetItem) item).getIssue());
                holder.setText(R.id.content, ((BetItem) item).getCode());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The menu action is given the result first; the text then shows savedBets, e.g. a list of
        // "a" and "b" becomes "a b".
        if (requestCode == REQUEST_BET && data != null) {
            new GameChoiceMenuAction(this, 1).onResult(new ActivityResultEvent(resultCode, data));
            savedBetsText.setText(savedBets == null ? "" : String.join(" ", savedBets));
        }
    }
}
