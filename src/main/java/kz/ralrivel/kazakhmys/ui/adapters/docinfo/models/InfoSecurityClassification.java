/*
 * Row model for security classifications. It holds a public title plus a private list and two date
 * strings, which are reached through setters and getters. Every field stays null until its setter
 * runs.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import java.util.ArrayList;
import java.util.List;

public class InfoSecurityClassification extends InfoObject {

    private ArrayList<SecurityClassification> securityClassificationList;
    private String titleDate;
    private String changeSCDate;
    public String title;

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setSecurityClassificationList(List<SecurityClassification> securityClassificationList) {
        // The list is copied, so later changes to the caller's list do not reach this model; a
        // null argument makes the ArrayList constructor throw NullPointerException.
        this.securityClassificationList = new ArrayList<>(securityClassificationList);
    }

    public ArrayList<SecurityClassification> getSecurityClassificationList() {
        return securityClassificationList;
    }

    /**
     * Writes titleDate, not title; the value is read back through getTitleDate.
     */
    public void setTitleTextDate(String title) {
        this.titleDate = title;
    }

    public void setChangeSCDate(String changeSCDate) {
        this.changeSCDate = changeSCDate;
    }

    public String getTitleDate() {
        return titleDate;
    }

    public String getChangeSCDate() {
        return changeSCDate;
    }
}
