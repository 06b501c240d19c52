// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): CoroutineTaskManager, runs tasks on its dispatcher.
package io.bidmachine.util.taskmanager.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

public class CoroutineTaskManager {
    public final CoroutineDispatcher dispatcher;

    public CoroutineTaskManager(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
