// Stand-in for datatransport's SchedulerConfig.Flag (R8-renamed).
package app.backoff;

public enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
