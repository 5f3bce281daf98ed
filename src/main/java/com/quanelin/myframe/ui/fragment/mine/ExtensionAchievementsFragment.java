/*
 * Lists records page by page, filtered by an optional code typed into etCode. initView builds the
 * shared searchParams (page 1, 15 per page), requests the first page, and hooks up
 * pull-to-refresh, load-more and a text watcher. The search and reset buttons change the code and
 * request again. handleAchievements receives each page and replaces or appends rows.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.common.TextWatcherAdapter;
import app.dispatch.ToastUtil;
import presenter.ExtensionPresenter;
import app.ui.holder.CardImageRegistrar;

import request.RecommendLogRequest;

import base.BaseFragment;

import contract.ExtensionAchievementsView;

import response.LocaleHelper;

import com.quanelin.myframe.R;

public class ExtensionAchievementsFragment extends BaseFragment<ExtensionPresenter> implements ExtensionAchievementsView {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.extension_serch)
    TextView extensionSerch;
    @BindView(R.id.extension_reset)
    ImageView extensionReset;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    public MultiTypeAdapter recordAdapter;
    public int page = 1;
    public final int pageSize = 15;
    public List records;
    /**
     * One request object is reused for every query, so page, pageSize and code carry over between
     * calls until they are changed.
     */
    public RecommendLogRequest searchParams;

    
    @OnClick({R.id.extension_serch, R.id.extension_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.extension_serch:
                // An empty code shows a prompt toast and sends no request.
                String code = CardImageRegistrar.getText(etCode);
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(getResources().getString(R.string.qsrss));
                    return;
                }

                searchParams.setCode(code);
                // A new search restarts at page 1, so its response replaces the rows rather than
                // appending to them.
                page = 1;
                searchParams.setPage(page);
                // Both lists are set only by handleAchievements, so they may still be null
                // before a successful response has arrived.
                if (records != null) {
                    records.clear();
                }
                if (recordAdapter != null) {
                    recordAdapter.data.clear();
                }
                presenter.getAchievements(searchParams);

                break;
            case R.id.extension_reset:

                // Reset clears the code so the next request is unfiltered, and it empties the
                // input box.
                searchParams.setCode(null);
                etCode.setText("");
                presenter.getAchievements(searchParams);
                break;
        }
    }


    @Override
    public final void initView() {
        searchParams = new RecommendLogRequest();
        searchParams.setPage(page);
        searchParams.setPageSize(pageSize);
        presenter.getAchievements(searchParams);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), XLinearLayoutManager.VERTICAL));
        // The same listener class serves both refresh and load-more, with a separate instance for
        // each.
        smartRefresh.setOnRefreshListener(new ExtensionAchievementsListener(this));
        smartRefresh.setOnLoadMoreListener(new ExtensionAchievementsListener(this));
        // Text changes in etCode go through TextWatcherAdapter to ExtensionInputListener, which is
        // built with this fragment, and 0 is passed alongside.
        etCode.addTextChangedListener(new TextWatcherAdapter (new ExtensionInputListener(this), 0));
    }

    
    @Override
    public final void createPresenter() {
        presenter = new ExtensionPresenter();
    }
    /**
     * On a non-zero code only the server message is toasted, and the rows already shown are kept.
     */
    public final void handleAchievements(LocaleHelper response){
        if (response.getCode() == 0) {
            records = response.getData().getData();
            // The adapter (view type 8) and its empty view are created on the first successful
            // response and reused afterwards.
            if (recordAdapter == null) {
                recordAdapter = new MultiTypeAdapter(R.layout.item_extension_achievements, 8, getActivity(), records);
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false);
                recordAdapter.setEmptyView(emptyView);
                recycler.setAdapter(recordAdapter);
            }
            // 第一页替换数据，其余页追加
            if (page == 1) {
                // Example: after a search resets page to 1, a response of 15 rows replaces the
                // list, and a later page-2 response of 15 rows makes 30.
                recordAdapter.setData(records);
            } else {
                recordAdapter.addData(records);
            }
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extemsion_achievements;
    }
}
