/*
 * Calls that every create-document page makes on its host: create the document, or ask whether a
 * page is the last.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

public interface FragmentCrateDocBaseCallback {
    void createDocument(Class fragementClass, boolean lNeedSave);

    boolean isLastPage(Class fragmentClass, int position);
}
