/*
 * A frame that inflates a search bar with a customer-service button and hands both views to
 * ServiceClickListener with index 0 or 1. onClick chooses by view id: the customer button opens
 * the customer URL through an ACTION_VIEW intent, and the search area opens the search activity.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.OnClick;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import app.ui.animation.ConfigUtils;

import listener.ServiceClickListener;

import com.quanelin.myframe.R;

public class SearchCustomerService extends FrameLayout {

    /**
     * Kept so onClick starts activities from the context given to the constructor rather than from
     * the view.
     */
    public final Context context;

    public SearchCustomerService(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ConfigUtils.applyConfiguration(getContext(), getResources().getConfiguration());
        View.inflate(context, R.layout.view_search_customer, this);
        findViewById(R.id.customer).setOnClickListener(new ServiceClickListener(this, 0));
        findViewById(R.id.serch_layout).setOnClickListener(new ServiceClickListener(this, 1));
    }

    /**
     * The URL from the application's init data wins; the default is used only when the model or
     * its data is null.
     */
    public String getCustomURL(){
        if(MyApplication.initActModel!=null && MyApplication.initActModel.getData()!=null){
            return MyApplication.initActModel.getData().getCustomer_url();
        }
        return MyApplication.defaultCustomerUrl;
    }

    /**
     * Ids other than these two fall through the switch and do nothing.
     */
    @OnClick({ R.id.customer, R.id.serch_layout })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer:
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getCustomURL())));
                break;
            case R.id.serch_layout:
                context.startActivity(new Intent(context, LiveSerchActivity.class));
                break;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

}
