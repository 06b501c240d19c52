// Stand-in for an R8-renamed Ktor logger factory (KtorSimpleLogger(name)).
package we;

public final class d {
    public static b_2 b(String name) { return new b_2(name); }
}
