package oracle.adf.dtrt.view.common;

import oracle.adf.dtrt.view.ContentUsage;

import org.w3c.dom.DocumentFragment;

/**
 * A usage that is shown in a page by the elements of a document fragment.
 */
public interface FragmentHolder extends ContentUsage {
    public DocumentFragment getFragment();
}
