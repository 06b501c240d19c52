// Stand-in for Ktor's Android engine config (ktor-client-android not in the build).
package engine;

/**
 * Empty, unlike Ktor's Android engine config, which holds connect and socket timeouts.
 */
public class EngineConfig {
}
