package kz.ralrivel.kazakhmys.ui.custom.component;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

/**
 * Menu entry of the navigation drawer: a primary drawer item with name, icon and identifier.
 */
public class CustomDrawerMenuItem extends PrimaryDrawerItem {
}
