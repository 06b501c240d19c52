// Stand-in for the settings-fetch URL source (R8-renamed, Firebase-Sessions-like; not served): the URL it was given.
package app.settings;

import java.net.URL;

public class ConfigUrlConnector {
    public final URL url;

    public ConfigUrlConnector(URL url) { this.url = url; }

    public URL settingsUrl() { return url; }
}
