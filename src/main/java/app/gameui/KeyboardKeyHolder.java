/*
 * Caches a key's TextView and stores itself as the view's tag for reuse.
 */
package app.gameui;

import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.R;

public final class KeyboardKeyHolder {
	public final TextView keysText;
	public KeyboardKeyHolder(View view) {
		this.keysText = (TextView)view.findViewById(R.id.tv_keyboard_keys);
		view.setTag(this);
	}
}
