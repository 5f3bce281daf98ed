/*
 * There are two requests, each bound to the attached view: questTypes for the categories, and
 * questInfo with a category's id for its tasks. For the first the view must implement
 * TaskActionView; for the second it must be a TaskDiscountFragment. So each method fits only one
 * kind of screen, and replies are passed on without a code check.
 */
package presenters;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;

import app.net.ResponseCallback;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import contracts.TaskActionView;
import request.IdRequest;
import response.QuestInfoResponse;
import response.QuestTypesResponse;

/**
 * Loads the task categories for the tasks tab, and the tasks of one category.
 */
public class TaskActionPresenter extends BasePresenter {

    public void loadCategories() {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().questTypes().compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((TaskActionView) mView).onCategoriesLoaded((QuestTypesResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                        ((TaskActionView) mView).httpError(msg);
                    }
                });
    }

    /**
     * The IdRequest picks the category; the reply goes to onTasksLoaded whatever its code.
     */
    public void loadTasks(IdRequest request) {
        CardImageRegistrar.bind((LifecycleOwner) mView, HotPresenter.api().questInfo(request).compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        ((TaskDiscountFragment) mView).onTasksLoaded((QuestInfoResponse) data);
                    }

                    // A task-list failure reaches only requestChangeLine, while a category failure
                    // also calls httpError.
                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}
