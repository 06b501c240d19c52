// Stand-in for R8-renamed kotlinx.coroutines.internal.ThreadState (not public): context a, old values b, elements c, next index d.
package de;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class z {
    public final CoroutineContext a;
    public final Object[] b;
    public final ThreadContextElement[] c;
    public int d;

    public z(CoroutineContext a, int n) { this.a = a; this.b = new Object[n]; this.c = new ThreadContextElement[n]; }
}
