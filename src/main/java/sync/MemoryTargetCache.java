/*
 * Implements TargetCache in memory. The targets map holds the latest TargetData for each target,
 * and setTargetData also raises the highest target ID and highest sequence number seen. Document
 * references are kept in a ReferenceSet that is indexed both by key and by target ID. The add and
 * remove reference calls update both indexes first and then report each key to the local store's
 * reference delegate.
 */
package sync;

import com.google.firebase.firestore.model.DocumentKey;

import app.collection.DocumentKeySet;
import app.media.MediaRequest;
import app.model.SnapshotVersion;
import app.snapshot.KeyOrEntryIterator;

import java.util.HashMap;

/** Target cache that keeps all target data in memory. */
public final class MemoryTargetCache implements TargetCache {
  /**
   * The map is keyed by TargetData.target, so setting data for an equal target replaces the
   * earlier entry.
   */
  public final HashMap targets = new HashMap();
  public final ReferenceSet referenceSet = new ReferenceSet(0);
  public final LocalStore localStore;
  public SnapshotVersion snapshotVersion = SnapshotVersion.NONE;
  /**
   * This only rises: setting IDs 3 and then 1 leaves 3. Removing a target does not lower it.
   */
  public int highestTargetId = 0;
  /**
   * This also only rises: sequence numbers 5 and then 2 leave 5.
   */
  public long highestListenSequenceNumber = 0;

  public MemoryTargetCache(LocalStore localSerializer) {
    this.localStore = localSerializer;
  }

  @Override
  public TargetData getTargetData(MediaRequest target) {
    return (TargetData) targets.get(target);
  }

  @Override
  public void addTargetData(TargetData targetData) {
    // This does not check for an existing entry, so it behaves exactly like setTargetData.
    setTargetData(targetData);
  }

  @Override
  public int getHighestTargetId() {
    return highestTargetId;
  }

  @Override
  public void setTargetData(TargetData targetData) {
    targets.put(targetData.target, targetData);

    int targetId = targetData.targetId;
    if (targetId > highestTargetId) {
      highestTargetId = targetId;
    }
    if (targetData.sequenceNumber > highestListenSequenceNumber) {
      highestListenSequenceNumber = targetData.sequenceNumber;
    }
  }

  /** Removes the document references held for the given target ID. */
  @Override
  public void removeTargetId(int targetId) {
    // Only the references are cleared. The targets entry and the highest values stay.
    referenceSet.removeAllForTarget(targetId);
  }

  /** Adds the given document keys to cached query results of the given target ID. */
  @Override
  public void addReferences(DocumentKeySet documentKeys, int targetId) {
    ReferenceSet references = this.referenceSet;
    KeyOrEntryIterator keyIterator = (KeyOrEntryIterator) documentKeys.iterator();
    // hasNext is checked on the wrapped delegate, while next is called on the wrapper.
    while (keyIterator.delegate.hasNext()) {
      DocumentKey key = (DocumentKey) keyIterator.next();
      DocumentReference reference = new DocumentReference(key, targetId);
      // Each field is replaced with the set that insert returns. Both indexes get the same
      // reference so that lookups by key and by target stay in step.
      references.referencesByKey = ((DocumentKeySet) references.referencesByKey).insert(reference);
      references.referencesById = ((DocumentKeySet) references.referencesById).insert(reference);
    }
    // The delegate is told about each key in a second pass, after both indexes are updated. This
    // happens once per key, even if another target already references that key.
    ReferenceDelegate delegate = this.localStore.referenceDelegate;
    KeyOrEntryIterator delegateIterator = (KeyOrEntryIterator) documentKeys.iterator();
    while (delegateIterator.delegate.hasNext()) {
      delegate.addReference((DocumentKey) delegateIterator.next());
    }
  }

  /** Removes the given document keys from the cached query results of the given target ID. */
  @Override
  public void removeReferences(DocumentKeySet keys, int targetId) {
    ReferenceSet references = this.referenceSet;
    KeyOrEntryIterator keyIterator = (KeyOrEntryIterator) keys.iterator();
    while (keyIterator.delegate.hasNext()) {
      DocumentKey key = (DocumentKey) keyIterator.next();
      DocumentReference reference = new DocumentReference(key, targetId);
      // The removal mirrors the insertion above, so the two indexes stay consistent.
      references.referencesByKey = ((DocumentKeySet) references.referencesByKey).remove(reference);
      references.referencesById = ((DocumentKeySet) references.referencesById).remove(reference);
    }
    // removeReference is sent for every key passed in, whether or not this target held a reference
    // to it.
    ReferenceDelegate delegate = this.localStore.referenceDelegate;
    KeyOrEntryIterator delegateIterator = (KeyOrEntryIterator) keys.iterator();
    while (delegateIterator.delegate.hasNext()) {
      delegate.removeReference((DocumentKey) delegateIterator.next());
    }
  }

  @Override
  public DocumentKeySet getMatchingKeysForTarget(int targetId) {
    // The answer comes from the reference set, not from the targets map.
    return referenceSet.getKeysForTarget(targetId);
  }

  @Override
  public SnapshotVersion getLastRemoteSnapshotVersion() {
    return snapshotVersion;
  }

  @Override
  public void setLastRemoteSnapshotVersion(SnapshotVersion snapshotVersion) {
    // This starts as SnapshotVersion.NONE until it is first set here.
    this.snapshotVersion = snapshotVersion;
  }
}
