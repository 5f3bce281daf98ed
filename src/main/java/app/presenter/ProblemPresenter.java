/*
 * Sends a page request of common problems through ViewRequest.send and passes the reply, cast to
 * CommonProblemsResponse, to the ProblemActivity view's showProblems.
 */
package app.presenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;

import presenter.ViewRequest;
import presenters.HotPresenter;
import request.PageRequest;
import response.CommonProblemsResponse;

/**
 * The FAQ's requests: a page of the common questions (/platform-ns/v1.0/message/member/common-problems).
 */
public class ProblemPresenter extends BasePresenter {
    public void loadProblems(PageRequest request) {
        ViewRequest.send(this, HotPresenter.api().commonProblems(request), data -> ((ProblemActivity) mView).showProblems((CommonProblemsResponse) data));
    }
}
