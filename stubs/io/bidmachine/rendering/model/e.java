// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): an animation direction (R8 e); l is the opposite one.
package io.bidmachine.rendering.model;

public enum e {
    Left, Right, Top, Bottom;

    public e l() {
        switch (this) {
            case Left: return Right;
            case Right: return Left;
            case Top: return Bottom;
            default: return Top;
        }
    }
}
