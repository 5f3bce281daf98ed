/*
 * Lists the user's online recharge records in a pull-to-refresh list with load-more. initView
 * builds one request for page 1 and asks the presenter for records. The same request goes to both
 * refresh listeners. onRecordsLoaded creates the adapter on first success, then either replaces
 * the rows or appends them depending on the page field.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import request.RechargeLogRequest;

import rechargepresenter.OnlineRechargePresenter;

import base.BaseFragment;

import app.dispatch.ToastUtil;
import app.adapter.MultiTypeAdapter;
import app.ui.listener.OnlineRechargeRefreshListener;

import response.RecordListResponse;

import rechargeview.OnlineRechargeView;

import com.quanelin.myframe.R;

public class OnlineRechargeFragment extends BaseFragment<OnlineRechargePresenter> implements OnlineRechargeView {

    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;
    /**
     * Read by onRecordsLoaded: page 1 replaces the list, any other value appends to it.
     */
    public int page = 1;
    public final int pageSize = 15;
    public MultiTypeAdapter adapter;
    public List records;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public final void createPresenter() {
        // initComponent runs before the presenter is created.
        initComponent();
        presenter = new OnlineRechargePresenter();
    }

    @Override
    public final void initView() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        // The same request instance is used for the first load and handed to both the refresh
        // listener and the load-more listener.
        RechargeLogRequest request = new RechargeLogRequest();
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setMaxPerPage(10);
        presenter.loadRecords(request);

        recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(XLinearLayoutManager.VERTICAL));
        smartRefresh.setOnRefreshListener(new OnlineRechargeRefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new OnlineRechargeRefreshListener(this, request));
    }


    public final void onRecordsLoaded(RecordListResponse response) {
        // On a non-zero code only the message is shown, and the list is left unchanged.
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
        } else {
            records = response.getData().getData();
            // The adapter and its empty view are created only once. The empty view is inflated
            // against smartRefresh for layout parameters but is not attached to it.
            if (adapter == null) {
                adapter = new MultiTypeAdapter(R.layout.item_recharge_detail, 12, getActivity(), records);
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false);
                adapter.setEmptyView(emptyView);
                recyclerRechargeDetail.setAdapter(adapter);
            }
            if (this.page == 1) {
                adapter.setData(records);
            } else {
                adapter.addData(records);
            }
        }
    }
}
