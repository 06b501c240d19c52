// Stand-in for R8-renamed kotlin stdlib / kotlinx.serialization statics; E0 hands on to CoroutineContext.plus, J0 and A0 to
// kotlinx.serialization.SerializersKt.
package a;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    public static CoroutineContext E0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** serializersForParameters(module, typeArguments, failOnMissing). */
    public static java.util.ArrayList J0(kotlinx.serialization.modules.SerializersModule module, java.util.List typeArguments, boolean failOnMissing) {
        java.util.List found = kotlinx.serialization.SerializersKt.serializersForParameters(module, typeArguments, failOnMissing);
        return found == null ? null : new java.util.ArrayList(found);
    }

    /** parametrizedSerializerOrNull(kClass, serializers, elementClassifier). */
    public static kotlinx.serialization.KSerializer A0(kotlin.reflect.KClass kClass, java.util.List serializers, kotlin.jvm.functions.Function0 elementClassifier) {
        return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(kClass, serializers, elementClassifier);
    }
}
