// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): GroupsController.
package io.bidmachine.rendering.internal.groups;

public class GroupsController {
    public final Object groups;

    public GroupsController(Object groups) {
        this.groups = groups;
    }
}
