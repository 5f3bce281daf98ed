package base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.login.CustomerServiceNewActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import contract.ViewContract;

/**
 * Base of the screens: sets the layout, binds its views through the screen's _ViewBinding, makes and attaches the
 * presenter, then lets the screen set up its views and load its data.
 */
public abstract class BaseActivity<P extends BasePresenter, M> extends AppCompatActivity implements ViewContract {
    public P presenter;
    public M model;
    public BasePresenter recordPresenter;
    public Unbinder unbinder;
    public ProgressDialog loading;

    public abstract int getLayoutId();

    public void initPresenter() {
    }

    /** Set-up run before the presenter is made; the screens here need none. */
    public static void initComponent() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void onRequestFailed() {
    }

    /** Opens the customer service page. */
    public void openCustomerService() {
        startActivity(new Intent(this, CustomerServiceNewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
    }

    /** Opens the customer service page in the browser: the init model's customer_url, else the default one. */
    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void dismissProgress() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
