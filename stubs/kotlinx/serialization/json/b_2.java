// Stand-in for R8-renamed kotlinx.serialization JsonElement (not in the build).
package kotlinx.serialization.json;

public abstract class b_2 {
}
