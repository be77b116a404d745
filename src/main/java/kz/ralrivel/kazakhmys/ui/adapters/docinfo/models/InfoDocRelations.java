/*
 * Row model holding a title and a list of document relations. The list is stored by reference, not
 * copied, and the title stays null until setTitleText is called.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import java.util.ArrayList;

public class InfoDocRelations extends InfoObject {

    public ArrayList<DocumentRelation> list;
    public String title;
    /**
     * Starts at 2; this class itself never reads or changes it.
     */
    public int showed = 2;

    public InfoDocRelations(ArrayList<DocumentRelation> list) {
        this.list = list;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setDocRelationList(ArrayList<DocumentRelation> list) {
        this.list = list;
    }
}
