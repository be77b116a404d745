/*
 * Subclass of the drawer library's AccountHeader that only passes the builder to the parent
 * constructor.
 */
package kz.ralrivel.kazakhmys.ui.custom.component;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;

public class CustomAccountHeader extends AccountHeader {

    public CustomAccountHeader(AccountHeaderBuilder builder) {
        super(builder);
    }
}
