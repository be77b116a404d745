package kz.ralrivel.kazakhmys.handler.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;

/**
 * Result of an API call. The response is either one object or a list; each object is kept as an
 * RResultObject with the status it arrived with. A failed call carries its error and, when the
 * response was taken from the cache, the cached objects as well. The list accessors never return
 * null, and getResult() gives an empty RResultObject when there is no object.
 */
public class RResult<T> implements Serializable {

    private RResultObject.ResultObjectStatus status;
    private List<RResultObject<T>> resultList = new ArrayList<>();
    private boolean isList;
    private DefaultErrorBundle error;
    private transient TaskGroupItem taskGroup;

    public RResult(RResultObject.ResultObjectStatus status, Object response, DefaultErrorBundle error) {
        this(status, response, error, null);
    }

    /**
     * A response that is itself an RResult (a cached result) hands over its objects unchanged.
     */
    @SuppressWarnings("unchecked")
    public RResult(RResultObject.ResultObjectStatus status, Object response, DefaultErrorBundle error, TaskGroupItem taskGroup) {
        this.status = status;
        this.error = error;
        this.taskGroup = taskGroup;
        if (response instanceof RResult) {
            RResult<T> r = (RResult<T>) response;
            isList = r.isList;
            resultList.addAll(r.resultList);
        } else if (response instanceof List) {
            isList = true;
            for (Object o : (List<?>) response) {
                resultList.add(new RResultObject<T>(null, status, (T) o));
            }
        } else if (response != null) {
            resultList.add(new RResultObject<T>(null, status, (T) response));
        }
    }

    /**
     * The single object of a non-list response, null for a list or an empty response.
     */
    public T getObject() {
        if (isList || resultList.isEmpty()) {
            return null;
        }
        return resultList.get(0).getObject();
    }

    /**
     * All objects of the response, empty when there is none.
     */
    public List<T> getObjectList() {
        List<T> list = new ArrayList<>();
        for (RResultObject<T> item : resultList) {
            list.add(item.getObject());
        }
        return list;
    }

    public List<RResultObject<T>> getResultList() {
        return resultList;
    }

    /**
     * The first result object; one holding null when there is none.
     */
    public RResultObject<T> getResult() {
        if (resultList.isEmpty()) {
            return new RResultObject<T>(null, status, null);
        }
        return resultList.get(0);
    }

    public DefaultErrorBundle getError() {
        return error;
    }

    public void setError(DefaultErrorBundle error) {
        this.error = error;
    }

    public TaskGroupItem getTaskGroup() {
        return taskGroup;
    }

    /**
     * Adds the objects with the given status, after the present ones when toEnd is true and in
     * front of them otherwise. The result becomes a list result.
     */
    public void addResultObject(RResultObject.ResultObjectStatus status, List<T> objects, boolean toEnd) {
        List<RResultObject<T>> added = new ArrayList<>();
        for (T o : objects) {
            added.add(new RResultObject<T>(null, status, o));
        }
        if (toEnd) {
            resultList.addAll(added);
        } else {
            resultList.addAll(0, added);
        }
        isList = true;
    }
}
