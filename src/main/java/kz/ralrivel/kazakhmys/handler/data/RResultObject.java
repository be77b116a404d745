package kz.ralrivel.kazakhmys.handler.data;

import java.io.Serializable;

/**
 * One object of an API result together with where it came from: the server, the cache or the
 * offline store.
 */
public class RResultObject<T> implements Serializable {

    public enum ResultObjectStatus {
        ONLINE,
        CACHE,
        OFFLINE
    }

    private String id;
    private ResultObjectStatus resultObjectStatus;
    private T object;

    public RResultObject(String id, ResultObjectStatus resultObjectStatus, T object) {
        this.id = id;
        this.resultObjectStatus = resultObjectStatus;
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public ResultObjectStatus getResultObjectStatus() {
        return resultObjectStatus;
    }

    public void setResultObjectStatus(ResultObjectStatus resultObjectStatus) {
        this.resultObjectStatus = resultObjectStatus;
    }
}
