// Stand-in for an R8-renamed library interface: a predicate on an output.
package evaluation;

public interface Evaluator {
    boolean evaluate(Object output);
}
