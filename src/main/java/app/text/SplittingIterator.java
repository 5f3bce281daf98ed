package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import utils.StringUtils;

public abstract class SplittingIterator implements Iterator {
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

    public final Object nextSubstring() {
        if (!computeNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        Object obj = this.nextValue;
        this.nextValue = null;
        return obj;
    }

    public final boolean computeNext() {
        boolean z = this.state != 4;
        if (z) {
            // state: 1 = value ready, 2 = not ready, 3 = done, 4 = computing
            switch (StringUtils.ordinalOf(this.state)) {
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    this.state = 4;
                    String str;
                    int i2 = this.offset;
                    while (true) {
                        int i3 = this.offset;
                        if (i3 == -1) {
                            this.state = 3;
                            str = null;
                            break;
                        }
                        StringSplitIterator stringSplitIterator = (StringSplitIterator) this;
                        int indexIn = ((CharMatcher) stringSplitIterator.strategy.matcher).indexIn(i3, stringSplitIterator.toSplit);
                        CharSequence charSequence = this.toSplit;
                        if (indexIn == -1) {
                            indexIn = charSequence.length();
                            this.offset = -1;
                        } else {
                            this.offset = indexIn + 1;
                        }
                        int i4 = this.offset;
                        if (i4 == i2) {
                            i4++;
                            this.offset = i4;
                            if (i4 > charSequence.length()) {
                                this.offset = -1;
                            }
                            continue;
                        }
                        CharMatcher charMatcher = this.trimmer;
                        while (i2 < indexIn && charMatcher.matches(charSequence.charAt(i2))) {
                            i2++;
                        }
                        while (indexIn > i2 && charMatcher.matches(charSequence.charAt(indexIn - 1))) {
                            indexIn--;
                        }
                        if (this.omitEmptyStrings && i2 == indexIn) {
                            i2 = this.offset;
                            continue;
                        }
                        int i6 = this.limit;
                        if (i6 == 1) {
                            indexIn = charSequence.length();
                            this.offset = -1;
                            while (indexIn > i2 && charMatcher.matches(charSequence.charAt(indexIn - 1))) {
                                indexIn--;
                            }
                        } else {
                            this.limit = i6 - 1;
                        }
                        str = charSequence.subSequence(i2, indexIn).toString();
                        break;
                    }
                    this.nextValue = str;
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
