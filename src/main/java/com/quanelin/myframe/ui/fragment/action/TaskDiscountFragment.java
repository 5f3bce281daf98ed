package com.quanelin.myframe.ui.fragment.action;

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
 * The tasks of one task category, shown by TaskActionFragment under the category's button.
 */
public class TaskDiscountFragment extends BaseFragment<TaskActionPresenter> {
    public static final int DEFAULT_TYPE = 0;
    public String taskId;
    public KeyboardStateCallback parentListener;
    public RecyclerView recycler;

    public TaskDiscountFragment() {
    }

    public TaskDiscountFragment(String taskId, TaskActionFragment listener) {
        this.taskId = taskId;
        this.parentListener = listener;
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
        recycler = view.findViewById(R.id.recycler_task);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new PagingScrollListener(4, this));
        IdRequest request = new IdRequest();
        request.setId(taskId);
        presenter.loadTasks(request);
    }

    public void onTasksLoaded(QuestInfoResponse response) {
        if (response.getCode() == 0) {
            recycler.setAdapter(new MultiTypeAdapter(R.layout.item_task, 1, getActivity(), response.getData()));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        parentListener = null;
    }
}
