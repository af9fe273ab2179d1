/* Stand-in for the host framework's design-time binding application. */
package oracle.adfdt.model.objects;

import java.util.HashMap;
import java.util.Map;

public class Application {
    private final String _name;
    private final Map _usages = new HashMap();

    public Application(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public PageDefinitionUsage findOrCreateUsage(String definitionName) {
        PageDefinitionUsage usage = (PageDefinitionUsage)_usages.get(definitionName);
        if (usage == null) {
            usage = new PageDefinitionUsage(_name + "." + definitionName,
                                            new PageDefinition(definitionName));
            _usages.put(definitionName, usage);
        }
        return usage;
    }
}
