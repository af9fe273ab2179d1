/*
 * Supplies Korean-locale text for five keys through the standard ListResourceBundle mechanism.
 * ResourceBundle.getBundle picks this class by its locale suffix, reads the key-value pairs from
 * getContents, and answers lookups from them.
 */
package oracle.adfinternal.view.rich.dt.resource;

import java.util.ListResourceBundle;

public class AdfDtAtRtResources_ko extends ListResourceBundle
{
  
  public AdfDtAtRtResources_ko()
  {
  }
  
  /**
   * Hands back the shared static array itself, so callers must not modify it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is a key followed by its message. The {0} and {1} placeholders are MessageFormat
   * argument slots, so a translation must keep the same numbers.
   */
  static final Object[][] contents = new Object[][]{
    // LABEL RESOURCE IDS
    {"ADF_VIEW_MDS_MO_TYPE","JSF \uD398\uC774\uC9C0"    },
    {"ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_TITLE","\uC601\uC5ED UI \uAD6C\uC131 \uC694\uC18C\uAC00 \uD398\uC774\uC9C0\uC5D0 \uCD94\uAC00\uB428"    },
    {"ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_DESC","\uC791\uC5C5 \uD750\uB984\uC5D0 \uB300\uD55C \uC601\uC5ED\uC774 \uC0DD\uC131\uB428: {0}"    },
    {"ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_TITLE","\uB370\uC774\uD130 \uBC14\uC778\uB4DC UI \uAD6C\uC131 \uC694\uC18C\uAC00 \uD398\uC774\uC9C0\uC5D0 \uCD94\uAC00\uB428"    },
    {"ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_DESC","\uAD6C\uC131 \uC694\uC18C: {0}, \uC815\uC758: {1}"    }
  };
  
  /**
   * Each constant must match a key in contents exactly, or getString with it throws
   * MissingResourceException.
   */
  public static final String ADF_VIEW_MDS_MO_TYPE = "ADF_VIEW_MDS_MO_TYPE";
  public static final String ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_TITLE = "ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_TITLE";
  public static final String ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_DESC = "ADF_VIEW_MDS_AUDIT_EVENT_CREATE_REGION_DESC";
  public static final String ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_TITLE = "ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_TITLE";
  public static final String ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_DESC = "ADF_VIEW_MDS_AUDIT_EVENT_CREATE_PATTERN_DESC";
}
