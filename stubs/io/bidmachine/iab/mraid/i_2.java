// Stand-in for an R8-merged lambda filed under BidMachine's package: kotlinx.serialization's element classifier, the
// classifier of the first type argument (1 and 2 alike).
package io.bidmachine.iab.mraid;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public class i_2 implements Function0<Object> {
    public final List<?> typeArguments;
    public final int kind;

    public i_2(List<?> typeArguments, int kind) { this.typeArguments = typeArguments; this.kind = kind; }

    @Override
    public Object invoke() { return ((KType) typeArguments.get(0)).getClassifier(); }
}
