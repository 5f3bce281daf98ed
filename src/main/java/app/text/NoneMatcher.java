package app.text;

import app.lottery.LotteryUiHelper;

public final class NoneMatcher extends NamedMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override
    public final int indexIn(int i, CharSequence charSequence) {
        LotteryUiHelper.checkPositionIndex(i, charSequence.length());
        return -1;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
