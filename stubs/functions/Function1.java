// Stand-in for an R8-renamed kotlin function type; hands on to kotlin.jvm.functions.Function1.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
