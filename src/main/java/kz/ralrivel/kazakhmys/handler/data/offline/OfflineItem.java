/*
 * One cached entry: a value with its class name, id and optional parent id. OfflineCoreDB builds
 * it both as a lookup key with a null value and as the record to store.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

import java.util.Date;

public class OfflineItem {
    private String parentId;
    private String id;
    private String classNameObject;
    private Object value;
    /**
     * No constructor or setter here assigns it, so getUpdated returns null for items built by this
     * constructor.
     */
    private Date updated;

    public OfflineItem(String parentId, String classNameObject, String id, Object value) {
        this.parentId = parentId;
        this.id = id;
        this.classNameObject = classNameObject;
        this.value = value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getParentId() {
        return parentId;
    }

    public String getId() {
        return id;
    }

    public String getClassNameObject() {
        return classNameObject;
    }

    public Object getValue() {
        return value;
    }

    public Date getUpdated() {
        return updated;
    }
}
