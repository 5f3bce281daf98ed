/*
 * Gson type token capturing List<GameItem>, so the generic type survives erasure.
 */
package app.gameui;

import java.util.List;

import model.GameItem;
import com.google.gson.reflect.TypeToken;

/**
 *获取类型匹配
 */
class ItemListTypeToken extends TypeToken<List<GameItem>> {
    public ItemListTypeToken() {
    }
}
