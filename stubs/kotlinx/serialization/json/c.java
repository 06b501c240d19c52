// Stand-in for an R8-renamed kotlinx.serialization JsonObject (Vungle's MRAID payload); passed through only.
package kotlinx.serialization.json;

public class c {
}
