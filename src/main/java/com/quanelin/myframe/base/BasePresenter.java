package com.quanelin.myframe.base;

import com.estudio.oss_dns_resolver_v1.utils.OssCheckListener;

import contract.ViewContract;
import model.OssProgressInfo;

/**
 * Base of the presenters: holds the attached view. It also takes the line check's reports, which only the splash
 * screen's presenter acts on.
 */
public class BasePresenter implements OssCheckListener {
    public ViewContract mView;

    public void attachView(ViewContract view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    @Override
    public void onUpdate(int progress, OssProgressInfo info) {
    }

    @Override
    public void onAllOSSFailed() {
    }
}
