// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): StateSnapshot, a state machine and the state it was in.
package io.bidmachine.rendering.internal.state;

public class StateSnapshot {
    public final StateMachine machine;
    public final Object state;

    public StateSnapshot(StateMachine machine, Object state) {
        this.machine = machine;
        this.state = state;
    }
}
