/*
 * Item-click listener tied to one Keyboard instance. Its click handler only reads
 * Keyboard.DEFAULT_KEY into a local variable and changes no state.
 */
package app.gameui;

import android.view.View;
import android.widget.AdapterView;

import com.quanelin.myframe.ui.widget.Keyboard;

public final class KeyboardItemClickListener implements AdapterView.OnItemClickListener {
	public final Keyboard keyboard;

	public KeyboardItemClickListener(Keyboard keyboard) {
		this.keyboard = keyboard;
	}

	//ListView内容点击事件接口，需实现一个当ListView被点击的时调用的方法。
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		final int key = Keyboard.DEFAULT_KEY;
	}
}
