package com.quanelin.myframe.ui.activity.lottery;

import android.app.Dialog;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quanelin.myframe.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.JsonUtils;
import app.dispatch.ConfigManager;
import app.dispatch.ToastUtil;
import app.gameui.BettingView;
import app.gameui.GameAnimator;
import base.BaseActivity;
import bean.BetRecord;
import constants.ConfigKeys;
import helper.LotteryUiHelper;
import live.LiveLotteryInitResponse;
import lottery.BaccaratClickListener;
import lottery.BaccaratDismissListener;
import lottery.LiuhecaiRuleResponse;
import lottery.LotteryBetRecordResponse;
import lottery.LotteryBetResponse;
import model.GameItem;
import presenter.BaccaratPresenter;

/**
 * Baccarat, the room picker's lottery 2001: the round's status and the last round's cards dealt and turned; a tap on
 * the player, tie or banker area drops the chip picked in the chip bar there; confirming (the input dialog) bets each
 * area's chips, one area after another; the bet records and the rules in their dialogs.
 */
public class GameBaccaratActivity extends BaseActivity<BaccaratPresenter, Object> {
    /** The areas' bet ids, in the order of the area views. */
    public static final String[] AREAS = {"闲", "和", "庄"};

    public Dialog inputDialog;
    public Dialog detailDialog;
    public Dialog optionDialog;
    public BettingView bettingView;
    public final RelativeLayout[] areas = new RelativeLayout[3];
    public final int[] stakes = new int[3];
    public final List<ImageView> cards = new ArrayList<>();
    public ImageView statusImage;
    public TextView issueText;
    public SoundPool soundPool;
    /** The area whose chips are being bet (the areas are bet one after another), or -1; confirming waits for -1. */
    public int betting = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_baccarat;
    }

    @Override
    public void initPresenter() {
        presenter = new BaccaratPresenter();
    }

    @Override
    public void initView() {
        soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().build()).build();
        statusImage = findViewById(R.id.iv_game_status);
        issueText = findViewById(R.id.tv_issue);
        int[] cardIds = {R.id.iv_player_1, R.id.iv_player_2, R.id.iv_player_3, R.id.iv_banker_1, R.id.iv_banker_2, R.id.iv_banker_3};
        for (int id : cardIds) {
            cards.add(findViewById(id));
        }
        int[] areaIds = {R.id.rl_player, R.id.rl_tie, R.id.rl_banker};
        for (int i = 0; i < areas.length; i++) {
            areas[i] = findViewById(areaIds[i]);
            areas[i].setOnClickListener(new BaccaratClickListener(this, 1));
        }
        findViewById(R.id.iv_back).setOnClickListener(new BaccaratClickListener(this, 0));
        findViewById(R.id.tv_record).setOnClickListener(new BaccaratClickListener(this, 0));
        findViewById(R.id.tv_rule).setOnClickListener(new BaccaratClickListener(this, 0));
        findViewById(R.id.tv_confirm).setOnClickListener(new BaccaratClickListener(this, 0));
        // The chip bar shows the chips kept; the first time, the first six of assets/chip.json, the smallest picked.
        if (TextUtils.isEmpty(ConfigManager.getInstance().getString(ConfigKeys.CHOOSECHIP))) {
            List<GameItem> chips = new ArrayList<>(JsonUtils.GSON.<List<GameItem>>fromJson(readChips(),
                    new TypeToken<List<GameItem>>() { }.getType()).subList(0, 6));
            chips.get(0).setFlag(true);
            ConfigManager.getInstance().put(ConfigKeys.CHOOSECHIP, JsonUtils.GSON.toJson(chips));
        }
        bettingView = new BettingView(this);
        ((FrameLayout) findViewById(R.id.fl_betting)).addView(bettingView);
    }

    String readChips() {
        try (InputStream in = getAssets().open("chip.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "[]";
        }
    }

    @Override
    public void initData() {
        presenter.loadRound();
    }

    /** The round's status and issue; the last round's cards fly in and turn. */
    public void onRoundLoaded(LiveLotteryInitResponse response) {
        if (!response.isSuccess()) {
            ToastUtil.show(response.getMsg());
            return;
        }
        LiveLotteryInitResponse.Data round = response.getData();
        GameAnimator.setGameStatusImage(round.getStatus(), statusImage);
        issueText.setText(String.format(Locale.ROOT, "第%s期  %d秒", round.getIssue(), round.getCountdown()));
        List<String> dealt = new ArrayList<>(round.getPlayer());
        while (dealt.size() < 3) {
            dealt.add(null);
        }
        dealt.addAll(round.getBanker());
        for (int i = 0; i < cards.size(); i++) {
            String card = i < dealt.size() ? dealt.get(i) : null;
            cards.get(i).setVisibility(card == null ? View.INVISIBLE : View.VISIBLE);
            if (card != null) {
                GameAnimator.flyIn(this, cards.get(i), card, soundPool, 0, false, false);
            }
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_record) {
            presenter.loadBets();
        } else if (id == R.id.tv_rule) {
            presenter.loadRules();
        } else if (id == R.id.tv_confirm) {
            confirmBets();
        } else if (id == R.id.tv_dialog_ok) {
            inputDialog.dismiss();
            betNext(0);
        } else {
            for (int i = 0; i < areas.length; i++) {
                if (areas[i] == view) {
                    GameAnimator.dropChip(this, areas[i], bettingView.chipAmount, soundPool, 0, false, false);
                    stakes[i] += bettingView.chipAmount;
                    ((TextView) areas[i].getChildAt(0)).setText(AREAS[i] + " " + stakes[i]);
                }
            }
        }
    }

    /** The input dialog: the chips on each area and their total, to confirm. */
    void confirmBets() {
        if (betting >= 0) {
            return;
        }
        int total = stakes[0] + stakes[1] + stakes[2];
        if (total == 0) {
            ToastUtil.show("请先下注");
            return;
        }
        TextView ok = dialogText(String.format(Locale.ROOT, "闲 %d  和 %d  庄 %d\n共 %d 元\n确定", stakes[0], stakes[1], stakes[2], total));
        ok.setId(R.id.tv_dialog_ok);
        ok.setOnClickListener(new BaccaratClickListener(this, 2));
        inputDialog = show(ok, 0);
        LotteryUiHelper.updateWindow(this, true);
    }

    /** Bets the chips of the first area from the one given that has any; -1 when none is left. */
    void betNext(int from) {
        betting = -1;
        for (int i = from; i < areas.length && betting < 0; i++) {
            if (stakes[i] > 0) {
                betting = i;
                presenter.bet(AREAS[i], stakes[i]);
            }
        }
    }

    /** An area's bet: its chips are taken off and the next area is bet; a refusal stops there. */
    public void onBetPlaced(LotteryBetResponse response) {
        if (!response.isSuccess()) {
            betting = -1;
            ToastUtil.show(response.getMsg());
            return;
        }
        bettingView.amountText.setText(String.format(Locale.ROOT, "%.2f", response.getData().getMoney()));
        stakes[betting] = 0;
        ((TextView) areas[betting].getChildAt(0)).setText(AREAS[betting]);
        for (int c = areas[betting].getChildCount() - 1; c > 0; c--) {
            areas[betting].removeViewAt(c);
        }
        betNext(betting + 1);
        if (betting < 0) {
            ToastUtil.show(response.getMsg());
        }
    }

    public void onBetsLoaded(LotteryBetRecordResponse response) {
        StringBuilder text = new StringBuilder();
        if (response.isSuccess()) {
            for (BetRecord bet : response.getData().getData()) {
                text.append(bet.getIssue()).append("  ").append(bet.getBetSelect()).append("  ").append(bet.getCost())
                        .append("  ").append(bet.getWinOrLoseResult()).append('\n');
            }
        }
        detailDialog = show(dialogText(text.length() == 0 ? "暂无记录" : text.toString().trim()), 1);
    }

    public void onRulesLoaded(LiuhecaiRuleResponse response) {
        if (response.isSuccess() && !response.getDataDTOS().isEmpty()) {
            optionDialog = show(dialogText(response.getDataDTOS().get(0).getDes()), 2);
        }
    }

    TextView dialogText(String text) {
        TextView view = new TextView(this);
        view.setPadding(40, 40, 40, 40);
        view.setText(text);
        return view;
    }

    /** A dialog of the view; on dismiss BaccaratDismissListener clears the field of its type. */
    Dialog show(View content, int type) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(content);
        dialog.setOnDismissListener(new BaccaratDismissListener(this, type));
        dialog.show();
        return dialog;
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        super.onDestroy();
    }
}
