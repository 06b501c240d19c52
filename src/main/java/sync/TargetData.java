package sync;

import app.dispatch.ByteStringConstants;
import app.media.MediaRequest;
import app.model.SnapshotVersion;

import com.google.protobuf.ByteString;

import java.util.Objects;

/**
 * Immutable metadata kept for each target.
 */
public final class TargetData {
  /** The target being listened to. */
  public final MediaRequest target;
  /** The ID of the target. */
  public final int targetId;
  /** The purpose of the target. */
  public final TargetPurpose purpose;
  /** The snapshot version of this target. */
  public final SnapshotVersion snapshotVersion;
  /** The last snapshot version at which the target had no limbo documents. */
  public final SnapshotVersion lastLimboFreeSnapshotVersion;
  /** Token from which listening to the target can be resumed. */
  public final ByteString resumeToken;
  /** The sequence number of this target data. */
  public final long sequenceNumber;
  /** The number of documents expected to match the target, if known. */
  public final Integer expectedCount;

  /**
   * Starts with both versions at NONE, an empty resume token and no expected count.
   */
  public TargetData(MediaRequest target, int targetId, long sequenceNumber, TargetPurpose purpose) {
    this(target, targetId, sequenceNumber, purpose, SnapshotVersion.NONE, SnapshotVersion.NONE, ByteStringConstants.EMPTY, /* expectedCount= */ null);
  }

  /**
   * target, snapshotVersion and resumeToken must be non-null or this throws NullPointerException.
   * purpose and lastLimboFreeSnapshotVersion are not checked here, but equals and hashCode
   * dereference them.
   */
  public TargetData(MediaRequest target, int targetId, long sequenceNumber, TargetPurpose purpose, SnapshotVersion snapshotVersion, SnapshotVersion lastLimboFreeSnapshotVersion, ByteString resumeToken, Integer expectedCount) {
    this.target = Objects.requireNonNull(target);
    this.targetId = targetId;
    this.sequenceNumber = sequenceNumber;
    this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
    this.purpose = purpose;
    this.snapshotVersion = Objects.requireNonNull(snapshotVersion);
    this.resumeToken = Objects.requireNonNull(resumeToken);
    this.expectedCount = expectedCount;
  }

  /** Creates a new target data instance with an updated resume token and snapshot version. */
  public TargetData withResumeToken(ByteString resumeToken, SnapshotVersion snapshotVersion) {
    // expectedCount is reset to null here, while withSequenceNumber keeps it.
    return new TargetData(this.target, this.targetId, this.sequenceNumber, this.purpose, snapshotVersion, this.lastLimboFreeSnapshotVersion, resumeToken, /* expectedCount= */ null);
  }

  /** Creates a new target data instance with an updated sequence number. */
  public TargetData withSequenceNumber(long sequenceNumber) {
    return new TargetData(this.target, this.targetId, sequenceNumber, this.purpose, this.snapshotVersion, this.lastLimboFreeSnapshotVersion, this.resumeToken, this.expectedCount);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TargetData that = (TargetData) o;

    return this.target.equals(that.target) && this.targetId == that.targetId && this.sequenceNumber == that.sequenceNumber && this.purpose.equals(that.purpose) && this.snapshotVersion.equals(that.snapshotVersion) && this.lastLimboFreeSnapshotVersion.equals(that.lastLimboFreeSnapshotVersion) && this.resumeToken.equals(that.resumeToken) && Objects.equals(this.expectedCount, that.expectedCount);
  }

  @Override
  public int hashCode() {
    int result = target.hashCode();
    result = 31 * result + targetId;
    // Only the low 32 bits of the sequence number are hashed. For example, 4294967301 (2^32 + 5)
    // and 5 add the same value, which is allowed because equal objects still hash equally.
    result = 31 * result + ((int) sequenceNumber);
    result = 31 * result + purpose.hashCode();
    result = 31 * result + snapshotVersion.timestamp.hashCode();
    result = 31 * result + lastLimboFreeSnapshotVersion.timestamp.hashCode();
    result = 31 * result + resumeToken.hashCode();
    return (31 * result) + Objects.hashCode(this.expectedCount);
  }

  @Override
  public String toString() {
    return "TargetData{" + "target=" + this.target + ", targetId=" + this.targetId + ", sequenceNumber=" + this.sequenceNumber + ", purpose=" + this.purpose + ", snapshotVersion=" + this.snapshotVersion + ", lastLimboFreeSnapshotVersion=" + this.lastLimboFreeSnapshotVersion + ", resumeToken=" + this.resumeToken + ", expectedCount=" + this.expectedCount + '}';
  }
}
