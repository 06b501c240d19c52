// Stand-in for a Firestore pipeline function expression (R8-merged; Firestore is not served): the parameter list and the function code.
package expressions;

import java.util.List;

public final class ListExpression {
    public final List params;
    public final int code;

    public ListExpression(List params, int code) {
        this.params = params;
        this.code = code;
    }
}
