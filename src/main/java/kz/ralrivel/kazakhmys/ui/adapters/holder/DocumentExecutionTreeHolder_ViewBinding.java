/*
 * Binds and releases the view fields of a DocumentExecutionTreeHolder; ButterKnife.bind in the
 * holder's constructor creates it. The constructor looks up each annotated view in the row layout
 * by id and assigns it to the matching field, and it fails, naming the field, when a required view
 * is missing or has the wrong type. unbind nulls the same fields so the holder drops its view
 * references, and it may be called only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class DocumentExecutionTreeHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private DocumentExecutionTreeHolder target;

    /**
     * findRequiredViewAsType also casts, so each view with that id must be the declared TextView,
     * LinearLayout or ImageView type.
     */
    public DocumentExecutionTreeHolder_ViewBinding(DocumentExecutionTreeHolder target, View source) {
        this.target = target;

        target.leftIndicatorV = Utils.findRequiredView(source, R.id.left_indicator_V, "field 'leftIndicatorV'");
        target.userOrGroupNameTV = Utils.findRequiredViewAsType(source, R.id.user_or_group_name_TV, "field 'userOrGroupNameTV'", TextView.class);
        target.containerViewsLL = Utils.findRequiredViewAsType(source, R.id.comment_container_LL, "field 'containerViewsLL'", LinearLayout.class);
        target.ivExpandField = Utils.findRequiredView(source, R.id.ivExpandField, "field 'ivExpandField'");
        target.expand_field = Utils.findRequiredView(source, R.id.expand_field, "field 'expand_field'");
        target.vExpandInfo = Utils.findRequiredView(source, R.id.expand_info, "field 'vExpandInfo'");
        target.vCoarse = Utils.findRequiredView(source, R.id.vCoarse, "field 'vCoarse'");
        target.ivTreeIcon = Utils.findRequiredViewAsType(source, R.id.ivTreeIcon, "field 'ivTreeIcon'", ImageView.class);
        target.vTreeLineLeft = Utils.findRequiredView(source, R.id.vTreeLineLeft, "field 'vTreeLineLeft'");
        target.vTreeLineBottom = Utils.findRequiredView(source, R.id.vTreeLineBottom, "field 'vTreeLineBottom'");
        target.vTreeLineTop = Utils.findRequiredView(source, R.id.vTreeLineTop, "field 'vTreeLineTop'");
        target.vTreeParentLineTop = Utils.findRequiredView(source, R.id.vTreeParentLineTop, "field 'vTreeParentLineTop'");
        target.vTreeParentLineBottom = Utils.findRequiredView(source, R.id.vTreeParentLineBottom, "field 'vTreeParentLineBottom'");
        target.vTreeParentContainer = Utils.findRequiredViewAsType(source, R.id.vTreeParentContainer, "field 'vTreeParentContainer'", LinearLayout.class);
        target.vTitleContainer = Utils.findRequiredViewAsType(source, R.id.vTitleContainer, "field 'vTitleContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DocumentExecutionTreeHolder target = this.target;
        // A second unbind throws, because the first has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftIndicatorV = null;
        target.userOrGroupNameTV = null;
        target.containerViewsLL = null;
        target.ivExpandField = null;
        target.expand_field = null;
        target.vExpandInfo = null;
        target.vCoarse = null;
        target.ivTreeIcon = null;
        target.vTreeLineLeft = null;
        target.vTreeLineBottom = null;
        target.vTreeLineTop = null;
        target.vTreeParentLineTop = null;
        target.vTreeParentLineBottom = null;
        target.vTreeParentContainer = null;
        target.vTitleContainer = null;
    }
}
