/*
 * Row model pairing a title with a ContentItem; it matches InfoContainer in shape and differs only
 * by class.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

import com.ralrivel.kaz.thrift.gen.ContentItem;

public class InfoTable extends InfoObject {

    public ContentItem contentItem;
    public String title;

    public InfoTable(String title, ContentItem contentItem) {
        this.title = title;
        this.contentItem = contentItem;
    }
}
