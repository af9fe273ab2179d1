/*
 * Tests ContentImpl on the example page. The tests cover access to the page definition and binding
 * container, usages built per call, component lookup by id, and insertion of a usage into the
 * page. Each test builds a fresh host before the ContentImpl, so the thread's state exists when
 * the content is made.
 */
package oracle.adfinternal.dtrt.view.jsf;

import java.io.File;

import javax.faces.component.UIComponent;

import example.DtAtRtExample;

import oracle.adf.dtrt.view.Content;
import oracle.adf.dtrt.view.ContentUsage;
import oracle.adf.dtrt.view.common.FragmentHolder;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adfdt.model.objects.PageDefinition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

import static org.junit.Assert.*;

public class ContentImplTest {
    private DtAtRtExample host;
    private ContentImpl content;

    @Before
    public void setUp() throws Exception {
        host = new DtAtRtExample(new File("example/adf-config.xml"), new File("example/page.jspx"));
        content = new ContentImpl(host.pagePath);
    }

    @After
    public void tearDown() {
        host.release();
    }

    @Test
    public void modelAccess() {
        PageDefinition pd = content.getPageDefinition();
        // The name comes from the page path: "/page.jspx" loses its folder and extension and gains
        // "PageDef".
        assertEquals("pagePageDef", pd.getName());
        // The definition is kept, so a second call returns the same object.
        assertSame(pd, content.getPageDefinition());
        DCBindingContainer bc = content.getBindingContainer();
        // The container is the one the host's binding context keys by the page path.
        assertSame(host.bindingContext.findBindingContainerByPath(host.pagePath), bc);
        content.invalidateDefinition();
        // After invalidation, the next call returns a newly built container.
        assertNotSame(bc, content.getBindingContainer());
    }

    @Test
    public void createUsage() {
        ContentUsage usage = content.createUsage("tf1");
        // Each call returns a new usage object.
        assertNotSame(usage, content.createUsage("tf1"));
        // The fragment's first child is the region element.
        Element region = (Element)((FragmentHolder)usage).getFragment().getFirstChild();
        assertEquals(ContentUsageImpl.RICH_NAMESPACE, region.getNamespaceURI());
        assertEquals("region", region.getLocalName());
        assertEquals("tf1", region.getAttribute("id"));
        assertEquals("#{bindings.tf1.regionModel}", region.getAttribute("value"));
        assertTrue(content.createUsage("tf1", "region", ContentUsageImpl.RICH_NAMESPACE) instanceof ContentUsageImpl);
        // Nothing is registered for a rich-namespace "panel" element, so no usage is built.
        assertNull(content.createUsage("tf1", "panel", ContentUsageImpl.RICH_NAMESPACE));
    }

    @Test
    public void findComponent() {
        assertEquals("panel1", ((UIComponent)content.findComponent("panel1").getWrappedObject()).getId());
        // Both "panel1" and "f1" lead to the component panel1; "d1" and an unknown id give no
        // reference.
        assertEquals("panel1", ((UIComponent)content.findComponent("f1").getWrappedObject()).getId());
        assertNull(content.findComponent("d1"));
        assertNull(content.findComponent("unknown"));
    }

    @Test
    public void insertChild() {
        Content.ComponentRef panel = content.findComponent("panel1");
        DCBindingContainer bc = content.getBindingContainer();
        content.insertChild(panel, content.createUsage("tf1"));
        // The "*" matches any namespace; the region ends up as the last child of the first
        // panelGroupLayout in the page DOM.
        Element region = (Element)host.page.getElementsByTagNameNS("*", "panelGroupLayout").item(0).getLastChild();
        assertEquals("tf1", region.getAttribute("id"));
        // Insertion drops the cached container.
        assertNotSame(bc, content.getBindingContainer());

        bc = content.getBindingContainer();
        // A usage that holds no fragment leaves the page unchanged, since the region stays the
        // last child, yet the container is still renewed.
        content.insertChild(panel, new ContentUsage() { });
        assertSame(region, region.getParentNode().getLastChild());
        assertNotSame(bc, content.getBindingContainer());
    }
}
