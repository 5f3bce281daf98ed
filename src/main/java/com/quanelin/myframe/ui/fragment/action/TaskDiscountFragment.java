/*
 * Shows the task list of one task category. The category id travels in the "taskId" argument, and
 * initView reads it back from there so the list still loads when the system recreates the fragment
 * through the empty constructor. initView asks the presenter to load the tasks; onTasksLoaded
 * builds the list from a reply with code 0 and routes child-button taps to claim. The parent
 * fragment serves as the KeyboardStateCallback from attach until detach.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dispatch.ToastUtil;
import model.TaskItem;
import presenter.ViewRequest;
import presenters.HotPresenter;
import response.BaseResponse;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import app.adapter.MultiTypeAdapter;
import app.common.KeyboardStateCallback;
import base.BaseFragment;
import presenters.TaskActionPresenter;
import request.IdRequest;
import response.QuestInfoResponse;
import util.tuple.PagingScrollListener;

/**
 * The tasks of one task category, shown by TaskActionFragment under the category's button; a finished task's
 * reward is claimed from its row.
 */
public class TaskDiscountFragment extends BaseFragment<TaskActionPresenter> {
    public static final int DEFAULT_TYPE = 0;
    public String taskId;
    public KeyboardStateCallback parentListener;
    public RecyclerView recycler;

    public TaskDiscountFragment() {
    }

    /** The arguments and the parent fragment give both back when the system rebuilds the page. */
    public TaskDiscountFragment(String taskId, TaskActionFragment listener) {
        this.taskId = taskId;
        this.parentListener = listener;
        Bundle arguments = new Bundle();
        arguments.putString("taskId", taskId);
        setArguments(arguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Overrides the listener given to the constructor with the parent fragment, so it is set
        // after recreation as well; a parent that is not a KeyboardStateCallback makes this cast
        // throw.
        parentListener = (KeyboardStateCallback) getParentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_discount;
    }

    @Override
    public void createPresenter() {
        presenter = new TaskActionPresenter();
    }

    @Override
    public void initView() {
        // Taken from the arguments rather than the field, because the field is null when the empty
        // constructor was used.
        taskId = requireArguments().getString("taskId");
        recycler = view.findViewById(R.id.recycler_task);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new PagingScrollListener(4, this));
        IdRequest request = new IdRequest();
        request.setId(taskId);
        presenter.loadTasks(request);
    }

    public void onTasksLoaded(QuestInfoResponse response) {
        // Any other code leaves the list as it was, with no message shown.
        if (response.getCode() == 0) {
            MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_task, 1, getActivity(), response.getData());
            // position indexes the same response list the adapter was built from, so the tapped
            // row's own task is the one claimed.
            adapter.itemChildClickListener = (position, button, base) -> claim(response.getData().get(position), button);
            recycler.setAdapter(adapter);
        }
    }

    /** The claim button of a finished task takes its reward (/platform-ns/v1.0/activity/quest-reward); the list reloads. */
    public void claim(TaskItem task, View button) {
        // Only the claim button acts; taps on a row's other child views are ignored.
        if (button.getId() == R.id.btn_lingqu) {
            IdRequest request = new IdRequest();
            request.setId(task.getId());
            ViewRequest.send(this, HotPresenter.api().questReward(request), data -> {
                ToastUtil.show(((BaseResponse) data).getMsg());
                // Runs initView again so the task list is fetched anew, whether the claim
                // succeeded or not.
                initView();
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment keeps no reference to its parent.
        parentListener = null;
    }
}
