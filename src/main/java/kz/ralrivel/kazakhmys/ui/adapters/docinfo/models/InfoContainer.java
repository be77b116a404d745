/*
 * Row model pairing a title with a ContentItem; it has the same shape as InfoTable, so only the
 * class tells the two apart.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

import com.ralrivel.kaz.thrift.gen.ContentItem;

public class InfoContainer extends InfoObject {

    public ContentItem contentItem;
    public String title;

    public InfoContainer(String title, ContentItem contentItem) {
        this.title = title;
        this.contentItem = contentItem;
    }
}
