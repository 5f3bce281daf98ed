package app.ui.holder;

import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

/**
 * Helpers the screens share: a request bound to a screen's lifecycle, and an input's trimmed text.
 */
public final class CardImageRegistrar {
    private CardImageRegistrar() {
    }

    /**
     * The request's subscription is disposed when the owner is destroyed; a presenter with no view attached (the
     * polling service's) subscribes unbound.
     */
    public static <T> ObservableSubscribeProxy<T> bind(LifecycleOwner owner, Observable<T> source) {
        return source.as(AutoDispose.autoDisposable(
                owner == null ? ScopeProvider.UNBOUND : AndroidLifecycleScopeProvider.from(owner)));
    }

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** An enum value kept as its 1-based number must be given: 0 stands for null. */
    public static void requireValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The three parts joined. */
    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    /** The value must be given. */
    public static void accept(Object value) {
        value.getClass();
    }
}
