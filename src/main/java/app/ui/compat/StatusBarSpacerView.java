package app.ui.compat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A view that either reserves the height of the status bar or draws a
 * one-pixel divider line.
 */
public final class StatusBarSpacerView extends View {
	public int height;
	public int mode = 1;

	/** Creates a spacer as tall as the status bar. */
	public StatusBarSpacerView(Context context) {
		super(context, null);
		Resources r = context.getResources();
		int resourceIdentifier =
				r.getIdentifier("status_bar_height", "dimen", "android");
		this.height =
				resourceIdentifier > 0 ?
				r.getDimensionPixelSize(resourceIdentifier) : 0;
		mode = 0;
	}

	public StatusBarSpacerView(Context context, int height) {
		this(context, height, 0);
	}

	/** Creates a vertical divider when {@code type} is 1, otherwise a status bar spacer. */
	public StatusBarSpacerView(Context context, int type, Object unused) {
		super(context, null);
		if (type == 1) {
			this.height = 1;
			setBackgroundColor(0xFFD7D7DB);
			setLayoutParams(new LinearLayout.LayoutParams(1,
					ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			Resources r = context.getResources();
			int resourceIdentifier =
					r.getIdentifier("status_bar_height", "dimen", "android");
			this.height =
					resourceIdentifier > 0 ?
					r.getDimensionPixelSize(resourceIdentifier) : 0;
			mode = 0;
		}
	}

	public StatusBarSpacerView(Context context, int height, int unused) {
		super(context);

		this.height = 1;
		this.height = height;

		setBackgroundColor(0xFFD7D7DB);

		switch (height) {
			case 1:
				// vertical divider line
				setLayoutParams(new LinearLayout.LayoutParams(1,
						ViewGroup.LayoutParams.MATCH_PARENT));
				break;

			default:
				// horizontal divider line
				setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, 1));
				break;
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		switch (mode) {
			default:
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				break;

			case 0: {
				int width = MeasureSpec.getSize(widthMeasureSpec);
				setMeasuredDimension(width, height);
				break;
			}
		}
	}
}
