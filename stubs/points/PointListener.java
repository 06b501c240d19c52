// Stand-in for Firebase Realtime Database's ListenProvider/EventRegistration listener (R8-renamed; not served).
package points;

public interface PointListener {
}
