// Stand-in for a renamed Ktor client internal (TypeInfo, not rebuilt): a class with its Kotlin type.
package reflect;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class TypeDescriptor {
    public final KClass<?> type;
    public final KType kotlinType;

    public TypeDescriptor(KClass<?> type, KType kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }
}
