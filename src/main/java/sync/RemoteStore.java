/*
 * A contract for a store that gives out listen and write TargetRecords by int ID and builds remote
 * events from a timestamp, target changes and document updates. It also tracks pending writes and
 * batches, finds targets for keys, and keeps per-target tokens and a last stream token.
 */
package sync;

import com.google.firebase.Timestamp;
import com.google.protobuf.ByteString;

import app.records.TargetRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface RemoteStore {

  void start();

  TargetRecord getListenTarget(int id);

  TargetRecord getWriteTarget(int id);

  TargetRecord createRemoteEvent(Timestamp timestamp, ArrayList targetChanges, List documentUpdates);

  int getPendingBatchCount();

  List getPendingWrites();

  void disableNetwork();

  void removeTarget(TargetRecord targetRecord);

  ArrayList getTargetsForKeys(Set set);

  ByteString getLastStreamToken();

  void setLastStreamToken(ByteString streamToken);

  void updateTargetToken(TargetRecord targetRecord, ByteString token);
}
