/* Stand-in for the host framework's binding helpers: the binding context is a session attribute. */
package oracle.adf.model.binding;

import javax.servlet.http.HttpServletRequest;

import oracle.adf.model.BindingContext;

public class DCUtil {
    public static BindingContext getBindingContext(HttpServletRequest request) {
        return (BindingContext)request.getSession().getAttribute(BindingContext.class.getName());
    }
}
