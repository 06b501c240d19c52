// Stand-in for a renamed HyprMX internal (its web-view manager, not rebuilt): runs scripts in the ad's web view.
package app.task;

public class WebViewManager {
    /** Runs JavaScript. */
    public interface ScriptRunner {
        void evaluate(String script);
    }

    public final ScriptRunner scriptRunner;

    public WebViewManager(ScriptRunner scriptRunner) {
        this.scriptRunner = scriptRunner;
    }
}
