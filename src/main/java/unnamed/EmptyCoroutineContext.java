/*
 * A stateless singleton br that holds no elements: u returns the initial value untouched, q finds
 * nothing for any key, D returns itself, and p returns the other br.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements br, Serializable {
    public static final EmptyCoroutineContext f = new EmptyCoroutineContext();

    @Override
    public final Object u(u60 operation, Object initial) {
        return initial;
    }

    @Override
    public final zq q(ar key) {
        // getClass is called only so that a null key fails with a NullPointerException.
        key.getClass();
        return null;
    }

    @Override
    public final br D(ar key) {
        key.getClass();
        return this;
    }

    @Override
    public final br p(br context) {
        context.getClass();
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
