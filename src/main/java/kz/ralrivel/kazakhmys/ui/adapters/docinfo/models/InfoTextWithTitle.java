/*
 * Row model holding a title, body text and an optional int link mask.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

public class InfoTextWithTitle extends InfoObject {

    public String title;
    public String text;

    /**
     * Set only by the three-argument constructor; it stays 0 when the two-argument one is used.
     */
    private int autoLinkMask;

    public InfoTextWithTitle(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public InfoTextWithTitle(String title, String text, int autoLinkMask) {
        this.title = title;
        this.text = text;
        this.autoLinkMask = autoLinkMask;
    }

}
