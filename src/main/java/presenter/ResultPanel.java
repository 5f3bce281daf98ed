/*
 * Both requests go through ViewRequest.send, so a reply reaches WithdrawalCardFragment only while
 * that fragment is added, and the attached view must be that fragment.
 */
package presenter;

import presenters.HotPresenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

import request.IdRequest;
import response.BindCardListResponse;

/**
 * The bound cards page's requests: the cards (/member/bind-card-list) and removing one (/member/bind-card-cancel).
 */
public class ResultPanel extends BasePresenter {
    public void loadCards() {
        ViewRequest.send(this, HotPresenter.api().bindCardList(), data -> ((WithdrawalCardFragment) mView).showCards((BindCardListResponse) data));
    }

    public void deleteBankCard(IdRequest request) {
        // The reply's content is ignored: after a removal the page reloads the whole list instead
        // of editing the one it shows.
        ViewRequest.send(this, HotPresenter.api().bindCardCancel(request), data -> ((WithdrawalCardFragment) mView).reload());
    }
}
