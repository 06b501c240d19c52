package sync;

/** A unit of work that can be run. */
public interface UnitOfWork {
  /**
   * Takes no arguments and returns nothing, so failures can surface only as unchecked exceptions.
   */
  void run();
}
