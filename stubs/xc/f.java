// Stand-in for an R8-renamed kotlin.coroutines.Continuation-like callback (VungleInitializer init callback); passed through only.
package xc;

public class f {
}
