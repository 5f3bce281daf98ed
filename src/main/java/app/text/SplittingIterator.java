/*
 * Produces the pieces of a character sequence one at a time. computeNext finds the next separator
 * with the strategy's matcher, trims the piece with trimmer and stores it in nextValue.
 * nextSubstring hands that value out and resets state, so the following call searches again.
 * offset marks where the next search starts and becomes -1 once the last piece has been cut, and
 * limit counts down the pieces still allowed.
 */
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import utils.StringUtils;

public abstract class SplittingIterator implements Iterator {
    /**
     * When this reaches 1, the next piece takes all the remaining input.
     */
    public int limit;
    public String nextValue;
    public int offset = 0;
    public final boolean omitEmptyStrings;
    public int state = 2;
    public final CharSequence toSplit;
    public final CharMatcher trimmer;

    public SplittingIterator(Splitter splitter, CharSequence charSequence) {
        this.trimmer = splitter.trimmer;
        this.omitEmptyStrings = false;
        this.limit = splitter.limit;
        this.toSplit = charSequence;
    }

    /**
     * Throws NoSuchElementException once the input is used up. Calling computeNext beforehand is
     * fine: a value that is already ready is returned rather than skipped.
     */
    public final Object nextSubstring() {
        if (!computeNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        Object value = this.nextValue;
        this.nextValue = null;
        return value;
    }

    public final boolean computeNext() {
        // A call while state is 4 means computeNext was re-entered in the middle of a search, and
        // that throws IllegalStateException.
        boolean notComputing = this.state != 4;
        if (notComputing) {
            // state: 1 = value ready, 2 = not ready, 3 = done, 4 = computing
            switch (StringUtils.ordinalOf(this.state)) {
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    // State is set before searching so that a re-entrant call is caught by the
                    // check above.
                    this.state = 4;
                    String substring;
                    int start = this.offset;
                    while (true) {
                        int searchFrom = this.offset;
                        // An offset of -1 means the previous piece reached the end of the input,
                        // so iteration is done.
                        if (searchFrom == -1) {
                            this.state = 3;
                            substring = null;
                            break;
                        }
                        // Because of this cast, computeNext works only on StringSplitIterator
                        // instances.
                        StringSplitIterator stringSplitIterator = (StringSplitIterator) this;
                        int end = stringSplitIterator.strategy.matcher.indexIn(searchFrom, stringSplitIterator.toSplit);
                        CharSequence charSequence = this.toSplit;
                        // With no further separator, the piece runs to the end and the next call
                        // ends iteration. Splitting a,,b at commas gives a, then an empty piece,
                        // then b, then done; an empty input gives one empty piece.
                        if (end == -1) {
                            end = charSequence.length();
                            this.offset = -1;
                        } else {
                            this.offset = end + 1;
                        }
                        int nextOffset = this.offset;
                        // If the cut would not move past start, the search steps forward one char
                        // so the loop cannot repeat at the same position. Once it passes the end,
                        // iteration stops.
                        if (nextOffset == start) {
                            nextOffset++;
                            this.offset = nextOffset;
                            if (nextOffset > charSequence.length()) {
                                this.offset = -1;
                            }
                            continue;
                        }
                        CharMatcher charMatcher = this.trimmer;
                        // Matching chars are trimmed from both ends; with NoneMatcher nothing is
                        // removed.
                        while (start < end && charMatcher.matches(charSequence.charAt(start))) {
                            start++;
                        }
                        while (end > start && charMatcher.matches(charSequence.charAt(end - 1))) {
                            end--;
                        }
                        // omitEmptyStrings is false here, so empty pieces are always returned.
                        if (this.omitEmptyStrings && start == end) {
                            start = this.offset;
                            continue;
                        }
                        int remainingLimit = this.limit;
                        // On the last allowed piece, the piece extends to the end of the input and
                        // only its tail is trimmed.
                        if (remainingLimit == 1) {
                            end = charSequence.length();
                            this.offset = -1;
                            while (end > start && charMatcher.matches(charSequence.charAt(end - 1))) {
                                end--;
                            }
                        } else {
                            this.limit = remainingLimit - 1;
                        }
                        substring = charSequence.subSequence(start, end).toString();
                        break;
                    }
                    this.nextValue = substring;
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
            }
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final boolean hasNext() {
        return computeNext();
    }

    @Override
    public final Object next() {
        return nextSubstring();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
