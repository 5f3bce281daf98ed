package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanelin.myframe.base.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import contract.ViewContract;

/**
 * Base of the fragments: inflates the layout, binds its views through the fragment's _ViewBinding, makes and attaches
 * the presenter, then lets the fragment set up its views and load its data.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements ViewContract {
    public P presenter;
    public View view;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public void createPresenter() {
    }

    /** Set-up run before the presenter is made; the screens here need none. */
    public static void initComponent() {
    }

    public void initView() {
    }

    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
