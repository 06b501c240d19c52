/*
 * Adapts the library's SharingStarted to a start method taking a SharedScope, so implementers
 * supply only start and inherit command from the default.
 */
package app.coroutines;

import app.shared.SharedScope;
import kotlinx.coroutines.flow.Flow;

public interface SharingStarted extends kotlinx.coroutines.flow.SharingStarted {
    Flow start(SharedScope scope);

    // kotlinx.coroutines' shareIn/stateIn call command with the subscription count.
    @Override
    default kotlinx.coroutines.flow.Flow command(kotlinx.coroutines.flow.StateFlow subscriptionCount) {
        return start(new SharedScope(subscriptionCount));
    }
}
