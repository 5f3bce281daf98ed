package app.gameui;

import java.util.List;

import model.GameItem;
import reflect.TypeTokenBase;

/**
 *获取类型匹配
 */
class ItemListTypeToken extends TypeTokenBase<List<GameItem>> {
    public ItemListTypeToken() {
    }
}
