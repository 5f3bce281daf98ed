/*
 * activityTypes is requested on each call and bound to the attached view. The reply goes to
 * onCategoriesLoaded whatever its code, and a failure's message goes to httpError after
 * requestChangeLine.
 */
package presenters;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import contracts.ChildActionView;
import response.ActivityTypesResponse;

/**
 * Loads the activity categories for the activities tab.
 */
public class ChildActionPresenter extends BasePresenter {

    public void loadCategories() {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().activityTypes().compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((ChildActionView) mView).onCategoriesLoaded((ActivityTypesResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        // requestChangeLine runs first and the view sees the message after it, so
                        // mView must be a ChildActionView here too.
                        requestChangeLine(t);
                        ((ChildActionView) mView).httpError(msg);
                    }
                });
    }
}
