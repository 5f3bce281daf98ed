package app.popup;

import app.text.CharMatcher;

/** How a Splitter finds its separators: the matcher of the separator character. */
public final class PopupBuilder {
    public final int kind;
    public final CharMatcher matcher;

    public PopupBuilder(int kind, CharMatcher matcher) {
        this.kind = kind;
        this.matcher = matcher;
    }
}
