/*
 * Holds the bulletin's name, issue and code-list views, which are looked up once the layout is
 * inflated. playOut slides the view off to the right.
 */
package app.room.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import java.util.List;

import app.util.Preconditions;

/** The room's draw bulletin: a lottery's name, issue and drawn numbers slide in, stay ten seconds and go. */
public class LotteryViewHolder extends LinearLayout {
    public List results;
    public TextView nameView;
    public TextView issueView;
    public RecyclerView listView;
    public AnimatorSet animatorSet;
    public boolean animating;

    public LotteryViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The child views exist only after inflation, so these fields are null until this runs.
        super.onFinishInflate();
        nameView = findViewById(R.id.tv_draw_name);
        issueView = findViewById(R.id.tv_draw_issue);
        listView = findViewById(R.id.rv_draw_codes);
    }

    public Activity getActivity() {
        // The cast only holds when the view was inflated with an Activity context.
        return (Activity) getContext();
    }

    public void playOut() {
        // Moves the view from its resting place to one screen width to the right, over 800 ms.
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "translationX", 0f, Preconditions.screenWidth()).setDuration(800);
        // A ControlAnimListener of kind 1 receives this animation's events.
        out.addListener(new ControlAnimListener(this, 1));
        out.start();
    }
}
