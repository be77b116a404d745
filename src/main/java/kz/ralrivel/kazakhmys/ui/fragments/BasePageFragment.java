/*
 * Base for fragments shown as numbered pages. The owner gives each page its index with setNumPage
 * and sends the active page index through the callback from getOnShowCallback. The page compares
 * that index with its own, stores the result in showedPage and reports it through
 * onVisibilityChange. Subclasses can forward vertical scrolls to the callback set by
 * setVerticalScrollPageCallback.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import androidx.fragment.app.Fragment;

import kz.ralrivel.kazakhmys.ui.adapters.IVerticalScrollPageCallback;

public class BasePageFragment extends Fragment {

    protected boolean showedPage;
    private int numPage;
    protected IVerticalScrollPageCallback iVerticalScrollPageCallback;


    protected IOnShowCallback onShowCallback = new IOnShowCallback() {

        @Override
        public void onPageActivate(int page) {
            // Example: with numPage 2, activating page 2 gives true and activating any other page
            // gives false.
            showedPage = numPage == page;
            onVisibilityChange(showedPage);
        }
    };

    public IOnShowCallback getOnShowCallback() {
        return onShowCallback;
    }

    public void onVisibilityChange(boolean visibility) {

    }

    public interface IOnShowCallback {
        void onPageActivate(int page);
    }

    public void setNumPage(int numPage) {
        this.numPage = numPage;
    }

    public void setVerticalScrollPageCallback(IVerticalScrollPageCallback iVerticalScrollPageCallback) {
        this.iVerticalScrollPageCallback = iVerticalScrollPageCallback;
    }
}
