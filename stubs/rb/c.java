// Stand-in for gRPC's ProtoLiteUtils statics (R8-renamed into rb): a = the extension registry.
package rb;

public class c {
    public static com.google.protobuf.ExtensionRegistryLite a = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
}
