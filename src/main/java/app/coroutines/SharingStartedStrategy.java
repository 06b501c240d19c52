/*
 * Picks a start behaviour by integer code: 0 gives a ValuesFlow of FlowState.START, any other code
 * a TaskFlow wrapping a LazyStart.
 */
package app.coroutines;

import app.shared.SharedScope;
import kotlinx.coroutines.flow.Flow;

public final class SharingStartedStrategy implements SharingStarted {
    public final int strategy;
    public SharingStartedStrategy(int strategy) {
        this.strategy = strategy;
    }
    @Override
    public final Flow start(SharedScope scope) {
        switch (strategy) {
            case 0: {
                return new ValuesFlow(FlowState.START);
            }
            default: {
                // Every value other than 0 lands here, so 1, 2 or -1 all take this branch;
                // LazyStart gets the scope with null and 0.
                LazyStart task = new LazyStart(scope, null, 0);
                return new TaskFlow(task);
            }
        }
    }
    @Override
    public final String toString() {
        switch (strategy) {
            case 0: {
                return "SharingStarted.Eagerly";
            }
            default: {
                return "SharingStarted.Lazily";
            }
        }
    }
}
