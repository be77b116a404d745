/*
 * Collects one document reassignment template and the users or groups it goes to.
 * getDocumentReassignList expands these into one DocumentReassign per target, each a deepCopy of
 * the template with that UserOrGroup set. An empty target list gives an empty result.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.ralrivel.kaz.thrift.gen.DocumentReassign;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;

public class ReassignItem {

    private ArrayList<UserOrGroup> userOrGroupList = new ArrayList<>();
    private DocumentReassign documentReassign = new DocumentReassign();

    public DocumentReassign getDocumentReassign() {
        return documentReassign;
    }

    public void setUserOrGroupList(ArrayList<UserOrGroup> userOrGroupList) {
        this.userOrGroupList = userOrGroupList;
    }

    public ArrayList<UserOrGroup> getUserOrGroupList() {
        return userOrGroupList;
    }

    public ArrayList<DocumentReassign> getDocumentReassignList(){
        ArrayList<DocumentReassign> documentReassignList = new ArrayList<>();
        for(UserOrGroup item:userOrGroupList){
            // Copying keeps the entries apart; setting the target on the shared template would
            // leave all entries as one object.
            DocumentReassign documentReassign = this.documentReassign.deepCopy();
            documentReassign.setUserOrGroup(item);
            documentReassignList.add(documentReassign);
        }
        return documentReassignList;
    }
}
