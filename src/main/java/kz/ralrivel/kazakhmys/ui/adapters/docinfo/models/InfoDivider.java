/*
 * Row model with no data; its class alone identifies the row.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

public class InfoDivider extends InfoObject {
    public InfoDivider() {

    }
}
