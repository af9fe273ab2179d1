/*
 * Tests DtAtRtContext on the example page. The tests check how the page definition is held and
 * overridden, that a definition usage is created only before the definition is fixed, and that the
 * repository directory comes from adf-config.xml. They also find the binding application inside a
 * jar assembled during the test. Each test gets a fresh host and releases it afterwards.
 */
package oracle.adf.view.rich.dt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import example.DtAtRtExample;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class DtAtRtContextTest {
    private DtAtRtExample host;
    private DtAtRtContext context;

    @Before
    public void setUp() throws Exception {
        host = new DtAtRtExample(new File("example/adf-config.xml"), new File("example/page.jspx"));
        context = new DtAtRtContext(host.mdsSession, host.bindingContext, host.pagePath);
    }

    @After
    public void tearDown() {
        host.release();
    }

    @Test
    public void heldPageDefinition() {
        Application app = context.getModelDesignTimeContext().getApplicationService().findApplication("view/DataBindings.cpx");
        // The usage is requested before the page definition; once findOrCreatePageDefinition has
        // run, the same request gives null.
        PageDefinitionUsage usage = context.findOrCreatePageDefinitionUsage(app);
        assertNotNull(usage);
        PageDefinition pd = context.findOrCreatePageDefinition();
        // A second call gives the same object, so the context keeps the first definition it
        // obtains.
        assertSame(pd, context.findOrCreatePageDefinition());
        assertNull(context.findOrCreatePageDefinitionUsage(app));

        PageDefinition set = new PageDefinition("setPageDef");
        context.setPageDefinition(set);
        assertSame(set, context.findOrCreatePageDefinition());
        // With a null usage, the definition that was set is returned; with a real usage, that
        // usage's own definition is returned.
        assertSame(set, context.findOrCreatePageDefinition(null));
        assertSame(usage.getPageDefinition(), context.findOrCreatePageDefinition(usage));
        // "/pages2" is the example configuration's value, not the "/pages" default.
        assertEquals("/pages2", context.getConfiguration().getViewCreationConfiguration().getRepositoryDirectory());
    }

    @Test
    public void applicationOfJar() throws Exception {
        // Builds a jar from example/lib holding an adfm.xml and the DataBindings.cpx file it
        // points to.
        File jar = new File("target/test-lib.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        for (String entry : new String[] { "META-INF/adfm.xml", "view/DataBindings.cpx" }) {
            out.putNextEntry(new JarEntry(entry));
            out.write(Files.readAllBytes(Paths.get("example/lib", entry)));
        }
        // The stream is closed before the lookup so that the jar is complete on disk.
        out.close();
        // The application name follows the registry path "view/DataBindings.cpx".
        assertEquals("view.DataBindings", context.findApplicationForJarUrl(jar.toURI().toURL()).getName());
        // JUnit's own jar carries no binding application, so the lookup gives null.
        assertNull(context.findApplicationForJarUrl(Test.class.getProtectionDomain().getCodeSource().getLocation()));
    }
}
