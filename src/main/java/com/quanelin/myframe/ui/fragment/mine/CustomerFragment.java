/*
 * Shows the customer-service screen selected by the "type" argument. This is either a contact list
 * fetched through the presenter or a web page embedded with AgentWeb. For the list, initView sends
 * a WaitersRequest and handleCustomers builds the adapter from the reply. For the web page,
 * webChromeClient is handed to AgentWeb. The two ValueCallback fields hold a pending file-upload
 * callback, which onActivityResult answers when the chooser launched by openFileChooser returns
 * with request code 10000.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.MyApplication;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.dispatch.ToastUtil;
import app.listener.CustomerWebChromeClient;
import app.listener.FragmentItemListener;
import app.presenter.TransferPresenter;

import request.WaitersRequest;

import base.BaseFragment;

import contract.CustomerView;

import response.WaitersResponse;
import model.ContactItem;

import com.quanelin.myframe.R;

public class CustomerFragment extends BaseFragment<TransferPresenter> implements CustomerView {

    @BindView(R.id.recycler_customer)
    RecyclerView recyclerCustomer;

    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    /**
     * Pending callback that takes an array of Uris. onActivityResult delivers to it and then nulls
     * it, so each pending callback is answered once.
     */
    public ValueCallback uploadMessageAboveL;
    /**
     * Pending callback that takes a single Uri. It is used only when uploadMessageAboveL is null.
     */
    public ValueCallback uploadMessage;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Built with this fragment so it can reach the callback fields and openFileChooser. It is
     * passed to AgentWeb in the web case.
     */
    public final CustomerWebChromeClient webChromeClient = new CustomerWebChromeClient(this);

    /**
     * Takes the fragment explicitly so a holder of the fragment can launch the system chooser with
     * request code 10000, the code onActivityResult checks.
     */
    public static void openFileChooser(CustomerFragment customerFragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.setType("file/*");
        // Each setType call replaces the previous one, so the intent ends up accepting any MIME
        // type.
        intent.setType("*/*");
        customerFragment.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
    }

    // 处理文件选择器返回的结果
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10000) {
            // If neither callback is pending, there is nothing to answer and the result is
            // dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // This is the single Uri for the older callback. It is null when the user cancelled or
            // no intent came back.
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                if (requestCode == 10000 && null != uploadMessageAboveL) {
                    Uri[] results = null;
                    if (resultCode == Activity.RESULT_OK && intent != null) {
                        String dataString = intent.getDataString();
                        ClipData clipData = intent.getClipData();
                        // Multiple picks arrive as clip data with one Uri per item; for example,
                        // three selected files give a three-element array.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                        // A data string, when present, replaces any clip-data array with a
                        // one-element array. On cancel, results stays null, and the callback
                        // receives null.
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    uploadMessageAboveL.onReceiveValue(results);
                    uploadMessageAboveL = null;
                }
            } else {
                if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else {
            // For any other request code, one pending callback is answered with null so the page
            // is not left waiting. The single-Uri callback is checked first.
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }


    @Override
    public final void initView() {
        // A one-column grid, so the contacts lay out as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerCustomer.setLayoutManager(gridLayoutManager);
        String type = getArguments().getString("type");
        // A missing clickStatus reads as false, which selects customer_url.
        boolean clickStatus = getArguments().getBoolean("clickStatus");
        WaitersRequest transferRequest = new WaitersRequest();

        // The first and third labels request the contact list with type 1 or 2 and show loading
        // until handleCustomers runs. The second label embeds the web page and sends no request.
        switch (type) {
            case "QQ客服":
                transferRequest.setType(1);
                presenter.requestTransfer(transferRequest);
                showLoading();
                break;
            case "在线客服":
                InitActModel initActModel = MyApplication.initActModel;
                // Without init data on the application, the web case does nothing and linWeb stays
                // empty.
                if (initActModel != null && initActModel.getData() != null) {
                    AgentWeb agentWeb = AgentWeb.with(this)
                            .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                            .useDefaultIndicator()// 使用默认进度条
                            .setWebChromeClient(webChromeClient)
                            .createAgentWeb()
                            .ready()
                            .get();
                    InitActModel.InitActInfo data = MyApplication.initActModel.getData();
                    String serverUrl;
                    if (clickStatus) {
                        serverUrl = data.getCustomer_url2();
                    } else {
                        serverUrl = data.getCustomer_url();
                    }
                    agentWeb.getUrlLoader().loadUrl(serverUrl);

                }
                break;
            case "微信客服":
                transferRequest.setType(2);
                presenter.requestTransfer(transferRequest);
                showLoading();
                break;
        }
    }


    @Override
    public final void createPresenter() {
        presenter = new TransferPresenter();
    }
    /**
     * Each successful reply builds a new adapter (view type 7) with its own empty view, replacing
     * any earlier list. Item clicks go to FragmentItemListener.onItemChildClick, which is given
     * the same customers list.
     */
    public final void handleCustomers(WaitersResponse response){
        hideLoading();
        if (response.getCode() == 0) {
            List<ContactItem> customers = response.getData();
            MultiTypeAdapter customerAdapter = new MultiTypeAdapter(R.layout.item_customer, 7, getActivity(), customers);
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recyclerCustomer, false);
            customerAdapter.setEmptyView(emptyView);
            recyclerCustomer.setAdapter(customerAdapter);
            customerAdapter.itemClickListener = new FragmentItemListener(0,this,customers)::onItemChildClick;
        } else {
            // A failure with no message just hides loading, with no toast.
            if (response.getMsg() != null) {
                ToastUtil.show(response.getMsg());
            }
        }
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragmemt_customer;
    }
}
