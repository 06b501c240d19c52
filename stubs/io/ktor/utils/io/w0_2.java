// Stand-in for R8-renamed ktor-io (ktor-io not in the build): ReaderScope, a coroutine scope with the channel it reads.
package io.ktor.utils.io;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class w0_2 implements CoroutineScope {
    public final m_2 channel;
    public final CoroutineContext context;

    public w0_2(m_2 channel, CoroutineContext context) { this.channel = channel; this.context = context; }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }
}
