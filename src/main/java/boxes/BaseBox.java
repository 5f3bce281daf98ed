package boxes;

/** A box of an MP4 file, known by its four-character type. */
public abstract class BaseBox {
    public final int type;

    public BaseBox(int type) {
        this.type = type;
    }

    /** The type as its four characters, e.g. 0x6d6f6f76 gives "moov". */
    public static String typeName(int type) {
        return "" + (char) (type >>> 24 & 0xFF) + (char) (type >> 16 & 0xFF) + (char) (type >> 8 & 0xFF)
                + (char) (type & 0xFF);
    }

    @Override
    public String toString() {
        return typeName(type);
    }
}
