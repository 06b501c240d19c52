// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the init step (R8 p1) posted for an initializer.
package io.bidmachine;

public final class p1 implements Runnable {
    public final q1 initializer;
    public p1(q1 initializer) { this.initializer = initializer; }
    @Override public void run() { }
}
