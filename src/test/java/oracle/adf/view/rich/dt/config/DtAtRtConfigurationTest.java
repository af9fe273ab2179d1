/*
 * Tests DtAtRtConfiguration as it is read through the thread's ADFContext. The tests check the
 * values parsed from the example adf-config.xml and the defaults used when the configuration has
 * no DtAtRt section. They also check that the parser rejects a root element with the wrong name or
 * the wrong namespace.
 */
package oracle.adf.view.rich.dt.config;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import example.DtAtRtExample;

import oracle.adf.share.ADFContext;
import oracle.adf.share.config.ADFConfig;
import oracle.adfinternal.view.rich.dt.config.DtAtRtConfigurationParser;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import static org.junit.Assert.*;

public class DtAtRtConfigurationTest {
    @Test
    public void viewCreationSettingsFromAdfConfig() throws Exception {
        // The host is needed because it installs the ADFContext that getInstance reads.
        DtAtRtExample host = new DtAtRtExample(new File("example/adf-config.xml"), new File("example/page.jspx"));
        try {
            DtAtRtConfiguration.ViewCreationConfig vc =
                DtAtRtConfiguration.getInstance().getViewCreationConfiguration();
            assertEquals("/pages2", vc.getRepositoryDirectory());
            assertEquals("example.WizardConfiguration", vc.getWizardConfigurationClass());
            // The example configuration sets no activities class.
            assertNull(vc.getActivitiesConfigurationClass());
        } finally {
            host.release();
        }
    }

    @Test
    public void defaultsAndRejectedElements() throws Exception {
        // With no ADFContext bound to the thread, there is no configuration at all. This holds
        // only if earlier tests released their hosts.
        assertNull(DtAtRtConfiguration.getInstance());
        // An empty ADFConfig has no DtAtRt section, so the defaults apply.
        ADFContext.setCurrent(new ADFContext(null, new ADFConfig()));
        try {
            assertEquals("/pages", DtAtRtConfiguration.getInstance().getViewCreationConfiguration().getRepositoryDirectory());
        } finally {
            ADFContext.setCurrent(null);
        }
        // The first string has the right namespace but the wrong root name; the second has the
        // right root name but another namespace.
        String[] rejected = { "<view-creation xmlns='" + DtAtRtConfiguration.NAMESPACE + "'/>",
                              "<adf-dtrt-configuration xmlns='urn:other'/>" };
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        for (String xml : rejected) {
            Element e = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
            try {
                // Passes null for the stored result and the parsing context; an
                // IllegalStateException is the expected outcome.
                new DtAtRtConfigurationParser().parseADFConfiguration(e, null, null);
                // This line is reached only when the parser accepts the element.
                fail(xml);
            } catch (IllegalStateException expected) {
            }
        }
    }
}
