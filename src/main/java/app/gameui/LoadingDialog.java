/*
 * Loading dialog built on ProgressDialog, with a custom layout and style, sized to wrap its
 * content.
 */
package app.gameui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.ui.animation.ConfigUtils;

import com.quanelin.myframe.R;

public final class LoadingDialog extends ProgressDialog {
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs before setContentView, so any changes ConfigUtils makes are already in place when the
      // layout is set.
      ConfigUtils.applyConfiguration(this.getContext(), this.getContext().getResources().getConfiguration());
      // The back key can cancel the dialog, but a touch outside it cannot.
      this.setCancelable(true);
      this.setCanceledOnTouchOutside(false);
      this.setContentView(R.layout.dialog_loading);
      // Window sizing comes after setContentView, and setAttributes reapplies it so the window
      // shrinks to the layout's size.
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      this.getWindow().setAttributes(attributes);
   }

   public LoadingDialog(Context context) {
      super(context, R.style.LoadingDialog);
   }
}
