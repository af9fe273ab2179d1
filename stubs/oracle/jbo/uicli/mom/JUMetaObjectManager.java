/* Stand-in for the host framework's manager of the runtime definitions. */
package oracle.jbo.uicli.mom;

import oracle.adf.model.BindingContext;

public class JUMetaObjectManager {
    private static final JUMetaObjectManager _mom = new JUMetaObjectManager();

    public static JUMetaObjectManager getJUMom() {
        return _mom;
    }

    public void invalidateBindingContainerDef(BindingContext bindingContext, String defFullName) {
        bindingContext.removeBindingContainers(defFullName);
    }
}
