// Stand-in for an R8-renamed Ktor engine callback: invoke(headerName, headerValue).
package yb;

public interface c extends kotlin.jvm.functions.Function2 {
}
