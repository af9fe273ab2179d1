/* Stand-in for the host framework's MDS session: the page documents by path. */
package oracle.mds.core;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;

public class MDSSession {
    private final Map _documents = new HashMap();

    public void putDocument(String path, Document document) {
        _documents.put(path, document);
    }

    public Document getDocument(String path) {
        return (Document)_documents.get(path);
    }
}
