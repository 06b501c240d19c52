/*
 * A mutable pair of a Firestore Document and a FieldMask.
 */
package sync;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.mutation.FieldMask;

public final class DocumentUpdate {
  public Document document;
  public FieldMask fieldMask;
}
