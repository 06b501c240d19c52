// Stand-in for an R8-renamed Install Referrer library helper (p2.a_2); a is its static marker field.
package p2;

public final class a_2 {
    public static int a;
}
