/*
 * Parses the adf-dtrt-configuration section of the ADF configuration into a map of string settings
 * and turns that map into a DtAtRtConfiguration. parseADFConfiguration walks the section's
 * view-creation children and stores the repository directory and two class names under fixed keys.
 * createInstance later fetches the stored map for the configuration namespace from the current ADF
 * context and passes it to the nested subclass, which copies non-null entries over the defaults.
 * At each level, elements outside the configuration namespace are skipped.
 */
package oracle.adfinternal.view.rich.dt.config;

import java.util.HashMap;
import java.util.Map;

import oracle.adf.share.ADFContext;
import oracle.adf.share.config.ADFConfigCallback;
import oracle.adf.share.config.ADFConfigParsingContext;
import oracle.adf.view.rich.dt.config.DtAtRtConfiguration;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class DtAtRtConfigurationParser implements ADFConfigCallback{
    
    /**
     * These keys link the parser to DtAtRtConfigurationImpl; both sides read the same constants,
     * so a changed key stays consistent.
     */
    private static final String _VIEW_CREATION_DIR_KEY = "ADF_DTRT_VIEW_CREATION_DIR";
    private static final String _VIEW_CREATION_WIZARD_CONFIG_CLASS = "ADF_DTRT_VIEW_CREATION_WIZARD_CONFIG_CLASS";
    private static final String _VIEW_CREATION_ACTIVITES_CONFIG_CLASS = "ADF_DTRT_VIEW_CREATION_ACTIVITIES_CONFIG_CLASS";

    public static DtAtRtConfiguration createInstance() {
    ADFContext adfContext = ADFContext.getCurrent(); 
    // Without a current ADF context no configuration is built and callers get null.
    if (adfContext != null) {
        // Fetches the map stored by parseADFConfiguration for this namespace; a null map leaves
        // every default in place.
        Map configMap = (Map)adfContext.
                          getADFConfig().getConfigObject(DtAtRtConfiguration.NAMESPACE);
        return new DtAtRtConfigurationImpl(configMap); 
    } else
        return null;
  }

  public Map parseADFConfiguration(Element domFragment, Map storedResult, 
                                   ADFConfigParsingContext currentCtx) {
        // Only a root element with this local name in the configuration namespace is accepted; any
        // other fragment raises IllegalStateException.
        if ("adf-dtrt-configuration".equals(domFragment.getLocalName()) && 
            DtAtRtConfiguration.NAMESPACE.equals(domFragment.getNamespaceURI())) {
            // A map passed in from earlier parsing is reused, so settings accumulate and a later
            // value replaces an earlier one under the same key.
            storedResult = (storedResult == null) ? new HashMap() : storedResult;
            for (Node child = domFragment.getFirstChild(); 
                 child != null; child = child.getNextSibling()) {
                if (child.getNodeType() == Node.ELEMENT_NODE && 
                    DtAtRtConfiguration.NAMESPACE.equals(child.getNamespaceURI())) {
                    Element elem = (Element)child;
                    // Only view-creation children are read, and several such sections are each
                    // processed in document order; other elements in the namespace are ignored.
                    if ("view-creation".equals(elem.getLocalName())) {
                        _handleViewCreationSection(elem ,storedResult);
                    }
                }
            }

            return storedResult;
        }
        
        throw new IllegalStateException("Wrong localname for ADF DT@RT Configuration");
    }

    private void _handleViewCreationSection(Element e,  Map m) {
        for (Node child = e.getFirstChild(); 
             child != null; child = child.getNextSibling()) {
            if (child.getNodeType() != Node.ELEMENT_NODE || 
                ! DtAtRtConfiguration.NAMESPACE.equals(child.getNamespaceURI())) {
                continue;
            }

            Element elem = (Element)child;
            if ("repository-directory".equals(elem.getLocalName())) {
                String vcd = _getTextNodeValue(elem);
                // An element with no text child is skipped, so the earlier value or the default
                // stays.
                if (vcd != null) {
                    vcd = vcd.trim();
                    // Adds a leading slash after trimming; for example, " pages/custom " becomes
                    // "/pages/custom", and "/x" is left as is.
                    if (!vcd.startsWith("/")) {
                        vcd = "/" + vcd;
                    }
                    m.put(_VIEW_CREATION_DIR_KEY, vcd);

                }
            }
            else if ("wizard-configuration-class".equals(elem.getLocalName())){
                String cc = _getTextNodeValue(elem);
                if (cc != null) {
                    // Class names are only trimmed; they are not checked or loaded here.
                    cc = cc.trim();
                    m.put(_VIEW_CREATION_WIZARD_CONFIG_CLASS, cc);
                }           
            }
            else if ("activities-configuration-class".equals(elem.getLocalName())){
                String cc = _getTextNodeValue(elem);
                if (cc != null) {
                    cc = cc.trim();
                    m.put(_VIEW_CREATION_ACTIVITES_CONFIG_CLASS, cc);
                }           
            }
        }    
    }

    private final String _getTextNodeValue(Node node) {
        // Returns only the first text child; content held only in a CDATA section gives null, and
        // whitespace-only text later trims to an empty string, which the directory branch stores
        // as "/".
        if (node.hasChildNodes()) {
            for (Node child = node.getFirstChild(); child != null;  child = child.getNextSibling()) {
                if (child.getNodeType() == Node.TEXT_NODE) {
                    return child.getNodeValue();
                }
            }
        }

        return null;
    }

    static final class DtAtRtConfigurationImpl extends DtAtRtConfiguration {
        /**
         * Only entries that are present and non-null replace the base-class defaults, so with no
         * repository directory configured the directory stays "/pages".
         */
        public DtAtRtConfigurationImpl(Map configurationMap) {

            if (configurationMap != null) {
                String vcdTemp = 
                    (String)configurationMap.get(_VIEW_CREATION_DIR_KEY);
                if (vcdTemp != null) {
                    _viewCreationDirectory = vcdTemp;
                }

                String ccTemp = 
                    (String)configurationMap.get(_VIEW_CREATION_WIZARD_CONFIG_CLASS);
                if (ccTemp != null) {
                    _viewCreationWizardConfigurationClass = ccTemp;
                }

                String acTemp = 
                    (String)configurationMap.get(_VIEW_CREATION_ACTIVITES_CONFIG_CLASS);
                if (acTemp != null) {
                    _viewCreationActivitesConfigurationClass = acTemp;
                }
            }            
        }
   }
}
