/*
 * Receives clicks from the document info list: a table, attachment or container item, a single
 * document relation, or a request to show a whole list of relations.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import java.util.List;

import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoAttachment;

public interface IDocumentInfoCallback {
    void onTableClick(ContentItem tableItem);
    void onAttachmentClick(InfoAttachment attachment);
    void onContainerClick(ContentItem containerItem);

    void onRelationClick(DocumentRelation documentRelation);
    void onShowAllRelationsClick(List<DocumentRelation> list);
}
