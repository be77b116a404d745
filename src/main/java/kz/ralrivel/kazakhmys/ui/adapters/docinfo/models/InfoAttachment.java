/*
 * Row model pairing a title with an attachment, both set by the constructor and exposed as public
 * fields.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

import com.ralrivel.kaz.thrift.gen.Attachment;

public class InfoAttachment extends InfoObject {

    public Attachment attachment;
    public String title;

    public InfoAttachment(String title, Attachment attachment) {
        this.title = title;
        this.attachment = attachment;
    }
}
