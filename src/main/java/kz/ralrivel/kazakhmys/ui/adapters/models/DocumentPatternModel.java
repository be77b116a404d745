/*
 * Collects document patterns or groups under one display name and filter id. The name is taken
 * from the first item added, the items stay sorted by their order value, and the id is either the
 * one set explicitly or the item ids joined by semicolons.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DocumentPatternModel {
    private String name;
    private String id = "";
    private ArrayList<SimpleDocumentPatternOrGroup> list = new ArrayList<>();

    public void addGroup(SimpleDocumentPatternOrGroup patternOrGroup) {
        // Only the first item added names the model; setName can override it afterwards.
        if (list.size() == 0) {
            name = patternOrGroup.getOName();
        }
        list.add(patternOrGroup);
        Collections.sort(list, new Comparator<SimpleDocumentPatternOrGroup>() {
            @Override
            public int compare(SimpleDocumentPatternOrGroup patternOrGroup, SimpleDocumentPatternOrGroup t1) {
                return Integer.compare(patternOrGroup.getOrder(), t1.getOrder());
            }
        });
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        // An empty or null id falls back to the joined item ids, e.g. ids 3 and 7 give "3;7".
        return !TextUtils.isEmpty(id) ? id : getFilterIds();
    }

    public DocumentPatternModel setId(String id) {
        this.id = id;
        return this;
    }

    private String getFilterIds() {
        String ids = "";
        boolean isFirst = true;
        for (SimpleDocumentPatternOrGroup patternOrGroup: list) {
            if (isFirst) {
                isFirst = false;
                ids += patternOrGroup.getId();
            } else {
                ids += ";" + patternOrGroup.getId();
            }
        }
        return ids;
    }
    public ArrayList<SimpleDocumentPatternOrGroup> getList() {
        return list;
    }

}
