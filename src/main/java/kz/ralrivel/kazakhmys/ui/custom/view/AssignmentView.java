/*
 * Builds one assignment card. setData stores the assignee, the stage links, the execution record
 * and any extra views, then calls updateViews, which inflates the card layout into this view and
 * fills it. The title comes from the user or group. The task comment and the creation date are
 * shown only when they are non-empty. The expandable section gets a divider and a clickable link
 * for each stage link, then a divider and each view the caller supplied. Clicking a link passes
 * that link and the execution record to the OnItemClickListener.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.Date;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class AssignmentView extends LinearLayout {

    /**
     * Called from each link's click handler without a null check, so it must be set before any
     * link can be clicked.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public AssignmentView(Context context) {
        this(context, null);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public AssignmentView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Field initializers run after the LinearLayout super constructor returns, so getContext is
     * already valid here for both constructors.
     */
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    DocumentExecution documentExecution;
    UserOrGroup userOrGroup;
    /**
     * Stored by setData but never read in this class.
     */
    String textAction;
    List<StageLinkAction> stageLinkActionList;
    List<View> viewList;


    private void updateViews(){
        // Inflating with attachToRoot true returns this view itself, so the lookups below search
        // the whole card hierarchy.
        View viewItem = inflater.inflate(R.layout.view_assignment, this, true);

        TextView tvAssignmentName = viewItem.findViewById(R.id.tvActionTitle);
        setDataUser(tvAssignmentName);

        TextView tvAsignmentAction = viewItem.findViewById(R.id.tvActionName);
        // A null or empty task comment hides the row entirely rather than leaving a blank line.
        if(TextUtils.isEmpty(documentExecution.getTaskComment())){
            tvAsignmentAction.setVisibility(GONE);
        }else {
            tvAsignmentAction.setText(documentExecution.getTaskComment());
            tvAsignmentAction.setVisibility(VISIBLE);
        }

        TextView tvDescAction = viewItem.findViewById(R.id.tvActionDesc);
        setComment(tvDescAction);
        LinearLayout linearLayout = viewItem.findViewById(R.id.assigment_expand_ELL);
        addLink(linearLayout);
        addListView(linearLayout);
        this.invalidate();
    }

    private void setDataUser(TextView tvAssignmentName) {
        tvAssignmentName.setText(Utils.getFIOUserOrGroup(userOrGroup));
    }
    private void setComment(TextView tvDescAction) {
        // The create date is passed to Date as epoch milliseconds. The row is hidden when
        // formatting yields an empty string.
        String formatDate = Utils.formatDate(getContext(), new Date(documentExecution.getCreateDate()));
        if(!TextUtils.isEmpty(formatDate)){
            tvDescAction.setVisibility(VISIBLE);
            tvDescAction.setText(formatDate);
        }else {
            tvDescAction.setVisibility(GONE);
        }

    }
    private void addLink(LinearLayout parent) {
        // Unlike viewList, this list is iterated without a null check, so setData must receive a
        // non-null list, which may be empty.
        for (StageLinkAction stageLinkAction : stageLinkActionList) {
            TextView textView = (TextView) inflater.inflate(R.layout.view_action_stage_link, parent, false);
            textView.setText(stageLinkAction.getLink().getNameDocPatStageLink());
            // Left padding is 24dp and the other three sides are 16dp, each converted to pixels
            // for this context.
            textView.setPadding(Utils.dpToPx(getContext(),24), Utils.dpToPx(getContext(),16), Utils.dpToPx(getContext(),16), Utils.dpToPx(getContext(),16));
            textView.setTextColor(getResources().getColor(R.color.md_blue_500));
            textView.setAllCaps(true);
            View viewDivider = inflater.inflate(R.layout.view_devider, parent,false);
            // The lambda captures this iteration's stageLinkAction, so each link reports its own
            // action together with the shared execution record.
            textView.setOnClickListener(v -> {
                onItemClickListener.onClickListener(stageLinkAction, documentExecution);
            });
            // The divider goes in before its link, so each link is separated from whatever sits
            // above it.
            parent.addView(viewDivider);
            parent.addView(textView);
        }
    }
    private void addListView(LinearLayout parent) {
        // A null list simply adds no extra views.
        if(viewList == null)
            return;

        for (View view : viewList) {
            View viewDivider = inflater.inflate(R.layout.view_devider, parent,false);
            parent.addView(viewDivider);
            parent.addView(view);
        }
    }
    /**
     * All the data must be supplied together, because updateViews reads every field at once.
     */
    public void setData(UserOrGroup userOrGroup, List<StageLinkAction> stageLinkAction, DocumentExecution documentExecution, String textAction, List<View> listView) {
        this.userOrGroup = userOrGroup;
        this.stageLinkActionList = stageLinkAction;
        this.documentExecution = documentExecution;
        this.textAction = textAction;
        this.viewList = listView;
        updateViews();
    }
    public interface OnItemClickListener {
        public void onClickListener(StageLinkAction stageLinkAction, DocumentExecution documentExecution);
    }
}
