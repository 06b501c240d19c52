// Stand-in for an R8-merged lambda class filed under sync (Callbacks): a kind-selected singleton; its bodies are not in the project.
package sync;

public final class Callbacks {
    public final int kind;

    public Callbacks(int kind) {
        this.kind = kind;
    }
}
