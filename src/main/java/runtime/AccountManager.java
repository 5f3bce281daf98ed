package runtime;

import app.text2.DirectionCheck;

/** The first-strong direction check: the first character with a strong direction decides. */
public final class AccountManager implements DirectionCheck {
    public static final AccountManager INSTANCE = new AccountManager();

    /** 0 when the first strong character of the first count characters is right-to-left, 1 when left-to-right, else 2. */
    @Override
    public int checkDirection(CharSequence text, int count) {
        for (int i = 0; i < count; i++) {
            switch (Character.getDirectionality(text.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return 1;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return 0;
                default:
                    break;
            }
        }
        return 2;
    }
}
