// Stand-in for Firebase sessions (not served): the settings a SessionServices uses (no member is called).
package sessions;

public class SettingsHolder {
}
