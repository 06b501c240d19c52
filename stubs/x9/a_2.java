// Stand-in for the HyprMX SDK (ad service, not rebuilt): its Open Measurement controller (R8 x9.a_2); the state
// reached through initializationDelegator.b holds the context (b), the OM session (s) and its inputs (e, d).
package x9;

import android.content.Context;

public class a_2 {
    public final Delegator initializationDelegator;

    public a_2(Context context, Object omJs, Object scope) {
        this.initializationDelegator = new Delegator(new State(context, omJs, scope));
    }

    public static final class Delegator {
        public final State b;

        Delegator(State b) {
            this.b = b;
        }
    }

    public static final class State {
        public final Context b;
        public final Object e;
        public final Object d;
        public volatile Object s;

        State(Context b, Object e, Object d) {
            this.b = b;
            this.e = e;
            this.d = d;
        }
    }
}
