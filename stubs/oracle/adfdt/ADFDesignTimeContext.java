/* Stand-in for the host framework's design-time context of a page. */
package oracle.adfdt;

import oracle.adfdt.model.objects.PageDefinition;

public interface ADFDesignTimeContext {
    public PageDefinition findOrCreatePageDefinition();
}
