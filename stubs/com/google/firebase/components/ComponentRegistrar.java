// Stand-in for firebase-components' ComponentRegistrar (not served).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    /**
     * A raw List here, while Firebase declares List<Component<?>>.
     */
    List getComponents();
}
