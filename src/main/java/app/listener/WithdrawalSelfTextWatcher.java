/*
 * Keeps a converted amount in step with a typed amount. Each change is parsed and divided by the
 * fixed rate, then the result goes to the fragment's updateUsdtAmount and a "rate:amount" string
 * goes to pendingField.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import java.util.Locale;

public final class WithdrawalSelfTextWatcher implements TextWatcher {
    public final double defaultValue;
    public final WithdrawalSelfFragment fragment;
    public final double rate;

    public WithdrawalSelfTextWatcher(WithdrawalSelfFragment fragment, double rate, double defaultValue) {
        this.fragment = fragment;
        this.rate = rate;
        this.defaultValue = defaultValue;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            if (!charSequence.toString().isEmpty()) {
                double entered = Double.parseDouble(charSequence.toString());
                // For example, a rate of 7.0 and an input of "14" give 2.0 and the string
                // "7.00:2.00". The decimal separator follows the default locale. A rate of zero
                // gives Infinity or NaN, not an exception.
                double amount = entered / this.rate;
                this.fragment.updateUsdtAmount(amount, entered, this.rate);
                Log.d("OnChanged", "Entered number: " + charSequence);

                String pending = String.format(Locale.getDefault(), "%.2f:%.2f", this.rate, amount);

                this.fragment.pendingField = pending;
            } else {
                // An empty field sends the default for both amounts and leaves pendingField as it
                // was.
                this.fragment.updateUsdtAmount(this.defaultValue, this.defaultValue, this.rate);
            }
        } catch (NumberFormatException e) {
            Log.d("OnChanged", "Not a valid integer");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
