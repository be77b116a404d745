/*
 * Lists members-injection methods for view holder classes nested in three outer classes. Holders
 * with the same simple name are separate overloads, chosen by the full nested type rather than by
 * the shared name.
 */
package kz.ralrivel.kazakhmys.application.component;

import kz.ralrivel.kazakhmys.ui.adapters.CreateDocInfoAdapterOld;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.TableCardViewAdapter;

/**
 * Компонент для адаптеров
 */
public interface HoldersComponent {
    void inject(HolderBaseAdapter.ViewHolderItemHandBook holder);
    void inject(HolderBaseAdapter.ViewHolderItemOrgStructure holder);

    void inject(CreateDocInfoAdapterOld.ViewHolderItemHandBook holder);
    void inject(CreateDocInfoAdapterOld.ViewHolderItemOrgStructure holder);

    void inject(TableCardViewAdapter.ViewHolderItemHandBook holder);
    void inject(TableCardViewAdapter.ViewHolderItemOrgStructure holder);
}
