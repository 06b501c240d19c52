// Stand-in for Cloud Firestore (not served): RemoteStore (R8-renamed into app.dispatch): h = can use the network, d = its datastore.
package app.dispatch;

public class k0 {
    public boolean h;
    public t_2 d;
}
