// Stand-in for an R8-renamed Guava Predicate; hands on to com.google.common.base.Predicate.
package base;

public interface Predicate extends com.google.common.base.Predicate {
}
