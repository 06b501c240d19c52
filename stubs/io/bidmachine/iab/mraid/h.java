// Stand-in for an R8-renamed Firebase Crashlytics class (Crashlytics is not served): the settings controller, f_3 = its settings call, b = its request.
package io.bidmachine.iab.mraid;

public class h {
    public Object f_3;
    public Object b;
}
