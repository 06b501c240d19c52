// Stand-in for an R8-renamed map class (Moloco's ad cache); a plain HashMap.
package nc;

public final class a_2<K, V> extends java.util.HashMap<K, V> {
}
