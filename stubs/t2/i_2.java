// Stand-in for Google DataTransport (R8-renamed; not rebuilt): TransportContext (t2.i_2): a = the backend name.
package t2;

public class i_2 {
    public final String a;

    public i_2(String backendName) {
        this.a = backendName;
    }
}
