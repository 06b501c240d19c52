// Stand-in for an R8-merged callable filed under androidx.work.impl (a gms Task producer, not WorkManager's code).
package androidx.work.impl;

public interface a_2 extends java.util.concurrent.Callable {
}
