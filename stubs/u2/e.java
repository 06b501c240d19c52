// Stand-in for Google DataTransport (R8-renamed; not rebuilt): TransportBackend (u2.e).
package u2;

public interface e {
}
