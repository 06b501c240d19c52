// Stand-in for an R8-renamed Ktor class (the client plugin's onRequest hook context).
package bc;

public class f {
}
