// Stand-in for a one-argument predicate (R8-renamed; Firebase RTDB's Predicate).
package app.predicate;

public interface Condition {
    boolean evaluate(Object value);
}
