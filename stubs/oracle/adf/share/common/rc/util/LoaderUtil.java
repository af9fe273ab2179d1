/* Stand-in for the host framework's class loader helper. */
package oracle.adf.share.common.rc.util;

import java.net.URL;
import java.net.URLClassLoader;

public class LoaderUtil {
    public static ClassLoader getLoader(URL[] urls, ClassLoader parent) {
        return new URLClassLoader(urls, parent);
    }
}
