/*
 * Gives matchers a fixed description that toString returns. Subclasses cannot override toString,
 * and the description is always CharMatcher.none().
 */
package app.text;

public abstract class NamedMatcher extends CharMatcher {
    public final String description;

    public NamedMatcher() {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
