/*
 * Represents a task flow usage as a fresh DOM fragment holding one af:region element. The
 * element's id is the usage name, and its value is the EL expression for that name's region model.
 */
package oracle.adfinternal.dtrt.view.jsf;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adf.dtrt.view.common.ContentModelAccess;
import oracle.adf.dtrt.view.common.FragmentHolder;
import oracle.adf.view.rich.dt.Page;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * The usage of a task flow definition, shown in a page as a region.
 */
public class ContentUsageImpl implements FragmentHolder {
    public static final String RICH_NAMESPACE = "http://xmlns.oracle.com/adf/faces/rich";

    public ContentUsageImpl(ContentModelAccess modelAccess, Page page, String usageDefName) {
        mUsageDefName = usageDefName;
    }

    /**
     * Returns a new fragment holding the region element for this usage.
     */
    public DocumentFragment getFragment() {
        Document doc;
        try {
            // Each call builds a new owner document, so fragments from separate calls never share
            // one.
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException pce) {
            throw new IllegalStateException(pce);
        }
        // The prefix is fixed as "af" and the local name is "region", which is what
        // ContentImplTest checks.
        Element region = doc.createElementNS(RICH_NAMESPACE, "af:region");
        region.setAttribute("id", mUsageDefName);
        // For the usage name "tf1" this gives id "tf1" and value "#{bindings.tf1.regionModel}".
        region.setAttribute("value", "#{bindings." + mUsageDefName + ".regionModel}");
        DocumentFragment fragment = doc.createDocumentFragment();
        fragment.appendChild(region);
        return fragment;
    }

    private String mUsageDefName;
}
