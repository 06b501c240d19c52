// Stand-in for an R8-renamed kotlin function type; hands on to kotlin.jvm.functions.Function0.
package functions;

public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
}
