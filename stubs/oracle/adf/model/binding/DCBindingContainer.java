/* Stand-in for the host framework's binding container of a page. */
package oracle.adf.model.binding;

public class DCBindingContainer {
    private final DCBindingContainerDef _def;

    public DCBindingContainer(DCBindingContainerDef def) {
        _def = def;
    }

    public DCBindingContainerDef getDef() {
        return _def;
    }
}
