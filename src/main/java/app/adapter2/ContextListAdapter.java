/*
 * Puts a string list into BaseContextAdapter and also keeps the given Activity in a public Context
 * field.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import app.base.BaseContextAdapter;

public final class ContextListAdapter extends BaseContextAdapter {

	public final Context context;

	public ContextListAdapter(Activity context, List<String> items) {
		super(items, context);
		this.context = context;
	}
}
