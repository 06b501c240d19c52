// Stand-in for an R8-renamed Firebase Realtime Database internal: the persistence manager's runInTransaction.
package supply;

import java.util.concurrent.Callable;

public interface ValueSupplier {
    Object call(Callable callable);
}
