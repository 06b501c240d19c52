// Stand-in for firebase-analytics' AnalyticsConnectorRegistrar (not served): its component factory builds no connector here.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    public static Object zza(Object container) { return null; }
}
