/* Stand-in for the host framework's ADF context: the MDS session and configuration of a thread. */
package oracle.adf.share;

import oracle.adf.share.config.ADFConfig;
import oracle.mds.core.MDSSession;

public class ADFContext {
    private static final ThreadLocal _current = new ThreadLocal();

    private final MDSSession _mdsSession;
    private final ADFConfig _adfConfig;

    public ADFContext(MDSSession mdsSession, ADFConfig adfConfig) {
        _mdsSession = mdsSession;
        _adfConfig = adfConfig;
    }

    /**
     * This stub returns null until setCurrent runs on this thread, whereas ADF creates a default
     * context.
     */
    public static ADFContext getCurrent() {
        return (ADFContext)_current.get();
    }

    public static void setCurrent(ADFContext context) {
        _current.set(context);
    }

    public Object getMDSSessionAsObject() {
        return _mdsSession;
    }

    public ADFConfig getADFConfig() {
        return _adfConfig;
    }
}
