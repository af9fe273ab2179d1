package oracle.adf.view.rich.dt;

import oracle.adf.model.BindingContext;

/**
 * A page of the running application, with the binding context it is shown with.
 */
public final class Page {
    public static Page getInstance(BindingContext bindingContext, String pagePath) {
        return new Page(bindingContext, pagePath);
    }

    private Page(BindingContext bindingContext, String pagePath) {
        _bindingContext = bindingContext;
        _pagePath = pagePath;
    }

    private final BindingContext _bindingContext;
    private final String _pagePath;
}
