// Stand-in for Cloud Firestore (not served): its client settings (R8-renamed s7.l_2).
package s7;

public class l_2 {
}
