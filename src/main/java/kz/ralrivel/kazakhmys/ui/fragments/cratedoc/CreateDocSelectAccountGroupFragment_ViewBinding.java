/*
 * Connects the fragment's view fields to views found by id in the inflated root, and routes
 * back-button clicks to onBackClick. A missing view or a view of the wrong type makes the lookup
 * throw while binding, naming the field or method it was for. unbind reverses the work and may run
 * only once per binding.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CreateDocSelectAccountGroupFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View backButton;
    private CreateDocSelectAccountGroupFragment target;

    public CreateDocSelectAccountGroupFragment_ViewBinding(final CreateDocSelectAccountGroupFragment target, View source) {
        this.target = target;
        target.noContentIV = (ImageView) Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
        target.documentListRV = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.document_list_RV, "field 'documentListRV'", RecyclerView.class);
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.documnetNotFoundTV = (TextView) Utils.findRequiredViewAsType(source, R.id.documnet_not_found_TV, "field 'documnetNotFoundTV'", TextView.class);
        target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
        target.etDocSearch = (EditText) Utils.findRequiredViewAsType(source, R.id.etDocSearch, "field 'etDocSearch'", EditText.class);
        target.ivSearchButton = Utils.findRequiredView(source, R.id.ivSearchButton, "field 'ivSearchButton'");
        target.ivSearchClear = Utils.findRequiredView(source, R.id.ivSearchClear, "field 'ivSearchClear'");
        target.spDocFilterAccount = (AppCompatSpinner) Utils.findRequiredViewAsType(source, R.id.spDocFilterAccount, "field 'spDocFilterAccount'", AppCompatSpinner.class);
        // The debouncing listener ignores clicks that follow too closely on an earlier one, so a
        // fast double tap calls onBackClick only once.
        View view2 = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
        this.backButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreateDocSelectAccountGroupFragment target = this.target;
        // A null target means unbind has already run; a second call throws instead of silently
        // clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail, and the view fields are
        // nulled so the fragment holds no views after its layout is gone.
        this.target = null;
        target.noContentIV = null;
        target.documentListRV = null;
        target.mSwipeRefreshLayout = null;
        target.documnetNotFoundTV = null;
        target.llEmpty = null;
        target.etDocSearch = null;
        target.ivSearchButton = null;
        target.ivSearchClear = null;
        target.spDocFilterAccount = null;
        this.backButton.setOnClickListener(null);
        this.backButton = null;
    }
}
