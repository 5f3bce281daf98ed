/*
 * Declares a one-argument function over Object whose result callers may ignore, and redeclares
 * equals so that it accepts a null argument.
 */
package app.text;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.annotation.CheckForNull;

public interface Function2 {
    @CanIgnoreReturnValue
    Object apply(Object obj);

    @Override
    boolean equals(@CheckForNull Object obj);
}
