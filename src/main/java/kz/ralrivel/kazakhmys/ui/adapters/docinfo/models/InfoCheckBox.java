/*
 * Row model holding a title and a boolean value, both set by the constructor.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

public class InfoCheckBox extends InfoObject {

    public String title;
    public boolean value;

    public InfoCheckBox(String title, boolean value) {
        this.title = title;
        this.value = value;
    }
}
