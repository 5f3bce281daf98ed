/*
 * Serializable settings record that pairs a background image resource id and a main image resource
 * id with a text resource id and an on/off flag. Gson fills it from JSON under the keys given in
 * its SerializedName annotations.
 */
package app.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields are bound by their SerializedName names. stringResourceId has no setter or getter in this
 * class.
 */
public final class ImageConfig implements Serializable {

    @SerializedName("imageResourceBGId")
    private int imageResourceBGId;  // 背景

    @SerializedName("imageResourceId")
    private int imageResourceId;    // 主图片

    @SerializedName("stringResourceId")
    private int stringResourceId;   // 文字资源

    /**
     * Gson writes fields directly, so a key missing from the JSON leaves this flag false and the
     * int fields 0.
     */
    @SerializedName("isOpen")
    private boolean isOpen;    // 是否启用

    public void setImageResourceBGId(int imageResourceBGId) {
        this.imageResourceBGId = imageResourceBGId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getImageResourceBGId() {
        return imageResourceBGId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
