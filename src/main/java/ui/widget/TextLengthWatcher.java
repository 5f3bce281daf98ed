package ui.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Limits the text length and shows the remaining count; mode chooses how length is counted.
 */
public final class TextLengthWatcher implements TextWatcher {

    public final int maxLength;
    public final EditText editText;
    public final TextView counterView;
    public final int mode;

    public TextLengthWatcher(int maxLength, EditText editText, TextView textView, int mode) {
        this.mode = mode;
        // The fields are final, so each branch assigns all three; only the counting rule differs.
        switch (mode) {
            case 1:
                this.maxLength = maxLength;
                this.editText = editText;
                this.counterView = textView;
                // With a null EditText the counter view is left untouched.
                if (editText != null) {
                    textView.setText(String.valueOf(maxLength - editText.getText().toString().length()));
                }
                break;
            case 2:
                this.maxLength = maxLength;
                this.editText = editText;
                this.counterView = textView;
                if (editText != null) {
                    textView.setText(String.valueOf(maxLength - countChineseAsTwo(editText.getText().toString())));
                }
                break;
            default:
                this.maxLength = maxLength;
                this.editText = editText;
                this.counterView = textView;
                if (editText != null) {
                    // Any mode other than 1 or 2 starts with the byte count.
                    textView.setText(String.valueOf(maxLength - countBytes(editText.getText().toString())));
                }
                break;
        }
    }

    /**
     * Sums the byte length of each character in the default charset.
     */
    public static int countBytes(String text) {
        // Null and empty text both count 0.
        if (TextUtils.isEmpty(text)) return 0;
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            // Each character is encoded on its own; with UTF-8, "a中" counts 1 + 3 = 4.
            String temp = text.substring(i, i + 1);
            length += temp.getBytes().length;
        }
        return length;
    }

    /**
     * Counts the length of the string, with each character in \u0391-\uFFE5 counted as two.
     */
    public static int countChineseAsTwo(String value) {
        // Empty or null input returns 0.
        int counter = 0;
        if (TextUtils.isEmpty(value)) {
            return counter;
        }
        for (int i = 0; i < value.length(); i++) {
            // temp holds one character, so the inner loop runs once and isChinese simply says
            // whether it lies in the range.
            String temp = value.substring(i, i + 1);
            boolean isChinese = true;
            if (!TextUtils.isEmpty(temp)) {
                for (int j = 0; j < temp.length(); j++) {
                    isChinese = isChinese && temp.substring(j, j + 1).matches("[\u0391-\uFFE5]");
                }
            }
            // For example "ab中" counts 1 + 1 + 2 = 4.
            if (isChinese) {
                counter += 2;
            } else {
                counter++;
            }
        }
        return counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                // The caret is saved first because trimming deletes at the caret and moves it
                // back.
                int selectionStart1 = editText.getSelectionStart();
                int selectionEnd1 = editText.getSelectionEnd();
                // Detaching stops the deletions below from calling this method again; the listener
                // is added back at the end.
                editText.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(editable)) {
                    // With a caret at 6 and a limit of 5 bytes, "abcdef" loses the "f" before the
                    // caret, leaving the caret at 5. Trimming repeats until the text fits.
                    while (countBytes(editable.toString()) > maxLength) {
                        if (selectionStart1 > 0) {
                            // Pre-decrement then post-decrement: with no selection this removes
                            // exactly the character before the caret.
                            editable.delete(--selectionStart1, selectionEnd1--);
                        } else {
                            // Nothing before the cursor, so the last char goes instead.
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    }
                }
                // Written after trimming, so the counter never shows a negative count from this
                // edit.
                counterView.setText(String.valueOf(maxLength - countBytes(editable.toString())));
                // Puts the caret where trimming stopped, or 0 when the tail was cut.
                editText.setSelection(selectionStart1);
                editText.addTextChangedListener(this);
                break;
            case 1:
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                editText.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(editable)) {
                    // Same loop as mode 0 but with plain character count, e.g. a limit of 3 turns
                    // "abcd" into "abc".
                    while (editable.toString().length() > maxLength) {
                        if (selectionStart > 0) {
                            editable.delete(--selectionStart, selectionEnd--);
                        } else {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    }
                }
                counterView.setText(String.valueOf(maxLength - editable.toString().length()));
                editText.setSelection(selectionStart);
                editText.addTextChangedListener(this);
                break;
            default:
                int selectionStart2 = editText.getSelectionStart();
                int selectionEnd2 = editText.getSelectionEnd();
                editText.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(editable)) {
                    // Modes 2 and above share this rule, so one range character uses two units of
                    // maxLength.
                    while (countChineseAsTwo(editable.toString()) > maxLength) {
                        if (selectionStart2 > 0) {
                            editable.delete(--selectionStart2, selectionEnd2--);
                        } else {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    }
                }
                // The count refreshes even when nothing was cut, so deletions also raise it.
                counterView.setText(String.valueOf(maxLength - countChineseAsTwo(editable.toString())));
                editText.setSelection(selectionStart2);
                editText.addTextChangedListener(this);
                break;
        }
    }
}
