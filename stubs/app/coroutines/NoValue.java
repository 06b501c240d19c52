// Stand-in giving Kotlin code kotlinx.coroutines' internal NO_VALUE marker (shareIn's "no initial value"), which K2 cannot reach.
package app.coroutines;

public final class NoValue {
    public static final Object NO_VALUE = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;
}
