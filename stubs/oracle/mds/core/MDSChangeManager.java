/*
 * Stand-in for the host framework's change manager, named in the servlet init parameter
 * org.apache.myfaces.trinidad.CHANGE_PERSISTENCE: document changes go to the page documents of
 * the current MDS session.
 */
package oracle.mds.core;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.share.ADFContext;

import org.apache.myfaces.trinidad.change.ChangeManager;
import org.apache.myfaces.trinidad.change.ComponentChange;
import org.apache.myfaces.trinidad.change.DocumentChange;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MDSChangeManager extends ChangeManager {
    public void addComponentChange(FacesContext facesContext, UIComponent uiComponent,
                                   ComponentChange change) {
        change.changeComponent(uiComponent);
    }

    public void addDocumentChange(FacesContext facesContext, UIComponent uiComponent,
                                  DocumentChange change) {
        MDSSession session = (MDSSession)ADFContext.getCurrent().getMDSSessionAsObject();
        NodeList elements = session.getDocument(facesContext.getViewRoot().getViewId()).
            getElementsByTagName("*");
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element)elements.item(i);
            if (uiComponent.getId().equals(element.getAttribute("id"))) {
                // This stub edits only the in-memory session document, where ADF's
                // MDSChangeManager persists the change to MDS.
                change.changeDocument(element);
                return;
            }
        }
    }
}
