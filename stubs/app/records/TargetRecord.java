// Stand-in for a Firestore remote-store record (R8-renamed; Firestore is not served); no members are called.
package app.records;

public class TargetRecord {
}
