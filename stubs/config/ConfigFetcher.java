// Stand-in for an R8-renamed Firebase Crashlytics internal: the settings controller that fetches settings when the cache expired.
package config;

import java.util.Date;
import java.util.concurrent.Executor;

public class ConfigFetcher {
    public interface Clock { long currentTimeMillis(); }
    public interface Cache { Entry load(); }
    public static class Entry { public Date expiresAt; public Entry(Date expiresAt) { this.expiresAt = expiresAt; } }
    public boolean inProgress;
    public boolean usedCache;
    public Clock clock = System::currentTimeMillis;
    public Cache cache;
    public Object client;
    public Executor executor;
    public synchronized boolean tryAcquire() { return !inProgress; }
    public void useCache() { usedCache = true; }
}
