/* Stand-in for the host framework's usage of a page definition in an application. */
package oracle.adfdt.model.objects;

public class PageDefinitionUsage {
    private final String _name;
    private final PageDefinition _pageDefinition;

    public PageDefinitionUsage(String name, PageDefinition pageDefinition) {
        _name = name;
        _pageDefinition = pageDefinition;
    }

    public String getName() {
        return _name;
    }

    public PageDefinition getPageDefinition() {
        return _pageDefinition;
    }
}
