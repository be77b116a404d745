/*
 * Table cell model holding an id and arbitrary data, which the table library uses for sorting and
 * filtering.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.evrencoskun.tableview.filter.IFilterableModel;
import com.evrencoskun.tableview.sort.ISortableModel;

public class Cell implements ISortableModel, IFilterableModel {

    private String mId;
    private Object mData;

    private String mFilterKeyword;

    public Cell(String id, Object data) {
        mId = id;
        mData = data;
        // The filter keyword is fixed at construction from the data's string form, so setData does
        // not change what filtering matches.
        mFilterKeyword = String.valueOf(mData);
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public Object getContent() {
        return mData;
    }

    public Object getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }

    @Override
    public String getFilterableKeyword() {
        return mFilterKeyword;
    }

    public String getTitle() {
        // ContentItem data yields its OName, String data is returned itself, and any other data
        // gives null.
        return mData instanceof ContentItem ? ((ContentItem) mData).getOName() : (mData instanceof String ? (String) mData : null);
    }
}
