package oracle.adf.dtrt.view;

/**
 * The usage of a definition, made by a Content to be inserted into it.
 */
public interface ContentUsage {
}
