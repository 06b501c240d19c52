// Stand-in for an R8-renamed kotlinx.serialization holder: a = EmptySerializersModule().
package te;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class a_2 {
    public static final SerializersModule a = SerializersModuleBuildersKt.EmptySerializersModule();
}
