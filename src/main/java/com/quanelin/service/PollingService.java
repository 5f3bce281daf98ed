/*
 * An Android service that does not allow binding and that holds a presenter, a retry policy and a
 * task handler, and starts a new PollingThread for each start request.
 */
package com.quanelin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.quanelin.myframe.MyApplication;

import retry.RetryPolicy;

import lottery2.LotteryPresenter;

import contract.ViewContract;

import dispatch.PollingThread;
import app.dispatch.TaskHandler;

public class PollingService extends Service implements ViewContract {


    public final LotteryPresenter helper = new LotteryPresenter();
    public final RetryPolicy dataSource = new RetryPolicy(MyApplication.app);
    public final TaskHandler worker = new TaskHandler(9, this);

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        new PollingThread(this).start();
    }
}
