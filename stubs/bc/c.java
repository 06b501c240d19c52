// Stand-in for an R8-renamed Ktor class (ClientPluginFactory of createClientPlugin(name, createConfiguration, body)).
package bc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c {
    public Object context, callback, measurer;

    /** BidMachine's use of this R8 name: an OM-measured fullscreen callback over (context, callback, measurer). */
    public c(android.content.Context context, Object callback, io.bidmachine.measurer.a_2 measurer) {
        this((String) null, (kotlin.jvm.functions.Function0) null, (kotlin.jvm.functions.Function1) null);
        this.context = context;
        this.callback = callback;
        this.measurer = measurer;
    }
    public final String a;
    public final Function0 b;
    public final Function1 c;

    public c(String name, Function0 createConfiguration, Function1 body) { this.a = name; this.b = createConfiguration; this.c = body; }
}
