// Stand-in for what kotlinx.coroutines' SharingStarted.command receives: the shared flow's subscription count.
package app.shared;

import kotlinx.coroutines.flow.StateFlow;

public final class SharedScope {
    public final StateFlow<Integer> subscriptionCount;

    public SharedScope(StateFlow<Integer> subscriptionCount) { this.subscriptionCount = subscriptionCount; }
}
