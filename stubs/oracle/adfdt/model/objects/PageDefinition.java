/* Stand-in for the host framework's design-time page definition. */
package oracle.adfdt.model.objects;

public class PageDefinition {
    private final String _name;

    public PageDefinition(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }
}
