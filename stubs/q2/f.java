// Stand-in for Google DataTransport (R8-renamed; not rebuilt): TransportScheduleCallback (q2.f): c = scheduled (null) or the failure.
package q2;

public interface f {
    void c(Exception error);
}
