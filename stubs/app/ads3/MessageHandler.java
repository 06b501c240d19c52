// Stand-in for HyprMX's shared JavaScript interface (R8-renamed app.ads3.MessageHandler): calls a named method on the SDK's script side and returns its answer.
package app.ads3;

import java.util.Map;

public interface MessageHandler {
    Object callMethod(String name, Map args);
}
