package sync;

/** Something that can be started and stopped. */
public interface Lifecycle {

  /**
   * The interface itself sets no order or repeat rule for stop and start.
   */
  void stop();

  void start();
}
