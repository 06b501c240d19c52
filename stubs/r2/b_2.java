// Stand-in for Google DataTransport (R8-renamed; not rebuilt): the CCT backend (r2.b_2); a = decorate an event before it is stored.
package r2;

public class b_2 implements u2.e {
    public t2.h a(t2.h event) {
        return event;
    }
}
