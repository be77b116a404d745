/*
 * Holds one received push notification, its time and the string key-value data it carried, with
 * getters that read named keys from that data.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import java.util.Map;

import kz.ralrivel.kazakhmys.utils.Utils;

public class PushItem {
    private final int id;
    private final long pushDate;
    private final Map<String, String> pushData;

    public PushItem(int id, long pushDate, Map<String, String> data) {
        this.id = id;
        this.pushDate = pushDate;
        this.pushData = data;
    }

    public long getPushDate() {
        return pushDate;
    }

    public String getTitle() {
        // Without a "title" key the title is built from the "fio" value by Utils.getFIOByString.
        return pushData.containsKey("title") ? pushData.get("title") : Utils.getFIOByString(pushData.get("fio"));
    }

    public String getMessage() {
        // A missing message gives an empty string, while getAction gives null for a missing type.
        return pushData.containsKey("message") ? pushData.get("message") : "";
    }

    public String getAction() {
        if (pushData.containsKey("type")) {
            return pushData.get("type");
        }
        return null;
    }

    public Map<String, String> getData() {
        return pushData;
    }
}
