/*
 * Delivers the result of one network request to the fragment that shows it, choosing the screen by
 * an integer kind fixed at construction. onSuccess casts the result to the response type for that
 * kind and either calls the fragment directly or goes through handleSafe, handleRecharge or
 * handleTurntable, which switch on kind again to choose between two presenter and fragment pairs.
 * onFailure switches on kind too: some kinds hide the loading indicator, and most then pass the
 * error to requestChangeLine, some only while mView is set. Each branch casts owner or
 * owner.mView, so the presenter and view types must match the kind.
 */
package app.presenter;

import app.net.ResponseCallback;
import app.turntable.TurntableDetailHelper;
import app.turntable.TurntableMyHelper;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;
import live.WheelHistoryResponse;
import rechargepresenter.OnlineRechargePresenter;
import response.BoxResponse;
import response.CodeFlowListResponse;
import response.GameReportResponse;
import response.LineListResponse;
import response.RecordListResponse;
import response.SystemNoticeResponse;
import response.VipGiftInfoResponse;

public final class PresenterCallback extends ResponseCallback {

    /**
     * The presenter that made the request; its mView is read only when the response arrives, so a
     * view that has gone since the request shows up as null in the branches that check it.
     */
    public final BasePresenter owner;
    /**
     * Selects the branch in every switch: 0 notices, 1 personal report, 2 safe detail, 3 safe
     * into, 4 safe out, 5 VIP, 6 withdrawal details, 7 online recharge records, 8 lines, 9
     * UnlineRechargeFragment records, 10 turntable detail, and anything else turntable "my"
     * history.
     */
    public final int kind;

    public PresenterCallback(BasePresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            // Kinds 0, 1 and 8 cast owner.mView without a null check, so their view must still be
            // set when the response arrives.
            case 0: {
                SystemNoticeResponse notice = (SystemNoticeResponse) result;
                ((MessageNoticeFragment) owner.mView).showData(notice);
                break;
            }
            case 1: {
                GameReportResponse report = (GameReportResponse) result;
                ((PersonalReportFragment) owner.mView).showData(report);
                break;
            }
            case 2: {
                BoxResponse detail = (BoxResponse) result;
                // For kind 2 the owner must be a SafeDetailHelper, or this cast throws
                // ClassCastException.
                SafeDetailHelper helper2 = (SafeDetailHelper) owner;
                if (helper2.mView != null) {
                    ((SafeDetailFragment) helper2.mView).showData(detail);
                }
                break;
            }
            // Kinds 3 and 4 both carry a BoxResponse; handleSafe checks kind again to pick the
            // into or the out screen.
            case 3: handleSafe((BoxResponse) result); break;
            case 4: handleSafe((BoxResponse) result); break;
            case 5: {
                VipGiftInfoResponse vipResponse = (VipGiftInfoResponse) result;
                VipPresenter helper3 = (VipPresenter) owner;
                if (helper3.mView != null) {
                    ((VipDetailFragment) helper3.mView).showData(vipResponse);
                }
                break;
            }
            case 6: {
                CodeFlowListResponse withdrawalDetail = (CodeFlowListResponse) result;
                WithdrawalRequestPresenter helper4 = (WithdrawalRequestPresenter) owner;
                if (helper4.mView != null) {
                    ((WithdrawalDetailsFragment) helper4.mView).showData(withdrawalDetail);
                }
                break;
            }
            // Kinds 7 and 9 both carry a RecordListResponse; handleRecharge checks kind again to
            // pick the online or the Unline screen.
            case 7: handleRecharge((RecordListResponse) result); break;
            case 8: {
                LineListResponse lines = (LineListResponse) result;
                ((PersonFragment) owner.mView).onLinesLoaded(lines);
                break;
            }
            case 9: handleRecharge((RecordListResponse) result); break;
            case 10: handleTurntable((WheelHistoryResponse) result); break;
            // Any kind outside 0 to 10 lands here, so an unknown kind must still carry a
            // WheelHistoryResponse.
            default: handleTurntable((WheelHistoryResponse) result); break;
        }
    }

    /**
     * Reached from kinds 7 and 9. Kind 7 expects an OnlineRechargePresenter owner. Any other kind
     * is treated as a RechargePresenter showing an UnlineRechargeFragment, for example kind 9 from
     * RechargePresenter.loadPage. A response that arrives after mView is gone is dropped.
     */
    public final void handleRecharge(RecordListResponse data) {
        switch (kind) {
            case 7: {
                OnlineRechargePresenter o = (OnlineRechargePresenter) owner;
                if (o.mView != null) {
                    ((OnlineRechargeFragment) o.mView).onRecordsLoaded(data);
                }
                break;
            }
            default: {
                RechargePresenter o = (RechargePresenter) owner;
                if (o.mView != null) {
                    ((UnlineRechargeFragment) o.mView).onRecordsLoaded(data);
                }
                break;
            }
        }
    }

    /**
     * Kind 10 goes to the turntable detail screen. Every other kind goes to the TurntableMyHelper
     * path, including kinds above 10 that reach here through onSuccess's default branch (kind 11,
     * for example).
     */
    public final void handleTurntable(WheelHistoryResponse data) {
        switch (kind) {
            case 10: {
                TurntableDetailHelper o = (TurntableDetailHelper) owner;
                if (o.mView != null) {
                    ((TurntableDetailFragment) o.mView).showData(data);
                }
                break;
            }
            default: {
                TurntableMyHelper o = (TurntableMyHelper) owner;
                if (o.mView != null) {
                    ((TurntableMyFragment) o.mView).showData(data);
                }
                break;
            }
        }
    }

    /**
     * Kind 3 shows the data on SafeIntoFragment only while mView is set. Any other kind, which is
     * 4 in practice, expects a SafeOutHelper and uses its mView unchecked.
     */
    public final void handleSafe(BoxResponse response) {
        switch (kind) {
            case 3: {
                SafeIntoHelper o = (SafeIntoHelper) owner;
                if (o.mView != null) {
                    ((SafeIntoFragment) o.mView).showData(response);
                }
                break;
            }
            default: {
                SafeOutHelper o = (SafeOutHelper) owner;
                ((SafeOutFragment) o.mView).showData(response);
                break;
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String message) {
        switch (kind) {
            case 0: ((MessageNoticeFragment) owner.mView).hideLoading(); requestChangeLine(error); break;
            case 1: requestChangeLine(error); break;
            case 2: {
                SafeDetailHelper h2 = (SafeDetailHelper) owner;
                if (h2.mView != null) requestChangeLine(error);
                break;
            }
            case 3: {
                SafeIntoHelper h3 = (SafeIntoHelper) owner;
                if (h3.mView != null) {
                    ((SafeIntoFragment) h3.mView).hideLoading();
                    requestChangeLine(error);
                }
                break;
            }
            // Kind 4 never casts owner here, only owner.mView, so any presenter type passes this
            // branch as long as its view is a SafeOutFragment.
            case 4: ((SafeOutFragment) owner.mView).hideLoading(); requestChangeLine(error); break;
            case 5: {
                VipPresenter h = (VipPresenter) owner;
                if (h.mView != null) {
                    ((VipDetailFragment) h.mView).hideLoading();
                    requestChangeLine(error);
                }
                break;
            }
            case 6: {
                WithdrawalRequestPresenter h1 = (WithdrawalRequestPresenter) owner;
                if (h1.mView != null) requestChangeLine(error);
                break;
            }
            case 7: {
                OnlineRechargePresenter o = (OnlineRechargePresenter) owner;
                if (o.mView != null) requestChangeLine(error);
                break;
            }
            case 8: ((PersonFragment) owner.mView).hideLoading(); requestChangeLine(error); break;
            case 9:
                // this request does not switch the line on failure
                break;
            case 10: {
                TurntableDetailHelper o = (TurntableDetailHelper) owner;
                if (o.mView != null) requestChangeLine(error);
                break;
            }
            // Catches kind 11 and above as well as any negative kind; for these the owner must be
            // a TurntableMyHelper.
            default: {
                TurntableMyHelper o = (TurntableMyHelper) owner;
                if (o.mView != null) requestChangeLine(error);
                break;
            }
        }
    }
}
