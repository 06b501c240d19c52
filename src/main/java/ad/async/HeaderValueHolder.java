/*
 * Mutable box for one string, null until a caller assigns it.
 */
package ad.async;

public final class HeaderValueHolder {
    public String value;
}
