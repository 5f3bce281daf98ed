/*
 * Loads one page of promotion records through an ApiService made from NetManager's Retrofit,
 * wrapped by CardImageRegistrar.bind with the view as LifecycleOwner, and hands the reply to the
 * view as a LocaleHelper.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import api.ApiService;
import app.net.NetManager;
import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import contract.ExtensionAchievementsView;
import request.RecommendLogRequest;
import response.LocaleHelper;

/**
 * The promotion achievements: one page of the member's promotion records, optionally of one code.
 */
public class ExtensionPresenter extends BasePresenter {

    public void getAchievements(RecommendLogRequest request) {
        // With no Retrofit yet, the method returns at once and the view gets no reply at all.
        if (NetManager.getRetrofit() == null) {
            return;
        }
        CardImageRegistrar.bind((LifecycleOwner) mView, NetManager.getRetrofit().create(ApiService.class)
                .recommendUserLog(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The view may be gone by the time the reply arrives, so a null mView
                        // drops the reply.
                        if (mView != null) {
                            ((ExtensionAchievementsView) mView).handleAchievements((LocaleHelper) data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}
