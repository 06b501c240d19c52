// Stand-in for an R8-renamed Guava Supplier; hands on to com.google.common.base.Supplier.
package base;

public interface Provider extends com.google.common.base.Supplier {
}
