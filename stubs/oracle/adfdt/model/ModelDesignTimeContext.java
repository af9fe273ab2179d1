/* Stand-in for the host framework's design-time model services. */
package oracle.adfdt.model;

public class ModelDesignTimeContext {
    private final ApplicationService _applicationService = new ApplicationService();

    public ApplicationService getApplicationService() {
        return _applicationService;
    }
}
