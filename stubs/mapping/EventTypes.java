// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the enum switch map of its rendering event keys (R8-renamed); keys are the ordinals here.
package mapping;

public final class EventTypes {
    public static int ordinal(int key) {
        return key;
    }
}
