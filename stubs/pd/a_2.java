// Stand-in for an R8-renamed kotlinx.serialization class (BuiltinSerializersKt); q = the nullable form of a serializer.
package pd;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    public static KSerializer q(KSerializer serializer) { return BuiltinSerializersKt.getNullable(serializer); }
}
