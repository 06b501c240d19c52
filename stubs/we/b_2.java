// Stand-in for an R8-renamed Ktor logger (KtorSimpleLogger): i logs at trace level.
package we;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class b_2 {
    public final Logger logger;
    public b_2(String name) { this.logger = Logger.getLogger(name); }
    public void i(String message) { logger.log(Level.FINEST, message); }
}
