/* Stand-in for the host framework's descriptor of a binding application file in a library. */
package oracle.adf.library.rc.bindingapp;

import java.net.URL;

import oracle.adf.share.services.URLDescriptor;

public class BindingAppURLDescriptor extends URLDescriptor {
    public BindingAppURLDescriptor(URL url) {
        super(url);
    }
}
