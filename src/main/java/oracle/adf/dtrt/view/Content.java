package oracle.adf.dtrt.view;

/**
 * A page whose components can be found and given new children made from usages.
 */
public interface Content {
    /**
     * A handle on a component of the content.
     */
    public interface ComponentRef {
        Object getWrappedObject();
    }

    public ContentUsage createUsage(String usageDefName);

    public ContentUsage createUsage(String usageDefName, String elementName, String namespaceURL);

    public void insertChild(ComponentRef parentComponent, ContentUsage newChild);

    public ComponentRef findComponent(String uniqueId);
}
