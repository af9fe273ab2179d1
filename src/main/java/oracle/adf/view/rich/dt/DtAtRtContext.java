/*
 * Extends the MDS design-time context so design-time model services can be used from a running
 * application, and lets a caller pin a page definition that short-circuits the inherited page
 * definition lookups. Once a definition is set, or found by the first no-argument lookup, that
 * finder returns it and the usage-taking finder reuses it when no usage is given. While it is
 * held, usage creation returns null. The class also exposes the configuration and can resolve a
 * design-time application from a jar by scanning that jar's binding-app resources.
 */
package oracle.adf.view.rich.dt;

import java.net.URL;
import java.util.Collection;

import oracle.adf.library.rc.bindingapp.BindingAppURLDescriptor;
import oracle.adf.model.BindingContext;
import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adf.share.services.ResourceService;
import oracle.adf.share.services.URLDescriptor;
import oracle.adf.view.rich.dt.config.DtAtRtConfiguration;
import oracle.adfdt.mds.MDSDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.ide.net.JarUtil;
import oracle.mds.core.MDSSession;

/**
 * Context providing the ability to use DT services during AT and RT time.
 * 
 **/
public final class DtAtRtContext extends MDSDesignTimeContext {
    /**
     * Page definition set through setPageDefinition or cached by the first no-argument lookup;
     * while it is non-null it changes the behaviour of the three finders below.
     */
    private PageDefinition _pageDefinition;
    
    public DtAtRtContext(MDSSession mdsSession, BindingContext bindingContext, String jspPath) {
        super(mdsSession, bindingContext, jspPath);
        init();
    }

    public DtAtRtContext(MDSSession mdsSession, BindingContext bindingContext,
                         String applicationFullName, String jspPath) {
        super(mdsSession, bindingContext, applicationFullName, jspPath);
        init();
    }
    
    /**
     * Called by both constructors after the superclass setup; it currently does nothing.
     */
    protected void init() {
        //nothing for now        
    }
    
    public void setPageDefinition(final PageDefinition pageDefinition) {
        _pageDefinition = pageDefinition;
    }
    
// override: start
    public PageDefinition findOrCreatePageDefinition() {
        if (_pageDefinition != null) {
            return _pageDefinition;
        }

        // The superclass result is cached even when it is null, so a null result makes the next
        // call repeat the lookup.
        _pageDefinition = super.findOrCreatePageDefinition();
        return _pageDefinition;
    }

    public PageDefinition findOrCreatePageDefinition(PageDefinitionUsage pdUsage) {
        // The held definition is used only for a null usage; a non-null usage always goes to the
        // superclass, even when a definition is held.
        if (_pageDefinition != null && pdUsage == null) {
            return findOrCreatePageDefinition();
        }
        
        return super.findOrCreatePageDefinition(pdUsage);
    }

    public PageDefinitionUsage findOrCreatePageDefinitionUsage(Application application){
        // While a definition is held, no usage is looked up or created, so callers must accept a
        // null usage.
        if (_pageDefinition != null) {
            return null;
        }
        
        return super.findOrCreatePageDefinitionUsage(application);    
    }
    
// override: end

    public DtAtRtConfiguration getConfiguration(){
        // Each call goes through the parser and builds a new configuration; the result is null
        // when no ADF context is current.
        return DtAtRtConfiguration.getInstance();    
    }

    public Application findApplicationForJarUrl(URL jarUrl) {
        // Builds a loader over the given jar URL so that the resource scan below can find that
        // jar's ADF_BindingApp descriptors.
        ClassLoader cl = LoaderUtil.getLoader(new URL[] { jarUrl }, null);
        ResourceService rs =  new ResourceService();
        Collection<URLDescriptor> uds = rs.getResourcesForType(cl, "ADF_BindingApp");
        for (URLDescriptor ud : uds) {
            // Only the first BindingAppURLDescriptor is used and later ones are ignored; null is
            // returned when the scan finds none.
            if (ud instanceof BindingAppURLDescriptor){
                BindingAppURLDescriptor cpxUd = (BindingAppURLDescriptor)ud;
                // Turns the descriptor URL into its entry path inside the jar, and the application
                // service looks the application up by that path.
                String cpxPath = JarUtil.getJarEntry(cpxUd.getUrl());
            
                return getModelDesignTimeContext().getApplicationService().findApplication(cpxPath);
            }
        }
        return null;
    }

} // DtAtRtContext
