/*
 * An expandable list group headed by one UserOrGroup, with the given list as its children. Its
 * title comes from Utils.getFIOUserOrGroup for a USER and is the group name for any other type.
 * getParrentUserOrGroup returns the source object.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import kz.ralrivel.kazakhmys.utils.Utils;

public class UserOrGroupExpandableGroup extends ExpandableGroup {

    UserOrGroup parrentUserOrGroup;

    public UserOrGroupExpandableGroup(UserOrGroup parrentUserOrGroup, List listUserOrGroups) {
        super(parrentUserOrGroup.getType() == UserOrGroupType.USER ? Utils.getFIOUserOrGroup(parrentUserOrGroup) : parrentUserOrGroup.getNameGroup(), listUserOrGroups);
        this.parrentUserOrGroup = parrentUserOrGroup;
    }

    public UserOrGroup getParrentUserOrGroup() {
        return parrentUserOrGroup;
    }
}
