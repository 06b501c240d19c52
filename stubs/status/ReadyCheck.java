// Stand-in for an R8-renamed library interface: whether something is ready.
package status;

public interface ReadyCheck {
    boolean isReady();
}
