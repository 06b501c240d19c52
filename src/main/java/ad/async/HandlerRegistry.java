/*
 * Mutable holder of two raw lists and an enabled flag that starts true.
 */
package ad.async;

import java.util.ArrayList;

public final class HandlerRegistry {
    public final ArrayList handlers = new ArrayList<>();

    public final ArrayList pending = new ArrayList<>();

    public boolean enabled = true;
}
