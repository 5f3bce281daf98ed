/*
 * Hosts the gold market screen: it swaps the buy and sell lists into one container and routes
 * header and tab clicks. initData sets up the header and shows the buy list first. show keeps the
 * tab selection and the shown fragment in step. The view fields are read here but never assigned
 * in this class, so they must already be bound when initData runs.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;

import app.dispatch.ToastUtil;
import base.BaseActivity;
import presenter.ViewRequest;
import presenters.HotPresenter;
import response.GoldCustomerResponse;

/**
 * The gold market: the buy and sell lists (MarketToBuyFragment, MarketToSelFragment) switched by the two tabs, my
 * orders (OrderActivity), and the market's customer service (its address from /gold-market/order/gold-customer).
 */
public class MarketActivity extends BaseActivity {
    public ImageView back;
    public TextView headTitle;
    public View viewDot;
    public TextView headRight;
    public ImageView rightImage;
    public TextView tobuy;
    public TextView tosell;
    public RelativeLayout layout;
    /**
     * Both fragments are built once with the activity and reused, so each tab switch puts the same
     * instance back into the container.
     */
    public final Fragment[] pages = {new MarketToBuyFragment(), new MarketToSelFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_market;
    }

    @Override
    public void initData() {
        headTitle.setText(R.string.mine_market);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(android.R.drawable.ic_menu_help);
        // Starts on the buy list, index 0.
        show(0);
    }

    /** Shows the buy (0) or sell (1) list. */
    public void show(int page) {
        tobuy.setSelected(page == 0);
        tosell.setSelected(page == 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, pages[page]).commit();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tobuy || id == R.id.tosell) {
            // tobuy maps to page 0 and tosell to page 1.
            show(id == R.id.tobuy ? 0 : 1);
        } else if (id == R.id.order) {
            startActivity(new Intent(this, OrderActivity.class));
        } else {
            // Any id not matched above ends here, and the customer page opens only when the reply
            // code is 200.
            ViewRequest.send(this, HotPresenter.api().goldCustomer(), data -> {
                GoldCustomerResponse reply = (GoldCustomerResponse) data;
                if (reply.getCode() == 200) {
                    startActivity(new Intent(this, OrderCustomerActivity.class).putExtra("OrderUrl", reply.getData()));
                }
            });
        }
    }
}
