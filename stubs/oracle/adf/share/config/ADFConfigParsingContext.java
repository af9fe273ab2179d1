/* Stand-in for the host framework's state of one adf-config.xml parse. */
package oracle.adf.share.config;

public class ADFConfigParsingContext {
}
