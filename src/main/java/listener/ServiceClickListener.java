package listener;

import android.view.View;

import com.quanelin.myframe.view.SearchCustomerService;

/** A tap on the search box's customer button (index 0) or search field (1), handed to its onClick. */
public final class ServiceClickListener implements View.OnClickListener {
    public final SearchCustomerService target;
    public final int index;

    public ServiceClickListener(SearchCustomerService target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
