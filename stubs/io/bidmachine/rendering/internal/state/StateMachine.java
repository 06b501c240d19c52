// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): StateMachine.
package io.bidmachine.rendering.internal.state;

public class StateMachine {
    public volatile Object currentState;
}
