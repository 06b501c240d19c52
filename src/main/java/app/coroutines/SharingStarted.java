package app.coroutines;

import app.shared.SharedScope;

/**
 * Implementations return the flow that governs starting for the given scope.
 */
public interface SharingStarted {
    Flow start(SharedScope scope);
}
