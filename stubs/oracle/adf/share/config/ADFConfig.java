/* Stand-in for the host framework's adf-config.xml, parsed by the callbacks of its namespaces. */
package oracle.adf.share.config;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFConfig {
    private final Map _callbacks = new HashMap();
    private final Map _configObjects = new HashMap();

    public void registerCallback(String namespace, ADFConfigCallback callback) {
        _callbacks.put(namespace, callback);
    }

    /**
     * Hands each top-level element to the callback of its namespace, with the result stored so
     * far for that namespace, and stores what the callback returns.
     */
    public void parse(Document adfConfig) {
        ADFConfigParsingContext ctx = new ADFConfigParsingContext();
        for (Node child = adfConfig.getDocumentElement().getFirstChild();
             child != null; child = child.getNextSibling()) {
            String ns = child.getNamespaceURI();
            ADFConfigCallback callback = (ADFConfigCallback)_callbacks.get(ns);
            if (child.getNodeType() == Node.ELEMENT_NODE && callback != null) {
                _configObjects.put(ns, callback.parseADFConfiguration((Element)child,
                                                                      (Map)_configObjects.get(ns), ctx));
            }
        }
    }

    public Object getConfigObject(String namespace) {
        return _configObjects.get(namespace);
    }
}
