// Stand-in for gRPC's ProtoLiteUtils marshaller (R8-renamed into rb): marshals messages like its default instance.
package rb;

public class b_2 {
    public final Object defaultInstance;

    public b_2(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
