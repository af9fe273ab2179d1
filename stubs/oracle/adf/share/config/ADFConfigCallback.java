/* Stand-in for the host framework's callback that parses one namespace of adf-config.xml. */
package oracle.adf.share.config;

import java.util.Map;

import org.w3c.dom.Element;

public interface ADFConfigCallback {
    public Map parseADFConfiguration(Element domFragment, Map storedResult,
                                     ADFConfigParsingContext currentCtx);
}
