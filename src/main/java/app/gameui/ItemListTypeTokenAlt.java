/*
 * A second Gson type token for List<GameItem>, capturing the same type as ItemListTypeToken.
 */
package app.gameui;

import java.util.List;

import model.GameItem;
import com.google.gson.reflect.TypeToken;

/**
 * 获取类型匹配
 */
class ItemListTypeTokenAlt extends TypeToken<List<GameItem>> {
    public ItemListTypeTokenAlt() {
    }
}
