// Stand-in for an R8-renamed kotlin function type; hands on to kotlin.jvm.functions.Function2.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
