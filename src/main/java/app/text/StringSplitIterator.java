/*
 * Adds the strategy whose matcher SplittingIterator.computeNext uses to find separators; that
 * method accepts only instances of this class.
 */
package app.text;

import app.popup.PopupBuilder;

public final class StringSplitIterator extends SplittingIterator {
    public final PopupBuilder strategy;

    public StringSplitIterator(PopupBuilder popupBuilder, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.strategy = popupBuilder;
    }
}
