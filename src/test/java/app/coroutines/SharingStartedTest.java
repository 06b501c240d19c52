/*
 * Checks the app's SharingStarts strategies as kotlinx shareIn and a command flow see them, and
 * checks how runFlowCollect applies sharing commands to a MutableSharedFlow's replay cache.
 * Suspend calls run through runBlocking. The shareIn test uses an unconfined scope so upstream
 * collection starts inside the subscriber's call, and it cancels that scope at the end.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;

/** The app's SharingStarted strategies as kotlinx shareIn uses them, and the shareIn loop of SuspendStateMachine. */
public class SharingStartedTest {

    private static Object block(Function2 body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void shareInWithTheAppsLazilyStartsOnFirstSubscriber() throws Exception {
        List<Object> upstreamRuns = new ArrayList<>();
        // Counts how often the upstream body runs; each run emits the single value v.
        kotlinx.coroutines.flow.Flow upstream = FlowKt.flow((Function2) (collector, cont) -> {
            upstreamRuns.add("run");
            return ((kotlinx.coroutines.flow.FlowCollector) collector).emit("v", (kotlin.coroutines.Continuation) cont);
        });
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // With the lazy strategy and replay 1, nothing runs until the first subscriber. The zero
        // count before first() and the count of one after it confirm this.
        SharedFlow shared = FlowKt.shareIn(upstream, scope, SharingStarts.LAZILY, 1);
        assertEquals(0, upstreamRuns.size());
        assertEquals("v", block((s, cont) -> FlowKt.first(shared, (kotlin.coroutines.Continuation) cont)));
        assertEquals(1, upstreamRuns.size());
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void strategiesNameThemselvesAndEagerlyStartsAtOnce() throws Exception {
        assertEquals("SharingStarted.Eagerly", SharingStarts.EAGERLY.toString());
        assertEquals("SharingStarted.Lazily", SharingStarts.LAZILY.toString());
        // A SharingStartedStrategy built with 7 also names itself Lazily.
        assertEquals("SharingStarted.Lazily", new SharingStartedStrategy(7).toString());
        // Given a subscription count of 0, the eager strategy's first command is already START.
        Object command = block((s, cont) -> FlowKt.first(SharingStarts.EAGERLY.command(StateFlowKt.MutableStateFlow(0)), (kotlin.coroutines.Continuation) cont));
        assertEquals(SharingCommand.START, command);
    }

    @Test
    public void stopAndResetClearsTheReplayOrRestoresTheInitialValue() throws Exception {
        // Replay 1, no extra buffer and SUSPEND on overflow, so tryEmit keeps just the latest
        // value in the replay cache.
        MutableSharedFlow<Object> shared = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        shared.tryEmit("old");
        // With NO_VALUE as the initial value, STOP_AND_RESET_REPLAY_CACHE empties the cache. The
        // next call passes a real initial value, which replaces the cache instead.
        block((s, cont) -> SuspendStateMachineKt.runFlowCollect(FlowKt.emptyFlow(), shared, NoValue.NO_VALUE, SharingCommand.STOP_AND_RESET_REPLAY_CACHE, (kotlin.coroutines.Continuation) cont));
        assertEquals(0, shared.getReplayCache().size());
        shared.tryEmit("old");
        block((s, cont) -> SuspendStateMachineKt.runFlowCollect(FlowKt.emptyFlow(), shared, "initial", SharingCommand.STOP_AND_RESET_REPLAY_CACHE, (kotlin.coroutines.Continuation) cont));
        assertEquals(List.of("initial"), shared.getReplayCache());
        // START collects the upstream, so its single value a replaces initial.
        block((s, cont) -> SuspendStateMachineKt.runFlowCollect(FlowKt.flowOf("a"), shared, "initial", SharingCommand.START, (kotlin.coroutines.Continuation) cont));
        assertEquals(List.of("a"), shared.getReplayCache());
    }
}
