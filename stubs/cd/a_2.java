// Stand-in for an R8-renamed kotlin stdlib class (AbstractCoroutineContextElement); hands on to it.
package cd;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends AbstractCoroutineContextElement {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
