// Stand-in for Cloud Firestore (not served): its User (R8-renamed q7.d), the signed-in user a client starts for.
package q7;

public class d {
}
