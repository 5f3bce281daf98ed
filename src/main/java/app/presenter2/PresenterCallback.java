/*
 * Delivers DataPresenter's request results to its view, cast to DataView, picking the view method
 * by the kind fixed at construction. Each handler reads the view first and drops the result
 * silently when it is null. Failures also call requestChangeLine with the throwable, after the
 * view has been told.
 */
package app.presenter2;

import response.BaseResponse;

import response.NetInitializer;

import app.net.ResponseCallback;

import contract.DataView;

/**
 * Kind 0 serves the filtered load with NetInitializer results; any other kind serves the plain
 * load with the report reply.
 */
public final class PresenterCallback extends ResponseCallback {
   public final int kind;
   public final DataPresenter presenter;

   @Override
   public final void onFailure(Throwable e, String msg) {
      // The kind 0 failure path ignores msg, while every other kind passes msg to httpError.
      switch (this.kind) {
         case 0: {
            DataPresenter presenter = this.presenter;
            if(DataPresenter.getViewForFailureCheck(presenter) == null) {
               // Returning here also skips requestChangeLine, so a failure with no view leaves no
               // trace.
               return;
            } else {
               ((DataView) DataPresenter.getViewForFailure(presenter)).onFilteredFailed();
               requestChangeLine(e);
               return;
            }
         }
         default:
            DataPresenter presenter = this.presenter;
            if(DataPresenter.getViewForHttpError(presenter) == null) {
               return;
            } else {
               ((DataView) DataPresenter.getViewForHttpErrorCall(presenter)).httpError(msg);
               requestChangeLine(e);
               return;
            }
      }
   }

   @Override
   public final void onSuccess(Object obj) {
      switch (this.kind) {
         case 0: {
            DataPresenter presenter = this.presenter;
            // The cast happens before the view check, so a reply of another type throws even when
            // no view is attached.
            NetInitializer entry = (NetInitializer)obj;
            if(DataPresenter.getViewForSuccessCheck(presenter) == null) {
               return;
            } else {
               ((DataView) DataPresenter.getViewForSuccess(presenter)).showFiltered(entry);
               return;
            }
         }
         default: {
            DataPresenter presenter = this.presenter;
            // Any kind other than 0 expects a BaseResponse here, for example kind 1 from
            // loadReport.
            BaseResponse resp = (BaseResponse)obj;
            if(DataPresenter.getViewForResultCheck(presenter) == null) {
               return;
            } else {
               ((DataView) DataPresenter.getViewForResult(presenter)).showData(resp);
               return;
            }
         }
      }
   }

   public PresenterCallback(DataPresenter presenter, int kind) {
		super();
      this.kind = kind;
      this.presenter = presenter;
	}
}
