// Stand-in for the HyprMX SDK (ad service, not rebuilt): its Open Measurement session holder (R8 ca.a_2).
package ca;

import com.iab.omid.library.jungroup.adsession.Partner;

import kotlinx.coroutines.CoroutineDispatcher;

public class a_2 {
    public final Partner partner;
    public final Object omJs;
    public final Object scope;
    public final CoroutineDispatcher dispatcher;

    public a_2(Partner partner, Object omJs, Object scope, CoroutineDispatcher dispatcher) {
        this.partner = partner;
        this.omJs = omJs;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
