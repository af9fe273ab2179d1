/*
 * Gives the rich client a JSF-side view of one named page, linking its design-time page
 * definition, its runtime binding container and the component tree of the current request. The
 * collaborators are created lazily and cached in fields. The binding context comes from the
 * current servlet request, and the design-time context, binding container and Page helper are
 * built from that context and the page name. insertChild records an add-child document change
 * through the Trinidad change manager, then evicts the binding container definition so the next
 * getBindingContainer call loads it again. findComponent finds a panel by id to use as an
 * insertion parent.
 */
package oracle.adfinternal.dtrt.view.jsf;

import java.util.List;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.dtrt.view.Content;
import oracle.adf.dtrt.view.ContentFactory;
import oracle.adf.dtrt.view.ContentUsage;
import oracle.adf.dtrt.view.common.ContentModelAccess;
import oracle.adf.dtrt.view.common.FragmentHolder;
import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCUtil;
import oracle.adf.share.ADFContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.adf.view.rich.dt.Page;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.mds.MDSDesignTimeContext;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.jbo.uicli.mom.JUMetaObjectManager;
import oracle.mds.core.MDSSession;

import org.apache.myfaces.trinidad.change.AddChildDocumentChange;
import org.apache.myfaces.trinidad.change.ChangeManager;
import org.apache.myfaces.trinidad.change.DocumentChange;
import org.apache.myfaces.trinidad.component.UIXPanel;
import org.apache.myfaces.trinidad.context.RequestContext;

/** 
 * This class is the JSF-based implementation of the Content interface.  
 * It is intended to provide access to information about the Content and abstracts
 * out the JSF-based specifics so that the rich client framework doesn't 
 * need to do this itself.
 */
public class ContentImpl implements Content, ContentModelAccess
 {
     /**
      * The name serves both as the binding container path and as the page path given to the
      * design-time context and the Page helper.
      */
     public ContentImpl(String contentName) {
         mPageName = contentName;
     }    
     private String getPageName() {
         return mPageName;
     }

     private UIViewRoot getViewRoot() {
         return getFacesContext().getViewRoot();
     }

     private FacesContext getFacesContext() {
         return FacesContext.getCurrentInstance();
     }

     private ADFDesignTimeContext getDTContext() {
         // Created on first use from the current MDS session, the binding context and the page
         // name, then reused; invalidateDefinition does not reset it.
         if (mMDSDesignTimeContext == null) {
             mMDSDesignTimeContext = 
                     new MDSDesignTimeContext((MDSSession)ADFContext.getCurrent().getMDSSessionAsObject(), 
                                              getBindingContext(), getPageName());
         }
         return mMDSDesignTimeContext;
     }


     /**
      * Returns a Model (DT) object which describes the content.
      * @return the DT/Model definition of the content, as described in
      * adfdt.mds
      */
    public PageDefinition getPageDefinition() {
         // Cached after the first lookup, so the same page definition is returned even after
         // invalidateDefinition, which clears only the binding container and binding context.
         if (mPageDefinition ==null){
             mPageDefinition = getDTContext().findOrCreatePageDefinition();
                 
         }
         return mPageDefinition;
     }
     /**
      * Returns a RT/Model object which describes the content.
      * @return the RT definition of the content, actually a
      * DCBindingContainer
      */
     public DCBindingContainer getBindingContainer() {
         // Looked up by the page name used as a path; a null result is not cached, so the next
         // call looks it up again.
         if (mBindingContainer == null) {
             mBindingContainer = getBindingContext().findBindingContainerByPath(getPageName());
         }
         return mBindingContainer;
     }
    
     private BindingContext getBindingContext() {
         // Read from the current request through FacesContext, so the first call needs an active
         // Faces request whose external request is an HttpServletRequest.
         if (mBindingContext == null) {
             mBindingContext = 
                     DCUtil.getBindingContext((HttpServletRequest)getFacesContext().getExternalContext().getRequest());
         }
         return mBindingContext;
     }


     public void invalidateDefinition() {
         // The container must still be reachable here so its definition's full name can be read
         // for eviction; the cached fields are cleared only afterwards, so the next access
         // rebuilds them from the current request.
         JUMetaObjectManager.getJUMom().invalidateBindingContainerDef(getBindingContext(),
                                                           getBindingContainer().getDef().getFullName());
         mBindingContainer = null;
         mBindingContext = null;
     }
    
     private DCBindingContainer mBindingContainer;
     /**
      * Page helper, created lazily and shared by every usage this content creates;
      * invalidateDefinition does not reset it.
      */
     private Page mFacesPage;

     private Page getFacesPage() {
         if (mFacesPage == null) {
             mFacesPage = Page.getInstance(getBindingContext(), getPageName());
         }
         return mFacesPage;
     }

     /**
      * Returns a FragmentHolder for the given Fragment Definition. This is a new 
      * FragHolder each time.
      * @param usageDefName  DC usage on which to register listener
      */
     public ContentUsage createUsage(String usageDefName) {
         // Each call builds a new ContentUsageImpl that shares this content and its Page helper.
         return new ContentUsageImpl(this,getFacesPage(), usageDefName);
     }

     public ContentUsage createUsage(String usageDefName, String elementName, String namespaceURL) {
         // The factory receives the types and the values as two parallel arrays and picks the
         // usage from the element name and namespace, so both arrays must keep the same length and
         // order.
         Class[] paramTypes =  {ContentModelAccess.class, Page.class, String.class};
         Object[] params = {this, getFacesPage(), usageDefName };
         return ContentFactory.getInstance().getContentUsage(elementName, namespaceURL, 
                                                             paramTypes, params);
     }

     /**
      * Wraps a component so callers reach it only through the ComponentRef interface.
      */
     private static class ViewComponent implements ComponentRef {
         public Object getWrappedObject() {
             return mComponent;
         }
    
         private UIComponent mComponent;
         public ViewComponent(UIComponent component) {
             mComponent = component;
         }
     }
     
     public void insertChild(ComponentRef parentComponent, ContentUsage newChild) {
         // Assertions run only when they are enabled; without them a non-FragmentHolder is logged
         // at fine level and skipped, and the definition is still invalidated.
         assert(newChild instanceof FragmentHolder);
         if (newChild instanceof FragmentHolder) {
             // The parent is expected to be a panel, as findComponent returns; the change is
             // recorded through the change manager against that parent, not applied to the
             // component tree here.
             assert(parentComponent.getWrappedObject() instanceof UIXPanel);
             DocumentChange change =
                 new AddChildDocumentChange(((FragmentHolder)newChild).getFragment());
             ChangeManager changeManager = RequestContext.getCurrentInstance().getChangeManager();
             changeManager.addDocumentChange(getFacesContext(),
                                             (UIComponent)parentComponent.getWrappedObject(),
                                             change);
         } else {
             sLogger.fine("Breach of contract: insertChild with a non-FragmentHolder!");
         }
            //refresh the in-memory model.
         invalidateDefinition();
            
     }

     public Content.ComponentRef findComponent(String uniqueId) {
         UIComponent pc = null;
         try {
             // If no component has this id, reading its children throws; the exception is caught
             // and logged, and null is returned.
             UIComponent comp = getViewRoot().findComponent(uniqueId);
             if (comp instanceof UIXPanel) {
                 pc = comp;
             } else {
                 // Only direct children are searched and the first panel wins; for example,
                 // children [output, panelA, panelB] give panelA. Deeper descendants are not
                 // checked.
                 List children = comp.getChildren();
                 if (children != null && !children.isEmpty()) {
                     for (int i = 0; i < children.size(); i++) {
                         comp = (UIComponent)children.get(i);
                         if (comp instanceof UIXPanel) {
                             pc = comp;
                             break;
                         }
                     }
                 }
             }
         } catch (Exception e) {
             sLogger.log(Level.INFO,e.toString(),e);
         }
         // Null when neither the component nor any direct child is a panel, or when the lookup
         // failed.
         return pc != null? new ViewComponent(pc): null;
     }

     private String mPageName;
     private MDSDesignTimeContext mMDSDesignTimeContext;
     private BindingContext mBindingContext;
     private PageDefinition mPageDefinition;
     private static final Class CLASS = ContentImpl.class;
     private final static ADFLogger sLogger = ADFLogger.createADFLogger(CLASS);

}
