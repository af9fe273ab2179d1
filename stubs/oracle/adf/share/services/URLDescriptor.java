/* Stand-in for the host framework's descriptor of a resource found by the ResourceService. */
package oracle.adf.share.services;

import java.net.URL;

public class URLDescriptor {
    private final URL _url;

    public URLDescriptor(URL url) {
        _url = url;
    }

    public URL getUrl() {
        return _url;
    }
}
