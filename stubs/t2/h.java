// Stand-in for Google DataTransport (R8-renamed; not rebuilt): EventInternal (t2.h): the event's payload.
package t2;

public class h {
    public final Object payload;

    public h(Object payload) {
        this.payload = payload;
    }
}
