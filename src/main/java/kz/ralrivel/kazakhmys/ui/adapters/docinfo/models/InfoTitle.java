/*
 * Row model carrying a single title string set by the constructor.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

public class InfoTitle extends InfoObject {
    public String title;

    public InfoTitle(String title) {
        this.title = title;
    }
}
