/*
 * Bottom-aligned menu that lists items through a MenuAdapter in type 0 mode and offers a cancel
 * button. The constructor builds the adapter before inflating the layout, sets up the shared
 * AppManager, and starts with the title hidden. Tapping a row reports the position to the
 * listener, if any, and then always dismisses. Cancel does the same through onClickCancel.
 */
package app.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import dialogbase.DialogerBase;

import popup.PopupBuilder;

import dialogimpl.ConfirmDialoger;

import manager.AppManager;

import menu.MenuListener;

import com.quanelin.myframe.R;

public final class MenuView extends BaseDialogView {
    public final MenuAdapter adapter;

    public List items;
    public TextView cancelView;
    public TextView titleView;
    public ListView listView;
    public MenuListener listener;

    public MenuView(Activity activity) {
        super(activity);
        // This must come before setContentView, because initViews hands this adapter to the list
        // view.
        adapter = new MenuAdapter(this, 0);

        if (AppManager.instance == null) {
            synchronized (AppManager.class) {
                if (AppManager.instance == null) {
                    AppManager.instance = new AppManager(0);
                }
            }
        }
        AppManager appManager = AppManager.instance;
        if (appManager.popupBuilder == null) {
            appManager.popupBuilder = new PopupBuilder(28, appManager);
        }
        setContentView(R.layout.lib_dialogview_menu_view);
        // The title is null here, so the title view always starts hidden.
        CharSequence title = null;
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }

        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);
        listView = findViewById(R.id.lv_content);
        listView.setAdapter(adapter);
        // Dismisses after the listener returns, whether or not a listener is set.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onClickItem(view, position, this);
            }
            dismiss();
        });

        cancelView.setOnClickListener(this);
    }

    @Override
    public final void configureDialog(DialogerBase dialoger) {
        ConfirmDialoger confirmDialoger = (ConfirmDialoger) dialoger;
        confirmDialoger.setFocusable(false);
        // No padding and bottom gravity place the menu across the full width at the bottom of the
        // container.
        confirmDialoger.contentContainer.setPadding(0, 0, 0, 0);
        confirmDialoger.contentContainer.setGravity(Gravity.BOTTOM);
        confirmDialoger.setFocusable(true);
    }

    @Override
    public final void onClick(View v) {
        if (v == cancelView) {
            if (listener != null) {
                listener.onClickCancel(v, this);
                dismiss();
            } else {
                dismiss();
            }
            return;
        }
    }

    /**
     * Exposes the adapter so that callers who replace or edit items can call notifyDataSetChanged.
     * The list reads items only through getCount and getItem.
     */
    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
