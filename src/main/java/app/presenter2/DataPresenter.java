package app.presenter2;

import locale.LocaleHelper;

import subscribe.SubscribeProxy;

import app.ui.holder.CardImageRegistrar;

import view.ViewContract;

import http.RetrofitClient;

import lifecycle.LifecycleView;

import api.ApiService;

import transform.RxTransformers;

import com.quanelin.myframe.base.BasePresenter;

public final class DataPresenter extends BasePresenter {

	  /**
	   * Does nothing when no Retrofit instance exists. The request is bound to the view's
	   * lifecycle and answered by a kind 1 callback.
	   */
	  public final void loadData() {
	    if (RetrofitClient.getRetrofit() == null) {
         return;
       }

	    SubscribeProxy proxy = (SubscribeProxy) CardImageRegistrar.bindToLifecycle(
	        (LifecycleView)this.mView,
	        RetrofitClient.getRetrofit().create(ApiService.class).getData().compose(
	            RxTransformers.DEFAULT
	        )
	    );
	    proxy.subscribe(new PresenterCallback(this, 1));
	   }

      /**
       * Same flow as loadData, passing countrylist to getFilteredData and answering with a kind 0
       * callback.
       */
      public final void loadFiltered(LocaleHelper countrylist) {
           if (RetrofitClient.getRetrofit() == null) {
              return;
           }

           SubscribeProxy provider =
                 (SubscribeProxy) CardImageRegistrar.bindToLifecycle(
                       (LifecycleView)this.mView,
                       RetrofitClient.getRetrofit().create(ApiService.class).getFilteredData(countrylist).compose(RxTransformers.DEFAULT));

           provider.subscribe(new PresenterCallback(this, 0));
      }

      /**
       * Every accessor here returns mView as it is at call time; callers check one and then call
       * another, so mView is read twice.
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
