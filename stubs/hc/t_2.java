// Stand-in for an R8-renamed Ktor class holding a char sequence a (read by index).
package hc;

public class t_2 {
    public final CharSequence a;
    public t_2(CharSequence a) { this.a = a; }
}
