package lottery;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanelin.myframe.base.BasePresenter;

import base.BaseFragment;

/**
 * Base of the Mark Six game-choice pages: they know their host (the activity, when it is a GameChoiceHost) and clear
 * their picks on refreshData.
 */
public abstract class BaseLotteryFragment<P extends BasePresenter> extends BaseFragment<P> {
    public GameChoiceHost gameChoiceHost;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GameChoiceHost) {
            gameChoiceHost = (GameChoiceHost) context;
        }
    }

    public abstract void refreshData();
}
