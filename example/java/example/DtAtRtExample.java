/*
 * Sets up, on the calling thread, what a running host would provide for one page, and then runs
 * jobs J1 to J7 against it. The constructor parses adf-config.xml with the DtAtRt configuration
 * parser registered and stores the page document in an MDS session. It installs a thread-bound
 * ADFContext and builds mock servlet and Faces requests whose view tree copies the page's elements
 * that carry an id. The tests reuse the constructor as their fixture. After construction, release
 * must be called on the same thread; main does this in a finally block.
 */
package example;

import java.io.File;
import java.io.StringWriter;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.UIViewRoot;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.dtrt.view.Content;
import oracle.adf.dtrt.view.common.FragmentHolder;
import oracle.adf.model.BindingContext;
import oracle.adf.share.ADFContext;
import oracle.adf.share.config.ADFConfig;
import oracle.adf.view.rich.dt.DtAtRtContext;
import oracle.adf.view.rich.dt.config.DtAtRtConfiguration;
import oracle.adfdt.model.objects.Application;
import oracle.adfinternal.dtrt.view.jsf.ContentImpl;
import oracle.adfinternal.dtrt.view.jsf.ContentUsageImpl;
import oracle.adfinternal.view.rich.dt.config.DtAtRtConfigurationParser;
import oracle.mds.core.MDSChangeManager;
import oracle.mds.core.MDSSession;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockHttpSession;
import org.apache.myfaces.test.mock.MockServletContext;
import org.apache.myfaces.trinidad.component.UIXPanel;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidadinternal.context.RequestContextFactoryImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Does the host framework's part for one page and runs the library's jobs on it.
 * Arguments: adf-config.xml, page document, library jar, component id, usage name.
 */
public final class DtAtRtExample {
    /**
     * Holds "/" plus the bare file name, so "x/page.jspx" gives "/page.jspx". The same string
     * serves as the MDS document key and the view id, and main and the tests pass it on as the
     * page path.
     */
    public final String pagePath;
    /**
     * The parsed page that is handed to the MDS session; main prints it after J7 to show the
     * inserted region.
     */
    public final Document page;
    /**
     * Shared by the ADFContext of this thread and by any DtAtRtContext built from this host.
     */
    public final MDSSession mdsSession = new MDSSession();
    /**
     * Stored as a session attribute under the BindingContext class name, so code that reads the
     * binding context from the request finds this instance.
     */
    public final BindingContext bindingContext = new BindingContext();
    private final MockFacesContext22 _facesContext;
    private final RequestContext _requestContext;

    /**
     * Builds the ADFConfig, the MDS session, the binding context and a faces request whose view
     * has one component for each element of the page with an id.
     */
    public DtAtRtExample(File adfConfigFile, File pageFile) throws Exception {
        // Namespace awareness is needed because _addComponents calls getLocalName, which returns
        // null for elements parsed without it.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        ADFConfig adfConfig = new ADFConfig();
        // The callback is registered before parse so that the DtAtRt namespace's elements reach
        // this parser.
        adfConfig.registerCallback(DtAtRtConfiguration.NAMESPACE, new DtAtRtConfigurationParser());
        adfConfig.parse(dbf.newDocumentBuilder().parse(adfConfigFile));
        pagePath = "/" + pageFile.getName();
        page = dbf.newDocumentBuilder().parse(pageFile);
        mdsSession.putDocument(pagePath, page);
        // Binds the session and configuration to this thread only; release clears the binding
        // again.
        ADFContext.setCurrent(new ADFContext(mdsSession, adfConfig));

        MockServletContext servletContext = new MockServletContext();
        // Names the MDS change manager as Trinidad's change persistence setting.
        servletContext.addInitParameter("org.apache.myfaces.trinidad.CHANGE_PERSISTENCE",
                                        MDSChangeManager.class.getName());
        MockHttpServletRequest request = new MockHttpServletRequest(new MockHttpSession());
        request.getSession().setAttribute(BindingContext.class.getName(), bindingContext);
        MockExternalContext22 externalContext =
            new MockExternalContext22(servletContext, request, new MockHttpServletResponse());
        _facesContext = new MockFacesContext22(externalContext);
        _facesContext.setApplication(new MockApplication22());
        UIViewRoot viewRoot = new UIViewRoot();
        viewRoot.setViewId(pagePath);
        // The component tree is complete before it becomes the view root.
        _addComponents(viewRoot, page);
        _facesContext.setViewRoot(viewRoot);
        _requestContext = new RequestContextFactoryImpl().createContext(externalContext);
    }

    /**
     * Releases the request and faces contexts in the reverse order of their creation, then unbinds
     * the ADFContext. DtAtRtConfigurationTest relies on that last step, because it expects no
     * configuration on the thread when no host is live.
     */
    public void release() {
        _requestContext.release();
        _facesContext.release();
        ADFContext.setCurrent(null);
    }

    /**
     * Walks the DOM depth first. Each element with an id becomes a child of the component of its
     * nearest ancestor that has an id. An element without an id adds nothing, but its children
     * still attach to the current parent. For example, <panelGroupLayout id="p1"><div><outputText
     * id="o1"/></div></panelGroupLayout> gives a UIXPanel p1 with a UIPanel child o1.
     */
    private static void _addComponents(UIComponent parent, Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element)child;
                UIComponent component = parent;
                if (element.hasAttribute("id")) {
                    // A local name that starts with "panel" gives a Trinidad panel; any other name
                    // gives a plain UIPanel.
                    component = element.getLocalName().startsWith("panel") ? new UIXPanel() : new UIPanel();
                    component.setId(element.getAttribute("id"));
                    parent.getChildren().add(component);
                }
                _addComponents(component, element);
            }
        }
    }

    /**
     * Serializes a document or fragment through an identity transformer with default output
     * settings.
     */
    public static String toXml(Node node) throws Exception {
        StringWriter out = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node),
                                                                    new StreamResult(out));
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        // The arguments are, in order: adf-config.xml, page file, library jar, component id, usage
        // name.
        DtAtRtExample host = new DtAtRtExample(new File(args[0]), new File(args[1]));
        try {
            DtAtRtConfiguration.ViewCreationConfig vc =
                DtAtRtConfiguration.getInstance().getViewCreationConfiguration();
            System.out.println("J1 repository directory: " + vc.getRepositoryDirectory() + ", wizard class: " +
                               vc.getWizardConfigurationClass() + ", activities class: " +
                               vc.getActivitiesConfigurationClass());
            DtAtRtContext context = new DtAtRtContext(host.mdsSession, host.bindingContext, host.pagePath);
            System.out.println("J2 page definition: " + context.findOrCreatePageDefinition().getName());
            // J3 prints "none" when no binding application is found in the jar.
            Application app = context.findApplicationForJarUrl(new File(args[2]).toURI().toURL());
            System.out.println("J3 application of the jar: " + (app == null ? "none" : app.getName()));
            // ContentImpl gets only the path; ContentImplTest checks that its binding container is
            // the one host.bindingContext keeps for that path.
            ContentImpl content = new ContentImpl(host.pagePath);
            System.out.println("J4 page definition: " + content.getPageDefinition().getName() +
                               ", binding container: " + content.getBindingContainer());
            // The reference is null when no component matches the id, and J7 is then skipped.
            Content.ComponentRef ref = content.findComponent(args[3]);
            System.out.println("J6 findComponent: " +
                               (ref == null ? null : ((UIComponent)ref.getWrappedObject()).getId()));
            // The first usage takes the default element; the second asks explicitly for a region
            // in the rich namespace. The cast holds only for usages that hold fragments.
            FragmentHolder usage = (FragmentHolder)content.createUsage(args[4]);
            System.out.println("J5 createUsage: " + toXml(usage.getFragment()));
            usage = (FragmentHolder)content.createUsage(args[4], "region", ContentUsageImpl.RICH_NAMESPACE);
            System.out.println("J5 createUsage(region): " + toXml(usage.getFragment()));
            if (ref != null) {
                // Inserts the region usage under the found component; the binding container
                // printed next is a fresh one, as ContentImplTest shows.
                content.insertChild(ref, usage);
                System.out.println("J7 page: " + toXml(host.page));
                System.out.println("J7 binding container: " + content.getBindingContainer());
            }
        } finally {
            host.release();
        }
    }
}
