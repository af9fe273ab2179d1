/* Stand-in for the host framework's logger, writing to java.util.logging. */
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADFLogger {
    private final Logger _logger;

    private ADFLogger(Logger logger) {
        _logger = logger;
    }

    public static ADFLogger createADFLogger(Class clazz) {
        return new ADFLogger(Logger.getLogger(clazz.getName()));
    }

    public void fine(String msg) {
        _logger.fine(msg);
    }

    public void log(Level level, String msg, Throwable thrown) {
        _logger.log(level, msg, thrown);
    }
}
