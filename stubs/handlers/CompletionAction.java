// Stand-in for an R8-merged completion handler (Ktor client): kind 2 cancels the call job when the user job fails,
// kind 1 disposes that registration.
package handlers;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class CompletionAction implements Function1<Throwable, Unit> {
    private final Object target;
    private final int kind;

    public CompletionAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 2) {
            if (cause != null) {
                ((Job) target).cancel(new CancellationException(cause.getMessage()));
            }
        } else {
            ((DisposableHandle) target).dispose();
        }
        return Unit.INSTANCE;
    }
}
