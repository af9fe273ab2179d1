/* Stand-in for the host framework's design-time service of binding applications. */
package oracle.adfdt.model;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.model.objects.Application;

public class ApplicationService {
    private final Map _applications = new HashMap();

    /**
     * Returns the application of a binding application file, named after its path:
     * "view/DataBindings.cpx" gives "view.DataBindings".
     */
    public Application findApplication(String path) {
        Application application = (Application)_applications.get(path);
        if (application == null) {
            int dot = path.lastIndexOf('.');
            application = new Application((dot < 0 ? path : path.substring(0, dot)).replace('/', '.'));
            _applications.put(path, application);
        }
        return application;
    }
}
