/*
 * Row model carrying only a title string, set by the constructor.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

public class InfoMark extends InfoObject {

    public String title;

    public InfoMark(String title) {
        this.title = title;
    }
}
