// Stand-in for an R8-renamed kotlin stdlib type: a Continuation (a suspended call's continuation).
package app.coroutines;

public interface SuspendingTask extends kotlin.coroutines.Continuation {
}
