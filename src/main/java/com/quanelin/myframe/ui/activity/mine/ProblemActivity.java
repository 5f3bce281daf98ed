/*
 * Shows the FAQ as a paged list. initView creates an empty adapter and one page request of size
 * 10, hands that request to both the refresh and the load-more listener, then loads the first
 * page. showProblems replaces the list while pageIndex is 1 and appends otherwise, so any code
 * that loads later pages must advance pageIndex too.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.lottery.ui.OptionAdapter;
import app.presenter.ProblemPresenter;
import app.ui.click.ActivityClickListener;
import app.ui3.ProblemRefreshListener;
import base.BaseActivity;
import request.PageRequest;
import response.CommonProblemsResponse;

/**
 * The FAQ: the common questions with their answers, paged (pull to refresh, load more).
 */
public class ProblemActivity extends BaseActivity<ProblemPresenter, Object> {
    public OptionAdapter adapter;
    /**
     * Decides in showProblems whether a reply replaces the list (1) or extends it (any other
     * value).
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_balance;
    }

    @Override
    public void initPresenter() {
        presenter = new ProblemPresenter();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.head_title)).setText(R.string.title_problem);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(null, this, 13));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the recycler has an adapter before the first reply.
        adapter = new OptionAdapter(R.layout.item_notice, new ArrayList(), this, 6);
        recycler.setAdapter(adapter);
        PageRequest request = new PageRequest();
        request.setPage(pageIndex);
        request.setPageSize(10);
        SmartRefreshLayout refresh = findViewById(R.id.smart_refresh);
        // The two listener objects share the same request instance, so page changes made through
        // one are seen by the other.
        refresh.setOnRefreshListener(new ProblemRefreshListener(this, request));
        refresh.setOnLoadMoreListener(new ProblemRefreshListener(this, request));
        presenter.loadProblems(request);
    }

    public void showProblems(CommonProblemsResponse response) {
        // A failed reply is ignored, and the list keeps what it had.
        if (response.isSuccess() && pageIndex == 1) {
            adapter.setData(response.getData());
        } else if (response.isSuccess()) {
            adapter.addData(response.getData());
        }
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
