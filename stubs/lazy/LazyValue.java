// Stand-in for an R8-renamed kotlin stdlib type (lazy.LazyValue): a value made on first use.
package lazy;

public interface LazyValue {
    Object getValue();
}
