/*
 * Sends two Retrofit requests built from ApiService. Each one is switched with
 * RxTransformers.ioMain, bound to the view's lifecycle through CardImageRegistrar.bind, and
 * subscribed with a PresenterCallback. The callback's kind decides which DataView methods receive
 * the reply. The static getViewFor accessors give that callback the presenter's mView, which it
 * null-checks before use.
 */
package app.presenter2;

import request.GameReportRequest;
import request.VideoListRequest;

import com.uber.autodispose.ObservableSubscribeProxy;

import app.ui.holder.CardImageRegistrar;

import contract.ViewContract;

import app.net.NetManager;

import androidx.lifecycle.LifecycleOwner;

import api.ApiService;

import app.rx.RxTransformers;

import com.quanelin.myframe.base.BasePresenter;

public final class DataPresenter extends BasePresenter {

	  /**
	   * Does nothing when no Retrofit instance exists. The report request is bound to the view's
	   * lifecycle and answered by a kind 1 callback.
	   */
	  public final void loadReport(GameReportRequest dateFilter) {
	    // With no Retrofit instance, no request is built and no callback is created, so the view
	    // gets neither a result nor an error.
	    if (NetManager.getRetrofit() == null) {
         return;
       }

	    // mView is cast to LifecycleOwner, so the view must implement it or this throws
	    // ClassCastException before any request goes out.
	    ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) CardImageRegistrar.bind(
	        (LifecycleOwner)this.mView,
	        NetManager.getRetrofit().create(ApiService.class).gameReport(dateFilter).compose(
	            RxTransformers.ioMain
	        )
	    );
	    // Kind 1 takes the callback's default branch, so success reaches showData and failure
	    // reaches httpError.
	    proxy.subscribe(new PresenterCallback(this, 1));
	   }

      /**
       * Same flow as loadReport, passing countrylist to videoList and answering with a kind 0
       * callback.
       */
      public final void loadFiltered(VideoListRequest countrylist) {
           if (NetManager.getRetrofit() == null) {
              return;
           }

           ObservableSubscribeProxy provider =
                 (ObservableSubscribeProxy) CardImageRegistrar.bind(
                       (LifecycleOwner)this.mView,
                       NetManager.getRetrofit().create(ApiService.class).videoList(countrylist).compose(RxTransformers.ioMain));

           // Kind 0 routes success to showFiltered and failure to onFilteredFailed.
           provider.subscribe(new PresenterCallback(this, 0));
      }

      /**
       * Every accessor below returns the same mView. The callback calls one for the null check and
       * another for the call, so both see the same value unless mView changes in between.
       */
      public static ViewContract getViewForSuccess(DataPresenter presenter) {
         return presenter.mView;
      }

      public static ViewContract getViewForFailureCheck(DataPresenter presenter) {
         return presenter.mView;
      }

      public static ViewContract getViewForFailure(DataPresenter presenter) {
         return presenter.mView;
      }

      public static ViewContract getViewForHttpError(DataPresenter presenter) {
         return presenter.mView;
      }

      public static ViewContract getViewForSuccessCheck(DataPresenter presenter) {
         return presenter.mView;
      }

      public static ViewContract getViewForHttpErrorCall(DataPresenter presenter) {
         return presenter.mView;
      }

      public static ViewContract getViewForResultCheck(DataPresenter presenter) {
         return presenter.mView;
      }

      public static ViewContract getViewForResult(DataPresenter presenter) {
         return presenter.mView;
      }
}
