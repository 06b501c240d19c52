package sync;

/**
 * Describes the purpose of the target.
 */
public enum TargetPurpose {

  /**
   * Reordering these constants changes their ordinal() values.
   */
  LISTEN,

  EXISTENCE_FILTER_MISMATCH,

  /** Same as {@link #EXISTENCE_FILTER_MISMATCH} but with a bloom filter. */
  EXISTENCE_FILTER_MISMATCH_BLOOM,

  LIMBO_RESOLUTION
}
