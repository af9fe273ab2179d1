/* Stand-in for the host framework's definition of a binding container. */
package oracle.adf.model.binding;

public class DCBindingContainerDef {
    private final String _fullName;

    public DCBindingContainerDef(String fullName) {
        _fullName = fullName;
    }

    public String getFullName() {
        return _fullName;
    }
}
