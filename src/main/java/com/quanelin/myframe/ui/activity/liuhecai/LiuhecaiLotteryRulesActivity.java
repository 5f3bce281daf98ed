/*
 * Shows the rules text for one lottery. initPresenter creates a RulesPresenter and a DataModel.
 * initData reads the "LOTTERY_ID" extra, shows a loading state and asks the presenter for the
 * rules. The answer comes back through onRulesLoaded, which fills tvRules.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.widget.TextView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import contract.RulesView;

import lottery.LiuhecaiRuleResponse;
import api.LotteryRule;

import base.BaseActivity;

import rules.RulesPresenter;

import app.lottery.DialogClickAction;

import helper.ActivityHelper;

import model.DataModel;

import lotteryparam.IssueRecordsRequest;

import text.TextFormatter;

import com.quanelin.myframe.R;

public class LiuhecaiLotteryRulesActivity extends BaseActivity implements RulesView {
    @BindView(R.id.header)
    LiuhecaiHeader header;
    @BindView(R.id.tvRules)
    TextView tvRules;

    public int lotteryId = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liuhecai_lottery_rules;
    }

    @Override
    public final void initPresenter() {
        BaseActivity.initComponent();
        presenter = new RulesPresenter();
        model = new DataModel();
    }

    @Override
    public final void initData() {
        ActivityHelper.attach(this);
        // An absent extra gives id 0, which is still sent in the request.
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
        header.setBackAction(new DialogClickAction(16, this));
        header.setStyle(3);
        showLoading();
        IssueRecordsRequest request = new IssueRecordsRequest();
        // The cast below relies on initPresenter having assigned a RulesPresenter before initData
        // runs.
        request.setId(lotteryId);
        ((RulesPresenter) presenter).requestRules(request);
    }

    /**
     * Only the first rule is shown; on failure, or when the lottery has no rules, the text stays
     * unchanged.
     */
    public final void onRulesLoaded(LiuhecaiRuleResponse apiResult) {
        // Loading is hidden before any check, so it ends whether the call succeeded or not.
        hideLoading();
        if (apiResult.isSuccess() && !apiResult.getDataDTOS().isEmpty()) {
            LotteryRule rule = apiResult.getDataDTOS().get(0);
            tvRules.setText(TextFormatter.format(rule.getDes()));
        }
    }
}
