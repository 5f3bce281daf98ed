/*
 * Adapter shared by two kinds of owner, chosen by type. With 0 it lists the items of a MenuView as
 * text rows; with any other value it treats the owner as a Keyboard and shows one grid cell per
 * entry in its keys array. Each method casts the owner according to type, so the owner passed in
 * must match it. In keyboard mode the position decides the cell layout and the text color.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanelin.myframe.ui.widget.Keyboard;

import app.gameui.KeyboardKeyHolder;

import com.quanelin.myframe.R;

public final class MenuAdapter extends BaseAdapter {

    public final ViewGroup owner;
    // 0: items of a MenuView, otherwise: keys of a Keyboard
    public final int type;

    public MenuAdapter(ViewGroup owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public int getViewTypeCount() {
        // Keyboard mode has two row layouts, a plain key (type 1) and a delete key (type 2); the
        // count must exceed the highest type, so recycled views are not mixed between them.
        switch (type) {
            case 1:
                return 3;
            default:
                return super.getViewTypeCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (type) {
            case 1:
                // getItemId returns the position itself, so only position 9 gets the delete layout
                // and every other position is a plain key.
                return getItemId(position) == 9 ? 2 : 1;
            case 0:
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getCount() {
        switch (type) {
            case 0:
                MenuView menuView = (MenuView) this.owner;
                // A null items list counts as empty, giving 0 rows.
                return menuView.items == null || menuView.items.isEmpty() ? 0 : menuView.items.size();
            case 1:
            default:
                Keyboard keyboard = (Keyboard) this.owner;
                return keyboard.keys.length;
        }
    }

    @Override
    public Object getItem(int position) {
        Object data = null;
        switch (type) {
            case 0:
                MenuView menuView = (MenuView) this.owner;
                // Returns null for a missing list or an index outside 0 to size minus 1, while the
                // keyboard branch indexes keys directly.
                data = menuView.items == null || menuView.items.isEmpty() || position < 0 || position >= menuView.items.size() ? null : menuView.items.get(position);
                break;
            case 1:
            default:
                Keyboard keyboard = (Keyboard) this.owner;
                return keyboard.keys[position];
        }
        return data;
    }

    @Override
    public long getItemId(int position) {
        long value = 0;
        switch (type) {
            case 0:
                value = position;
                break;
            case 1:
            default:
                value = position;
                break;
        }
        return value;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        switch (type) {
            case 0:
                if (convertView == null) {
                    MenuView menuView = (MenuView) this.owner;
                    // Inflated without attaching to parent, because the ListView adds the row
                    // itself; a recycled row is reused as it is.
                    convertView = LayoutInflater.from(menuView.getContext()).inflate(R.layout.lib_dialogview_menu_item_view, parent, false);
                }
                TextView tv = convertView.findViewById(R.id.tv_content);
                Object data = getItem(position);
                // A null item leaves the earlier text of a recycled row in place; any other item
                // is shown through String.valueOf.
                if (data != null) {
                    tv.setText(String.valueOf(data));
                }
                return convertView;
            case 1:
            default:
                Keyboard keyboard = (Keyboard) this.owner;
                if (convertView == null) {
                    // Only a fresh cell is inflated. A recycled one already matches this
                    // position's type, since getViewTypeCount keeps the two types apart.
                    if (getItemViewType(position) == 1) {
                        view = LayoutInflater.from(keyboard.context).inflate(R.layout.item_grid_keyboard, parent, false);
                        KeyboardKeyHolder keyboardHolder = new KeyboardKeyHolder(view);
                    } else {
                        view = LayoutInflater.from(keyboard.context).inflate(R.layout.item_grid_keyboard_delete, parent, false);
                    }
                }

                // The delete cell has no text to set, so only plain keys get their label from keys
                // at this position.
                if (getItemViewType(position) == 1) {
                    KeyboardKeyHolder keyboardHolder = (KeyboardKeyHolder) view.getTag();
                    keyboardHolder.keysText.setText(keyboard.keys[position]);
                    // Only the key at position 11 gets the main red text color.
                    if (position == 11) {
                        int mainRedColor = keyboard.context.getResources().getColor(R.color.main_red);
                        keyboardHolder.keysText.setTextColor(mainRedColor);
                    }
                }
                return view;
        }
    }

}
