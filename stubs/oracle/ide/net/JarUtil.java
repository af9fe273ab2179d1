/* Stand-in for the host framework's jar URL helper. */
package oracle.ide.net;

import java.net.URL;

public class JarUtil {
    public static String getJarEntry(URL url) {
        String s = url.toString();
        int i = s.indexOf("!/");
        return i < 0 ? null : s.substring(i + 2);
    }
}
