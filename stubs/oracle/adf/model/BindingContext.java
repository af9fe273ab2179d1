/* Stand-in for the host framework's runtime binding context: the binding containers of pages. */
package oracle.adf.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCBindingContainerDef;

public class BindingContext {
    private final Map _containers = new HashMap();

    /**
     * Returns the container of the page, built once with a definition named after the page:
     * "/view/page.jspx" gives "pagePageDef".
     */
    public DCBindingContainer findBindingContainerByPath(String pagePath) {
        DCBindingContainer container = (DCBindingContainer)_containers.get(pagePath);
        if (container == null) {
            String name = pagePath.substring(pagePath.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            name = (dot < 0 ? name : name.substring(0, dot)) + "PageDef";
            container = new DCBindingContainer(new DCBindingContainerDef(name));
            _containers.put(pagePath, container);
        }
        return container;
    }

    public void removeBindingContainers(String defFullName) {
        for (Iterator it = _containers.values().iterator(); it.hasNext(); ) {
            if (((DCBindingContainer)it.next()).getDef().getFullName().equals(defFullName)) {
                it.remove();
            }
        }
    }
}
