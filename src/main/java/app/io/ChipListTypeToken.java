/*
 * Immutable value pairing a long offset with major and minor short numbers, all set by the
 * constructor.
 */
package app.io;

public final class ChipListTypeToken {
    public final long offset;
    public final short major;
    public final short minor;

    public ChipListTypeToken(long offset, short major, short minor) {
        this.offset = offset;
        this.major = major;
        this.minor = minor;
    }
}
