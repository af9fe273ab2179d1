/*
 * Loads the Korean and Brazilian Portuguese bundles and checks a few translated texts. It also
 * checks that message patterns fill in their placeholders and that both bundles have the same
 * keys. Finally, it checks that each bundle class's public fields match the keys in count, and
 * that each field holds its own name as its value.
 */
package oracle.adfinternal.view.rich.dt.resource;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

import static org.junit.Assert.*;

public class AdfDtAtRtResourcesTest {
    private static final String BASE = "oracle.adfinternal.view.rich.dt.resource.AdfDtAtRtResources";

    @Test
    public void translatedTexts() throws Exception {
        ResourceBundle ko = ResourceBundle.getBundle(BASE, new Locale("ko"));
        ResourceBundle ptBR = ResourceBundle.getBundle(BASE, new Locale("pt", "BR"));
        assertEquals("JSF \uD398\uC774\uC9C0", ko.getString(AdfDtAtRtResources_ko.ADF_VIEW_MDS_MO_TYPE));
        assertEquals("P\u00E1gina JSF", ptBR.getString(AdfDtAtRtResources_pt_BR.ADF_VIEW_MDS_MO_TYPE));
        // MessageFormat puts "pc1" and "def1" into the pattern's two placeholders.
        assertEquals("Componente: pc1, Defini\u00E7\u00E3o: def1", MessageFormat.format(
            ptBR.getString(AdfDtAtRtResources_pt_BR.ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_DESC), "pc1", "def1"));
        // Only the ending is checked, that is, the filled-in usage name after a colon.
        assertTrue(MessageFormat.format(ko.getString(AdfDtAtRtResources_ko.ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_DESC),
                                        "tf1").endsWith(": tf1"));
        assertEquals(ko.keySet(), ptBR.keySet());
        for (Class bundle : new Class[] { AdfDtAtRtResources_ko.class, AdfDtAtRtResources_pt_BR.class }) {
            Field[] constants = bundle.getFields();
            // getFields counts public fields, including inherited ones, so each class must expose
            // exactly one constant per key.
            assertEquals(ko.keySet().size(), constants.length);
            for (Field constant : constants) {
                // The fields are static, so get takes null, and each constant's value must equal
                // its name.
                assertEquals(constant.getName(), constant.get(null));
                assertTrue(ko.containsKey(constant.getName()));
            }
        }
    }
}
