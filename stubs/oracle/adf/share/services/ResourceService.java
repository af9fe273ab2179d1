/* Stand-in for the host framework's service finding the resources of libraries on a loader. */
package oracle.adf.share.services;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.library.rc.bindingapp.BindingAppURLDescriptor;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ResourceService {
    /**
     * For "ADF_BindingApp", one descriptor for each DataBindingRegistry path listed in the
     * META-INF/adfm.xml files that the loader sees and that it can load.
     */
    public Collection<URLDescriptor> getResourcesForType(ClassLoader loader, String type) {
        Collection<URLDescriptor> descriptors = new ArrayList<URLDescriptor>();
        if (!"ADF_BindingApp".equals(type)) {
            return descriptors;
        }
        try {
            Enumeration<URL> adfms = loader.getResources("META-INF/adfm.xml");
            while (adfms.hasMoreElements()) {
                NodeList registries = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(adfms.nextElement().toString()).getElementsByTagName("DataBindingRegistry");
                for (int i = 0; i < registries.getLength(); i++) {
                    URL url = loader.getResource(((Element)registries.item(i)).getAttribute("path"));
                    if (url != null) {
                        descriptors.add(new BindingAppURLDescriptor(url));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return descriptors;
    }
}
