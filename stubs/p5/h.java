// Stand-in for an R8-renamed Guava Function; hands on to com.google.common.base.Function.
package p5;

public interface h extends com.google.common.base.Function {
}
