/* Stand-in for the host framework's design-time context of a page kept in an MDS session. */
package oracle.adfdt.mds;

import oracle.adf.model.BindingContext;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.mds.core.MDSSession;

public class MDSDesignTimeContext implements ADFDesignTimeContext {
    private final BindingContext _bindingContext;
    private final String _pagePath;
    private final ModelDesignTimeContext _modelContext = new ModelDesignTimeContext();

    public MDSDesignTimeContext(MDSSession mdsSession, BindingContext bindingContext, String jspPath) {
        this(mdsSession, bindingContext, null, jspPath);
    }

    public MDSDesignTimeContext(MDSSession mdsSession, BindingContext bindingContext,
                                String applicationFullName, String jspPath) {
        _bindingContext = bindingContext;
        _pagePath = jspPath;
    }

    /**
     * Creates the page's own definition, named as its binding container's definition.
     */
    public PageDefinition findOrCreatePageDefinition() {
        return new PageDefinition(_getDefinitionName());
    }

    public PageDefinition findOrCreatePageDefinition(PageDefinitionUsage pdUsage) {
        return pdUsage.getPageDefinition();
    }

    public PageDefinitionUsage findOrCreatePageDefinitionUsage(Application application) {
        return application.findOrCreateUsage(_getDefinitionName());
    }

    public ModelDesignTimeContext getModelDesignTimeContext() {
        return _modelContext;
    }

    private String _getDefinitionName() {
        return _bindingContext.findBindingContainerByPath(_pagePath).getDef().getFullName();
    }
}
