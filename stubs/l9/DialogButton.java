// Stand-in for the HyprMX SDK (ad service, not rebuilt): a dialog button from the page: its name and the script it runs.
package l9;

public class DialogButton {
    public final String name;
    public final String script;

    public DialogButton(String name, String script) { this.name = name; this.script = script; }
}
