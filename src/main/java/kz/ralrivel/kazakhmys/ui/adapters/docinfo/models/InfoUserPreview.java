/*
 * Row model read by ViewHolderUserPreview: a title, a list of users or groups, and a shown count
 * that starts at 2. The list is kept by reference, not copied.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;

public class InfoUserPreview extends InfoObject {

    public ArrayList<UserOrGroup> usersList;
    public String title;
    public int showed = 2;

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setUsersList(ArrayList<UserOrGroup> usersList) {
        this.usersList = usersList;
    }
}
