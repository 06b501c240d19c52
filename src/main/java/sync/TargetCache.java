package sync;

import app.collection.DocumentKeySet;
import app.media.MediaRequest;
import app.model.SnapshotVersion;

/** Keeps track of targets and of the document keys they match. */
public interface TargetCache {
  /** Returns the target data for the provided target, or null if none is cached. */
  TargetData getTargetData(MediaRequest target);

  /** Adds a new target to this cache. */
  void addTargetData(TargetData targetData);

  /** Returns the highest target ID seen by the cache. */
  int getHighestTargetId();

  /** Stores the given target data, replacing any earlier value for its target. */
  void setTargetData(TargetData targetData);

  /** Removes the document references held for the given target ID. */
  void removeTargetId(int targetId);

  /* Adds the given document keys to cached query results of the given target ID. */
  void addReferences(DocumentKeySet key, int targetId);

  /** Removes the given document keys from the cached query results of the given target ID. */
  void removeReferences(DocumentKeySet key, int targetId);

  /** Returns the set of keys that are matched by the given target. */
  DocumentKeySet getMatchingKeysForTarget(int targetId);

  /**
   * Returns the version last passed to setLastRemoteSnapshotVersion. The in-memory cache starts at
   * SnapshotVersion.NONE.
   */
  SnapshotVersion getLastRemoteSnapshotVersion();

  /**
   * Overwrites the stored version unconditionally. The in-memory cache does not check that the
   * version moves forward.
   */
  void setLastRemoteSnapshotVersion(SnapshotVersion snapshotVersion);
}
