// Stand-in for an R8-renamed Guava Predicate; hands on to com.google.common.base.Predicate.
package functional;

public interface Flow extends com.google.common.base.Predicate {
}
