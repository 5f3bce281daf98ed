/*
 * Combines a list of Predicate2 components into one predicate that holds only when every component
 * holds. apply walks the list in order and stops at the first false. equals, hashCode and toString
 * all derive from the same component list, so two instances with equal lists compare equal and
 * hash alike.
 */
package app.text;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate2, Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The list is kept as given, not copied, so later changes to it change what apply tests. Every
     * element must be a Predicate2, or apply throws ClassCastException.
     */
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    /**
     * An empty list returns true. For components p then q, p is evaluated first and q is called
     * only if p returned true.
     */
    @Override
    public final boolean apply(Object obj) {
        int i = 0;
        while (true) {
            List list = this.components;
            if (i >= list.size()) {
                return true;
            }
            if (!((Predicate2) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public final String toString() {
        // With two components this prints Predicates.and(p,q), each part from its own toString,
        // separated by a comma with no space.
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        Iterator iterator = this.components.iterator();
        while (iterator.hasNext()) {
            Object component = iterator.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(component);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The hash is built from the list's hash, so instances that are equal by equals also share
        // a hash code.
        return this.components.hashCode() + 306654252;
    }
}
