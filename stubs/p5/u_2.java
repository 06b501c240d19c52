// Stand-in for an R8-renamed Guava Supplier; hands on to com.google.common.base.Supplier.
package p5;

public interface u_2 extends com.google.common.base.Supplier {
}
