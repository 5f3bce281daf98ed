/*
 * Takes money out of the safe box. initView loads the balances and asks whether a box password
 * exists; the submit label follows the answer. When no password exists, the submit button sets the
 * typed password instead of moving money. On success it reruns initView, which reloads the
 * balances and checks the password again. Otherwise a valid amount is sent as a type 2 move with
 * the password, and both kinds of reply are shown by the static show method, which
 * SafeIntoFragment also uses.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.myframe.R;

import app.dispatch.ToastUtil;
import app.listener.SafeOutClickListener;
import app.presenter.SafeOutHelper;
import app.recyclerview.AmountFormatter;
import app.ui.holder.CardImageRegistrar;
import base.BaseFragment;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.BetPanel;
import request.BoxAddRequest;
import response.BaseResponse;
import response.BoxOpenResponse;
import response.BoxResponse;

/**
 * Taking money out of the safe box with its password; with no password set yet, the password typed is set
 * (/member/box-setpass) first. app.presenter.PresenterCallback kind 4 hands it each reply.
 */
public class SafeOutFragment extends BaseFragment<SafeOutHelper> {
    /**
     * Stays false until the boxIsOpen reply arrives, so a tap before then takes the set-password
     * path.
     */
    public boolean passwordSet;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_out;
    }

    @Override
    public void createPresenter() {
        presenter = new SafeOutHelper();
    }

    @Override
    public void initView() {
        view.findViewById(R.id.safe_submit).setOnClickListener(new SafeOutClickListener(this, 0));
        BetPanel request = new BetPanel();
        request.setPage(1);
        presenter.load(request);
        ViewRequest.send(this, HotPresenter.api().boxIsOpen(), data -> {
            // Null or false data both count as no password set.
            passwordSet = Boolean.TRUE.equals(((BoxOpenResponse) data).getData());
            ((TextView) view.findViewById(R.id.safe_submit)).setText(passwordSet ? R.string.safe_out : R.string.safe_set_password);
        });
    }

    public void onClick(View button) {
        String amount = CardImageRegistrar.getText((EditText) view.findViewById(R.id.et_money));
        String password = CardImageRegistrar.getText((EditText) view.findViewById(R.id.et_password));
        // This path ignores the amount field and sends only the password.
        if (!passwordSet) {
            BetPanel request = new BetPanel();
            request.setPassword(password);
            ViewRequest.send(this, HotPresenter.api().boxSetPass(request), data -> {
                ToastUtil.show(((BaseResponse) data).getMsg());
                if (((BaseResponse) data).isSuccess()) {
                    // Rerunning initView reloads the balances, checks boxIsOpen again, and
                    // replaces the submit listener.
                    initView();
                }
            });
        } else if (TextUtils.isEmpty(amount) || AmountFormatter.parse(amount) <= 0) {
            ToastUtil.show(getString(R.string.safe_amount));
        } else {
            BoxAddRequest request = new BoxAddRequest();
            request.setAmount(AmountFormatter.parse(amount));
            // Type 2 takes money out and must carry the box password.
            request.setType(2);
            request.setPassword(password);
            showLoading();
            presenter.move(request);
        }
    }

    public void showData(BoxResponse response) {
        hideLoading();
        show(view, response);
    }

    /** Shows a safe box reply on a move page: its balances, and the message of a move. */
    static void show(View page, BoxResponse response) {
        // A toast appears for a failure, or for a success whose message isn't exactly "success". A
        // success with the message "success" updates the balances silently.
        if (!response.isSuccess() || !"success".equals(response.getMsg())) {
            ToastUtil.show(response.getMsg());
        }
        // Only a successful reply updates the balance text and clears the amount, so a failed move
        // keeps what was typed.
        if (response.isSuccess()) {
            ((TextView) page.findViewById(R.id.safe_balance)).setText(page.getContext().getString(R.string.safe_balances,
                    response.getData().getTotal_account(), response.getData().getBox_money()));
            ((EditText) page.findViewById(R.id.et_money)).setText("");
        }
    }
}
