/*
 * Holds view-creation settings: a repository directory that defaults to "/pages" and two class
 * names that default to null. The values sit in protected fields that a subclass fills in. The
 * inner ViewCreationConfig reads those fields from its outer instance on every call. getInstance
 * delegates to the parser class and can return null.
 */
package oracle.adf.view.rich.dt.config;

import oracle.adfinternal.view.rich.dt.config.DtAtRtConfigurationParser;

public class DtAtRtConfiguration {
    public static final String NAMESPACE = "http://xmlns.oracle.com/adf/view/rich/dt/config";

    /**
     * Non-static inner class, so each instance reports the current field values of the
     * configuration that created it.
     */
    public final class ViewCreationConfig {
        public String getRepositoryDirectory() {
            return _viewCreationDirectory;
        }

        public String getWizardConfigurationClass() {
            return _viewCreationWizardConfigurationClass;
        }

        public String getActivitiesConfigurationClass() {
            return _viewCreationActivitesConfigurationClass;
        }
    }


    public static DtAtRtConfiguration getInstance() {
       return DtAtRtConfigurationParser.createInstance();
    }

    public final ViewCreationConfig getViewCreationConfiguration() {
        return _viewCreationConfig;
    }


    protected DtAtRtConfiguration() {
        _viewCreationConfig = new ViewCreationConfig();
    }

    /**
     * The parser's subclass replaces this default only with a non-null configured value.
     */
    protected String _viewCreationDirectory = "/pages";
    protected String _viewCreationWizardConfigurationClass = null;
    protected String _viewCreationActivitesConfigurationClass = null;

    private final ViewCreationConfig _viewCreationConfig;
}
