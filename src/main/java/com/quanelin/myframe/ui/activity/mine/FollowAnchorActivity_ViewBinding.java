/*
 * Binds the followed-anchors screen's back button, title, list and container layout into the
 * activity's fields by id. The back button gets an ActivityClickListener built with this binding,
 * the activity and code 10, and is kept in backView so unbind can remove it. unbind clears the
 * fields and the listener once, and throws if called again.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import app.ui.click.ActivityClickListener;

import com.quanelin.myframe.R;

public class FollowAnchorActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which lets a second call detect it.
     */
    public FollowAnchorActivity target;

    public View backView;

    public FollowAnchorActivity_ViewBinding(final FollowAnchorActivity target, View source) {
        this.target = target;

        View view;
        // The description covers both the back field and its onClick method.
        view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Code 10 is passed along with this binding and the activity.
        view.setOnClickListener(new ActivityClickListener(this, target, 10));
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.anchorRecycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.anchor_recycler, source, "field 'anchorRecycler'"), R.id.anchor_recycler, "field 'anchorRecycler'", RecyclerView.class);
        // The container is bound from R.id.layout22 into the field named layout.
        target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout22, source, "field 'layout'"), R.id.layout22, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        FollowAnchorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a repeated call throws.
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.anchorRecycler = null;
        target.layout = null;

        // Drops the listener, which holds the activity, before releasing the stored view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
