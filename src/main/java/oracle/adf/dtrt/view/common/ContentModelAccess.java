package oracle.adf.dtrt.view.common;

import oracle.adf.model.binding.DCBindingContainer;
import oracle.adfdt.model.objects.PageDefinition;

/**
 * Access to the design-time and runtime model of a content.
 */
public interface ContentModelAccess {
    public PageDefinition getPageDefinition();

    public DCBindingContainer getBindingContainer();

    /**
     * Drops the runtime definition, so that the next binding container is built anew.
     */
    public void invalidateDefinition();
}
