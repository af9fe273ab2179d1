package oracle.adf.dtrt.view;

import java.io.IOException;
import java.util.Properties;

/**
 * Builds the ContentUsage for a page element. The usage class of each element is registered in
 * ContentFactory.properties under the key "{namespaceURL}elementName".
 */
public final class ContentFactory {
    public static ContentFactory getInstance() {
        return _INSTANCE;
    }

    /**
     * Builds the registered usage with the constructor of paramTypes, or returns null when nothing
     * is registered for the element.
     */
    public ContentUsage getContentUsage(String elementName, String namespaceURL,
                                        Class[] paramTypes, Object[] params) {
        String className = _usageClasses.getProperty("{" + namespaceURL + "}" + elementName);
        if (className == null) {
            return null;
        }

        try {
            return (ContentUsage)Class.forName(className).getConstructor(paramTypes).newInstance(params);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private ContentFactory() {
        try {
            _usageClasses.load(ContentFactory.class.getResourceAsStream("ContentFactory.properties"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Properties _usageClasses = new Properties();
    private static final ContentFactory _INSTANCE = new ContentFactory();
}
