/*
 * An OfflineItem subtype that adds nothing and takes the same four values.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

public class OfflineDocument extends OfflineItem{

    public OfflineDocument(String parentId, String classNameObject, String id, Object value) {
        super(parentId, classNameObject, id, value);
    }

}
