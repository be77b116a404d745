/*
 * Groups document patterns or pattern groups under one name and id for filtering. The name comes
 * from the first item added unless setName changes it. The list stays sorted by order. The id is
 * the explicit one when set, or else the items' ids joined by semicolons.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DocumentPatternGroupModel {
    private String name;
    private String id = "";
    private ArrayList<SimpleDocumentPatternOrGroup> list = new ArrayList<>();

    public void addGroup(SimpleDocumentPatternOrGroup patternOrGroup) {
        if (list.size() == 0) {
            name = patternOrGroup.getOName();
        }
        list.add(patternOrGroup);
        // The whole list is re-sorted on each add; items with equal order keep their insertion
        // order because Collections.sort is stable.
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
        return !TextUtils.isEmpty(id) ? id : getFilterIds();
    }

    public DocumentPatternGroupModel setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Example: items with ids 3 and 7 give "3;7"; an empty list gives an empty string.
     */
    private String getFilterIds() {
        String ids = "";
        boolean isFirst = true;
        for (SimpleDocumentPatternOrGroup patternOrGroup : list) {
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
