/*
 * Provides the Brazilian Portuguese version of the same five messages. ResourceBundle.getBundle
 * chooses this class for the pt_BR locale and serves lookups from the pairs that getContents
 * returns.
 */
package oracle.adfinternal.view.rich.dt.resource;

import java.util.ListResourceBundle;

public class AdfDtAtRtResources_pt_BR extends ListResourceBundle
{
  
  public AdfDtAtRtResources_pt_BR()
  {
  }
  
  /**
   * Returns the static table directly and not a copy, so the rows are shared by every caller.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * The first column holds the lookup keys and the second the localized text. Placeholders such as
   * {0} and {1} must match the argument indexes used in the other locales.
   */
  static final Object[][] contents = new Object[][]{
    // LABEL RESOURCE IDS
    {"ADF_VIEW_MDS_MO_TYPE","P\u00E1gina JSF"    },
    {"ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_TITLE","Componente UI de Regi\u00E3o foi Adicionado \u00E0 P\u00E1gina"    },
    {"ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_DESC","A regi\u00E3o para o fluxo de tarefa foi criada: {0}"    },
    {"ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_TITLE","O Componente de UI Vinculado a Dados foi Adicionado \u00E0 P\u00E1gina"    },
    {"ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_DESC","Componente: {0}, Defini\u00E7\u00E3o: {1}"    }
  };
  
  /**
   * These constants repeat the keys in contents verbatim. A mismatch would make a lookup fail with
   * MissingResourceException.
   */
  public static final String ADF_VIEW_MDS_MO_TYPE = "ADF_VIEW_MDS_MO_TYPE";
  public static final String ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_TITLE = "ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_TITLE";
  public static final String ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_DESC = "ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_DESC";
  public static final String ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_TITLE = "ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_TITLE";
  public static final String ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_DESC = "ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_DESC";
}
