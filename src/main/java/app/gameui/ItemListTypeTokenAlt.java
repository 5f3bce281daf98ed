package app.gameui;

import java.util.List;

import model.GameItem;
import reflect.TypeTokenBase;

/**
 * 获取类型匹配
 */
class ItemListTypeTokenAlt extends TypeTokenBase<List<GameItem>> {
    public ItemListTypeTokenAlt() {
    }
}
