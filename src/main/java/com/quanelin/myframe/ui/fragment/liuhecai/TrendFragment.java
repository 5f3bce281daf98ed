/*
 * Shows two statistic cards on a trend screen and lets two text buttons switch between them.
 * initView first makes both cards visible and then reads the integer "type" argument. Type 0 asks
 * the presenter from createPresenter to load both data sets, types 1 and 2 hide both cards, and
 * any other value or a missing bundle leaves both shown. The two bind methods each turn one data
 * object into a string list for one card.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.SumTotalCardView;
import com.quanelin.myframe.ui.widget.TotalCodeCardView;

import java.util.ArrayList;

import base.BaseFragment;
import bean.SumTotalData;
import bean.TotalCodeData;
import app.ui.tag.StreamTag;
import trend.TrendPresenter;

import com.quanelin.myframe.R;

public class TrendFragment extends BaseFragment<TrendPresenter> implements StreamTag {

    @BindView(R.id.viewBet)
    TextView viewBet;
    @BindView(R.id.viewWait)
    TextView viewWait;
    @BindView(R.id.parentLayout)
    ConstraintLayout parentLayout;
    @BindView(R.id.totalCodeCard)
    TotalCodeCardView totalCodeCard;
    @BindView(R.id.sumTotalrecyclerView)
    RecyclerView sumTotalrecyclerView;
    @BindView(R.id.totalCoderecyclerView)
    RecyclerView totalCoderecyclerView;
    @BindView(R.id.sumTotalCard)
    SumTotalCardView sumTotalCard;


    /**
     * Exactly one card is left visible after either click: viewBet shows the total-code card and
     * hides the sum-total card, and viewWait does the reverse. Any other id changes nothing.
     */
    @OnClick({R.id.viewBet, R.id.viewWait})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.viewBet){
            sumTotalCard.container.setVisibility(View.GONE);
            totalCodeCard.container.setVisibility(View.VISIBLE);
        }else if (id == R.id.viewWait){
            totalCodeCard.container.setVisibility(View.GONE);
            sumTotalCard.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initView() {
        totalCodeCard.container.setVisibility(View.VISIBLE);
        sumTotalCard.container.setVisibility(View.VISIBLE);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so a bundle without "type" takes the
            // loading branch.
            int type = arguments.getInt("type");
            switch (type) {
                case 0:
                    presenter.loadTotalCodes();
                    presenter.loadSumTotals();
                    break;
                case 1:
                    sumTotalCard.container.setVisibility(View.GONE);
                    totalCodeCard.container.setVisibility(View.GONE);
                    break;
                case 2:
                    sumTotalCard.container.setVisibility(View.GONE);
                    totalCodeCard.container.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public final void createPresenter() {
        BaseFragment.initComponent();
        presenter = new TrendPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trends;
    }

    public final void bindTotalCodeData(TotalCodeData totalCodeData) {
        ArrayList<String> dataList = new ArrayList<>();
        // index runs from 0 through 10 inclusive, so the card gets 11 entries. getSampleData is
        // called once per entry, and a null totalCodeData throws NullPointerException on the first
        // call.
        for (int index = 0; index <= 10; index++) {
            dataList.add(totalCodeData.getSampleData());
        }
        totalCodeCard.setData(dataList);
    }

    /**
     * Works like bindTotalCodeData but fills the sum-total card: 11 entries from repeated
     * getSampleData calls.
     */
    public final void bindSumTotalData(SumTotalData sumTotalData) {
        ArrayList<String> dataList = new ArrayList<>();
        for (int index = 0; index <= 10; index++) {
            dataList.add(sumTotalData.getSampleData());
        }
        sumTotalCard.setData(dataList);
    }
}
