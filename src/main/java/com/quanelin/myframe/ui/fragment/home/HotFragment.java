/*
 * Shows the hot tab: a two-column list of live rooms under a banner header, with pull-to-refresh,
 * paged load-more, and a notice popup for logged-in users. initData builds the first page request
 * and asks HotPresenter for banners, the room list and, when logged in, user info; it also sets up
 * the list and its header. The presenter's results come back through showRooms, showBanners and
 * showNoticePopup. The fragment receives EventBus events only between onStart and onStop, and
 * lastPage keeps the latest room page so that opening a room can pass it on.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.MovingImage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.MultiTypeAdapter;

import base.BaseFragment;

import bean.BannerItem;
import bean.NoticeItem;

import popup.PopupBuilder;

import app.room.lottery.ChipSelectListener;

import app.ui3.TabClickListener;

import app.events.EventSource;

import app.gameui.GridSpacingDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import adapter.ItemHolder;

import app.home.HotBannerAdapter;
import app.home.HotRefreshListener;
import app.home.SpacingItemDecoration;

import app.lottery.ui.OptionAdapter;

import popup.BetPopup;

import presenters.HotPresenter;

import request.HomeRequest;
import request.VideoListRequest;
import response.NetInitializer;

import state.StateHolder;

import touch.ImageTouchListener;

import app.dispatch.ConfigManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.quanelin.myframe.R;

public class HotFragment extends BaseFragment<HotPresenter> implements EventSource {
    public static final int DEFAULT_STATE = 0;

    public final StateHolder stateHolder = new StateHolder();
    @BindView(R.id.recycler_lottery_live)
    RecyclerView recyclerLotteryLive;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.home_tuiguang)
    MovingImage homeTuiguang;
    @BindView(R.id.ownRoot)
    ConstraintLayout ownRoot;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;

    public RecyclerView noticeRecycler;
    /**
     * Set true once the notice popup has been shown; initData resets it to false.
     */
    public boolean noticeShown = false;
    /**
     * Starts at 1, the page number that showRooms treats as a replacement rather than an append.
     */
    public int pageIndex = 1;
    public GridLayoutManager gridManager;

    public MultiTypeAdapter lotteryAdapter;
    public ArrayList titleList;
    public ArrayList itemList;

    public HomeRequest homeRequest;
    public ItemHolder itemHolder;
    public RefreshLayout adapterHolder;
    /** The last page of rooms, whose has_next the room pager reads. */
    public NetInitializer lastPage;

    @Override
    public final void onResume() {
        // Banners are refreshed on every resume, before the base class runs its own resume work.
        presenter.refreshBanner();
        super.onResume();
    }

    @Override
    public final void onStart() {
        // Paired with unregister in onStop, so events are delivered only while the fragment is
        // started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void createPresenter() {
        initComponent();
        presenter = new HotPresenter();
    }

    @Override
    public final void initData() {
        this.noticeShown = false;
        VideoListRequest request = new VideoListRequest();
        homeRequest = new HomeRequest();
        // A single request object, for page pageIndex with 20 rooms per page, is sent now and is
        // also handed to the refresh listener below.
        request.setPage(pageIndex);
        request.setPageSize(20);
        presenter.resetData();
        presenter.refreshBanner();
        presenter.loadBanner();
        presenter.requestList(request);
        // The notices are loaded only for a logged-in user (the isLogin flag defaults to false).
        if (ConfigManager.forKey("BASE_URL_KEY").getBoolean("isLogin", false)) {
            presenter.loadUserInfo();
        }
        itemList = new ArrayList();
        titleList = new ArrayList();
        recyclerLotteryLive.setNestedScrollingEnabled(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        gridManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        // SmartRefreshLayout keeps a single load-more listener, so the HotRefreshListener set two
        // lines down is the one in force.
        smartRefresh.setOnLoadMoreListener(new HotLoadListener(this));
        smartRefresh.setOnRefreshListener(new HotRefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new HotRefreshListener(this, request));

        homeTuiguang.setOnTouchListener(new ImageTouchListener(1, ownRoot, homeTuiguang));
        View headerView = LayoutInflater.from(requireContext()).inflate(R.layout.home_components_layout, null, false);
        // The adapter is built only once; if initData runs again while an adapter exists, the
        // header and the item decorations are not added a second time.
        if (lotteryAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2); //创建布局管理
            recyclerLotteryLive.addItemDecoration(
                    new GridSpacingDecoration(2, 7, true));
            recyclerLotteryLive.addItemDecoration(new SpacingItemDecoration());
            recyclerLotteryLive.setLayoutManager(gridLayoutManager); //设置布局管理器
            lotteryAdapter = new MultiTypeAdapter(R.layout.item_lottery_live, 3, getActivity(), null);
            // Tapping a room opens RoomMainActivity with the adapter's whole list, the tapped
            // position and the last loaded page.
            lotteryAdapter.itemClickListener = (position, row, adapter) -> RoomMainActivity.open(getActivity(), adapter.data, position, 0, lastPage);
            // Header views are kept in a vertical container shown above the list items
            if (lotteryAdapter.headerLayout == null) {
                lotteryAdapter.headerLayout = new LinearLayout(headerView.getContext());
                lotteryAdapter.headerLayout.setOrientation(LinearLayout.VERTICAL);
                // The container fills the width and
                // wraps the height of its headers.
                lotteryAdapter.headerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
            lotteryAdapter.headerLayout.addView(headerView, lotteryAdapter.headerLayout.getChildCount());
            // Only the first header added sends an insert notice. With one child, position 0 is
            // reported as inserted, unless the adapter is showing its empty view (count 1), in
            // which case headerPosition becomes -1 and nothing is reported.
            if (lotteryAdapter.headerLayout.getChildCount() == 1) {
                int headerPosition = 0;
                if (lotteryAdapter.getEmptyViewCount() == 1) {
                    headerPosition = -1;
                }
                if (headerPosition != -1) {
                    lotteryAdapter.notifyItemInserted(headerPosition);
                }
            }
            recyclerLotteryLive.setAdapter(lotteryAdapter);
        }
    }

    /**
     * Shows a non-cancelable popup listing notices, for logged-in users only, centred over layout
     * with background alpha 0.4. The first notice is selected and its text is shown at once, so
     * messages must hold at least one NoticeItem. The list's click listener is given the detail
     * text view and the messages, and the close icon's listener is given the popup.
     */
    public final void showNoticePopup(ArrayList messages) {
        if (!ConfigManager.forKey("BASE_URL_KEY").getBoolean("isLogin", false)) {
            return; // 游客不显示
        }
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_homenotice_list, null);
        PopupBuilder builder = new PopupBuilder(getActivity());
        builder.setContentView(popView);
        builder.setDefaults();
        builder.setCancelable(false);
        builder.setBackgroundAlpha(0.4f);
        BetPopup popup = builder.build();
        // The popup is shown first, and its list and text are filled in afterwards on the same
        // inflated view.
        popup.show(layout, Gravity.CENTER);

        RecyclerView recycler = popView.findViewById(R.id.recycler);
        TextView noticeDetail = popView.findViewById(R.id.content);
        ImageView closeNotice = popView.findViewById(R.id.notice_close);
        recycler.setLayoutManager(new XLinearLayoutManager(XLinearLayoutManager.VERTICAL));
        OptionAdapter adapter = new OptionAdapter(R.layout.item_home_notice, messages, getActivity(), 5);
        recycler.setAdapter(adapter);
        adapter.setSelectedPosition(0);
        noticeDetail.setText(((NoticeItem) messages.get(0)).getContent());
        adapter.itemClickListener = new ChipSelectListener(noticeDetail, messages, adapter, 5);
        closeNotice.setOnClickListener(new TabClickListener(popup, 3));
        this.noticeShown = true;
    }

    @OnClick(R.id.home_tuiguang)
    public void onClick() {
        startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
    }

    /** Page 1 replaces the rooms and later pages add to them; the refresh or load-more that asked ends. */
    public final void showRooms(NetInitializer response, int page) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        lastPage = response;
        if (page == 1) {
            lotteryAdapter.setData(response.getData().getList());
        } else {
            lotteryAdapter.addData(response.getData().getList());
        }
        // When the server reports no next page, load-more is turned off; a later page-1 response
        // with has_next true turns it back on.
        smartRefresh.setEnableLoadMore(response.getData().isHas_next());
    }

    /** The banners' images turn in the list's header. */
    public final void showBanners(List<BannerItem> banners) {
        // The banner view is looked up inside the adapter's header container, so initData must
        // have added the header before banners arrive.
        ArrayList<String> images = new ArrayList<>();
        // Images keep the order of the banners; an empty list gives the banner no images.
        for (BannerItem banner : banners) {
            images.add(banner.getImage());
        }
        ((Banner) lotteryAdapter.headerLayout.findViewById(R.id.banner)).setAdapter(new HotBannerAdapter(this, images));
    }

    /**
     * Banner errors are only written to the debug log under the tag sample-dev.
     */
    public final void httpError(String msg) {
        Log.d("sample-dev", "Banner Error:" + msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_hot;
    }
}
