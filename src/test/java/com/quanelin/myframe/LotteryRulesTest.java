package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.google.gson.Gson;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import app.dispatch.ConfigManager;
import app.thread.BetRules;
import bean.BetItem;
import response.OutIssueRecordResponse;

/** The rules the lottery screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class LotteryRulesTest extends AppTest {

    /** A linked-zodiac game counts one note per combination of distinct picks, and lists each combination once. */
    @Test
    public void zodiacCombinations() {
        assertEquals(6, BetRules.countCombinations(new LinkedHashSet<>(Arrays.asList("鼠", "牛", "虎", "兔", "牛")), 2));
        assertEquals(1, BetRules.countCombinations(new LinkedHashSet<>(Arrays.asList("鼠", "牛", "虎")), 3));
        List combinations = new ArrayList();
        BetRules.enumerateCombinations(Arrays.asList(3.0, 4.0, 5.0, 6.0), new double[3], 0, 0, combinations);
        assertEquals(Arrays.asList(Arrays.asList(3.0, 4.0, 5.0), Arrays.asList(3.0, 4.0, 6.0), Arrays.asList(3.0, 5.0, 6.0),
                Arrays.asList(4.0, 5.0, 6.0)), combinations);
        assertEquals(true, BetRules.isComboGame("五连肖"));
        assertEquals(false, BetRules.isComboGame("特肖"));
    }

    /** The draw results: page 1 replaces the list; a later page drops the issues already shown (a draw came in between). */
    @Test
    public void repeatedIssuesDropped() throws Exception {
        ConfigManager.getInstance().put("token", "t1");
        MainAPP.checkLine(new BasePresenter());
        waitUntil(() -> MainAPP.line != null);
        OriginalLotteryActivity lottery = (OriginalLotteryActivity) start(new Intent(RuntimeEnvironment.getApplication(),
                OriginalLotteryActivity.class).putExtra("id", 2));
        waitUntil(() -> lottery.fragments != null);
        lottery.tabs.getChildAt(2).performClick();
        OpenLotteryDetailFragment draws = (OpenLotteryDetailFragment) lottery.currentFragment;
        waitUntil(() -> draws.adapter != null && draws.adapter.getItemCount() == 20);
        draws.page = 2;
        draws.onDataLoaded(new Gson().fromJson("{\"code\":0,\"data\":{\"data\":[{\"issue\":\"20011\"},{\"issue\":\"20012\"},"
                + "{\"issue\":\"20010\"}]}}", OutIssueRecordResponse.class));
        assertEquals(21, draws.adapter.getItemCount());
        assertEquals("20010", ((BetItem) draws.adapter.data.get(20)).getIssue());
        draws.page = 1;
        draws.onDataLoaded(new Gson().fromJson("{\"code\":0,\"data\":{\"data\":[{\"issue\":\"20031\"}]}}", OutIssueRecordResponse.class));
        assertEquals(1, draws.adapter.getItemCount());
    }
}
