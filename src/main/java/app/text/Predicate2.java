/*
 * Declares a boolean test on one Object; CharMatcher implements it and AndPredicate combines
 * several.
 */
package app.text;

public interface Predicate2 {
    boolean apply(Object obj);
}
