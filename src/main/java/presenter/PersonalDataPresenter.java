package presenter;

import com.quanelin.myframe.base.BasePresenter;

import app.dispatch.ToastUtil;
import contract.PersonalDataView;
import presenters.HotPresenter;
import request.MemberUpdateRequest;
import response.BaseResponse;
import response.Timestamp;

/**
 * Loads the member's profile (/member/accountInfo) and saves the edited one (/member/update; the server's message is
 * shown).
 */
public class PersonalDataPresenter extends BasePresenter {
    public void loadUserInfo() {
        ViewRequest.send(this, HotPresenter.api().accountInfo(), data -> ((PersonalDataView) mView).onUserInfoLoaded((Timestamp) data));
    }

    public void saveUserInfo(MemberUpdateRequest request) {
        ViewRequest.send(this, HotPresenter.api().updateMember(request), data -> ToastUtil.show(((BaseResponse) data).getMsg()));
    }
}
