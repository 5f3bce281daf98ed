/*
 * Splits a character sequence into a list of strings at the positions found by the strategy's
 * matcher. splitToList creates a fresh StringSplitIterator on each call and drains it, so a
 * Splitter keeps no state between calls. The limit is Integer.MAX_VALUE and the trimmer matches
 * nothing.
 */
package app.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.popup.PopupBuilder;

public final class Splitter {
    public final int limit = Integer.MAX_VALUE;
    public final PopupBuilder strategy;
    public final CharMatcher trimmer = NoneMatcher.INSTANCE;

    public Splitter(PopupBuilder popupBuilder) {
        this.strategy = popupBuilder;
    }

    public final List splitToList(CharSequence charSequence) {
        // These getClass calls throw NullPointerException for a null input or strategy before any
        // work starts.
        charSequence.getClass();
        PopupBuilder popupBuilder = this.strategy;
        popupBuilder.getClass();
        SplittingIterator splittingIterator = new StringSplitIterator(popupBuilder, this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (splittingIterator.computeNext()) {
            arrayList.add(splittingIterator.nextSubstring());
        }
        // Callers get a read-only list; add or set on it throws UnsupportedOperationException.
        return Collections.unmodifiableList(arrayList);
    }
}
