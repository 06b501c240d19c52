// Stand-in for androidx.core (Google Maven, not on Maven Central): Consumer.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
