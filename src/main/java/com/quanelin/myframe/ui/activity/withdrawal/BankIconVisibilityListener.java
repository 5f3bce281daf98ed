/*
 * Shows the bank icon of the given BindCardActivity when an image load reports success, and hides
 * it without keeping its layout space when the load fails.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;

import app.common.ImageLoadCallback;

public final class BankIconVisibilityListener implements ImageLoadCallback {
   public final BindCardActivity activity;
   public BankIconVisibilityListener(BindCardActivity activity) {
      this.activity=activity;
   }
   @Override
   public final void onFailure() {
      this.activity.bankIcon.setVisibility(View.GONE);
   }
   @Override
   public final void onSuccess() {
      this.activity.bankIcon.setVisibility(View.VISIBLE);
   }
}
