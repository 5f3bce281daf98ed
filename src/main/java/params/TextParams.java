package params;

import java.io.Serializable;

/** A circle dialog's title text. */
public final class TextParams implements Serializable {
    public String text;
}
