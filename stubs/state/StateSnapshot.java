// Stand-in for an SDK state value (R8-renamed, not rebuilt).
package state;

public class StateSnapshot {
}
