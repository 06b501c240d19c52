// Stand-in for Cloud Firestore's PatchMutation (R8-renamed; not served): a mutation that changes some fields only.
package mutation;

public class PatchMutation extends Mutation {
}
