/*
 * Shows one node of an execution tree in a dialog. The header holds the node's name with status
 * icons and the names of any child executors, plus the card's creation time. Below it come either
 * the node's own decision or its children's assignment texts, and then its attachments.
 * newInstance puts the ExecutionTree into the arguments, onCreateView reads it back, and
 * renderView adds every dynamic row to containerViewsLL. Tapping an attachment hands it to a
 * CourseOfPerformanceDialogCallback and closes the dialog.
 */
package kz.ralrivel.kazakhmys.ui.dialog.course;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.CommentType;
import com.ralrivel.kaz.thrift.gen.DocumentComment;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionStatus;
import com.ralrivel.kaz.thrift.gen.ExecutionReassignType;
import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.custom.view.HtmlTextView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;
import kz.ralrivel.kazakhmys.ui.dialog.BaseDialog;
import kz.ralrivel.kazakhmys.ui.dialog.CertificateFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.OldDocumentCommentListDialog;
import kz.ralrivel.kazakhmys.utils.Utils;

public class CourseFragmentDialog extends BaseDialog {

    public static final String TAG = "CourseFragmentDialog";

    private static final String ARG_EXECUTIONTREE = "kz.ralrivel.kazakhmys.ui.dialog.ARG_EXECUTIONTREE";

    /**
     * The callback passed here lives only in a field, so if the fragment is re-created through the
     * empty constructor, onAttach has to find it again.
     */
    public static CourseFragmentDialog newInstance(ExecutionTree tree, CourseOfPerformanceDialogCallback dialogCallback) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_EXECUTIONTREE, tree);
        CourseFragmentDialog fragment = new CourseFragmentDialog(dialogCallback);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets the framework re-create the fragment from its arguments alone.
     */
    public CourseFragmentDialog() {
    }

    public CourseFragmentDialog(CourseOfPerformanceDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback given to the constructor wins. Otherwise the parent fragment is tried before
        // the host context. If neither implements the interface, the field stays null and
        // attachment taps only close the dialog.
        if (dialogCallback == null) {
            if (getParentFragment() instanceof CourseOfPerformanceDialogCallback) {
                dialogCallback = (CourseOfPerformanceDialogCallback) getParentFragment();
            } else if (context instanceof CourseOfPerformanceDialogCallback) {
                dialogCallback = (CourseOfPerformanceDialogCallback) context;
            }
        }
    }

    /**
     * Set by the constructor or by onAttach, and may remain null.
     */
    CourseOfPerformanceDialogCallback dialogCallback;

    @BindView(R.id.user_or_group_name_TV)
    TextView userOrGroupNameTV;
    @BindView(R.id.comment_container_LL)
    LinearLayout containerViewsLL;
    /**
     * Read from the arguments in onCreateView; every render method reads from it.
     */
    ExecutionTree executionTree;
    @BindView(R.id.ivTreeIcon)
    public ImageView ivTreeIcon;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;

    @OnClick(R.id.cancel_button)
    public void OnCancel() {
        dismiss();
    }

    /**
     * Widens the window to the full screen width on every resume, before super.onResume.
     */
    @Override
    public void onResume() {
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View mainView = inflater.inflate(R.layout.fragment_course_dialog, container, false);
        ButterKnife.bind(this, mainView);

        // Missing arguments, or arguments without the tree key, make the dialog dismiss itself.
        if (getArguments() == null || !getArguments().containsKey(ARG_EXECUTIONTREE)) {
            dismiss();
        } else {
            executionTree = getArguments().getParcelable(ARG_EXECUTIONTREE);
        }

        renderView();

        return mainView;
    }

    private void renderView() {
        String userOrGroupName = genTitle(executionTree);
        userOrGroupNameTV.setText(userOrGroupName);

        // Only the card's creation time appears in the header, formatted as day.month.year |
        // hours:minutes.
        String date = Utils.longToDate(getContext(), "dd.MM.yyyy | HH:mm", executionTree.getCard().getCreateDate());

        tvDateTime.setText(date);
        // A filled circle marks a node that has children and an empty circle a leaf.
        ivTreeIcon.setImageResource(executionTree.getChildTreeSize() > 0 ? R.drawable.ic_course_circle_fill
                : R.drawable.ic_course_circle_empty);

        // A leaf shows its own decision, while a node with children shows what it assigned to
        // them.
        if (executionTree.getChildTree() == null || executionTree.getChildTree().size() == 0) {
            createDecisionView(executionTree);
        } else {
            createChildDecisionCommentViews(executionTree);
        }

        // Attachments are added last, so they come after every decision or comment row.
        addAttachment(executionTree.getAttachments(), getLayoutInflater());
    }

    /**
     * Builds HTML for HtmlTextView using named image tags. A handover icon goes before the name,
     * then come the original-user and signature icons, then an arrow and the distinct child names
     * in the order they first appear. For example, a node for A with children B, B and C yields A,
     * the arrow, then "B, C".
     */
    private static String genTitle(ExecutionTree tree) {

        StringBuilder builder = new StringBuilder();

        if (tree.getCard().isSetHandoverUser()) {
            builder.append("<img src='ic_handover_user'> ");
        }

        builder.append(Utils.getFIOUserOrGroup(tree.getCard().getUserOGroup()));

        if (tree.getCard().isSetOriginalUser()) {
            builder.append(" <img src='ic_user_course_of_performance'> ");
        }

        if (!TextUtils.isEmpty(tree.getCard().getDigitalSignId())) {
            builder.append(" <img src='signed'> ");
        }

        if (tree.getChildTree() != null && tree.getChildTree().size() > 0) {

            // LinkedHashSet removes repeated child names while keeping the order of the child
            // list.
            Set<String> childFIOs = new LinkedHashSet<>();
            for (int i = 0; i < tree.getChildTree().size(); i++) {
                ExecutionTree item = tree.getChildTree().get(i);
                String childFio = Utils.getFIOUserOrGroup(item.getCard().getUserOGroup());
                childFIOs.add(childFio);
            }

            if (childFIOs.size() > 0) {
                // skipNulls makes the Joiner drop a null name instead of throwing.
                String joinFIO = Joiner.on(", ").skipNulls().join(childFIOs);
                builder.append(" <img src='ic_arrow'> ");
                builder.append(joinFIO);
            }
        }

        return builder.toString();
    }

    private void createDecisionView(ExecutionTree tree) {
        DocumentExecution card = tree.getCard();

        // Nothing is added unless the card has decision text, an execution time other than -1 and
        // a status other than FORCED_CLOSURE.
        if (TextUtils.isEmpty(card.getDecision()) || card.getExecutionDateTime() == -1L || card.getStatus() == DocumentExecutionStatus.FORCED_CLOSURE) {
            return;
        }

        HtmlTextView tv = new HtmlTextView(getContext());
        StringBuilder stringBuilder = new StringBuilder();

        // A signed decision gets the signature icon, and tapping it opens the certificate dialog
        // for that signature. The cast requires the context to be an AppCompatActivity.
        if (!TextUtils.isEmpty(tree.getCard().getDigitalSignId())) {
            stringBuilder.append("<img src='signed'> ");
            tv.setOnClickListener(view -> CertificateFragmentDialog.newInstance(card.getDigitalSignId())
                    .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), CertificateFragmentDialog.TAG));
        }

        if (card.isSetDecision()) {
            stringBuilder.append(String.format("<b>%s</b>", card.getDecision()));
        }

        tv.setText(stringBuilder.toString());

        containerViewsLL.addView(tv);
    }

    /**
     * Adds one row per child. The row holds the child's assignment text in italics, but only for
     * the first child with a given deadline and task comment. A bold revoked label follows when
     * that child is revoked, and rows that end up empty are skipped. For example, two children
     * with the same deadline and comment, the second revoked, yield the italic text and then a row
     * with just the revoked label.
     */
    private void createChildDecisionCommentViews(ExecutionTree tree) {
        // Cleared as soon as any child's assignment text is rendered; createDocumentComment adds
        // comments only while it is still true.
        boolean isCommentVisible = true;

        for (int i = 0; i < tree.getChildTree().size(); i++) {
            ExecutionTree childItem = tree.getChildTree().get(i);
            DocumentExecution card = childItem.getCard();
            boolean isUniq = true;

            // a child repeating an earlier child's deadline and task comment is not shown again
            for (int j = 0; j < i; j++) {
                ExecutionTree compareItem = tree.getChildTree().get(j);
                // TextUtils.equals treats two null task comments as equal, so such children count
                // as duplicates when their deadlines match.
                if (card.getDeadlineDateTime() == compareItem.getCard().getDeadlineDateTime() && TextUtils.equals(card.getTaskComment(), compareItem.getCard().getTaskComment())) {
                    isUniq = false;
                    break;
                }
            }

            StringBuilder stringBuilder = new StringBuilder();

            if (isUniq) {
                stringBuilder.append(String.format("<i>%s</i>", genDecisionComment(getContext(), childItem)));
                isCommentVisible = false;
            }

            if (card.getStatus() == DocumentExecutionStatus.REVOKED) {
                stringBuilder.append(" ").append(String.format("<b>%s</b>", getContext().getString(R.string.card_status_revoked)));
            }

            String commentString = stringBuilder.toString();

            if (!TextUtils.isEmpty(commentString)) {
                HtmlTextView tv = new HtmlTextView(getContext());
                tv.setText(commentString);
                containerViewsLL.addView(tv);
            }

        }

        createDocumentComment(tree.getComments(), isCommentVisible);
    }

    /**
     * Picks a lead-in string by owner type, each with the deadline filled in. An executor gets the
     * control or the plain resolution string depending on the reassign type, and an additional
     * confirmer gets its own string. Any other owner type gets no lead-in. A non-empty task
     * comment follows in quotes after two line breaks.
     */
    private static String genDecisionComment(Context context, ExecutionTree tree) {
        DocumentExecution card = tree.getCard();

        StringBuilder builder = new StringBuilder();

        // This icon reflects a signature on the reassignment, not on a decision.
        if (tree.getCard().isSetReassignDigitalSignId()) {
            builder.append("<img src='signed'/> ");
        }

        String sDeadline = Utils.longToDate(context, "dd.MM.yyyy / HH:mm", tree.getCard().getDeadlineDateTime());
        String additionalWord = null;

        if (card.getOwnerType().getValue() == DocumentExecutionOwnerType.EXECUTOR.getValue()) {
            if (card.getReassignType().getValue() == ExecutionReassignType.CONTROL.getValue()) {
                additionalWord = context.getString(R.string.resolution_in_controll, sDeadline);
            } else {
                additionalWord = context.getString(R.string.resolution, sDeadline);
            }
        } else if (card.getOwnerType().getValue() == DocumentExecutionOwnerType.ADDITIONAL_CONFIRMER.getValue()) {
            additionalWord = context.getString(R.string.additional_confirmer, sDeadline);
        }

        if (!TextUtils.isEmpty(additionalWord)) {
            builder.append(additionalWord);
        }

        String comment = TextUtils.isEmpty(card.getTaskComment()) ? "" : card.getTaskComment();

        if (!TextUtils.isEmpty(comment)) {
            builder.append("<br><br>");
            builder.append(String.format("\"%s\"", comment));
        }

        return builder.toString();
    }

    /**
     * A DECISION_LINK comment becomes a bold line with no date or author. Any other comment is
     * shown only when it has no newer version. It then gets its date in grey, its author with an
     * icon if an original user is set, its quoted text, and a pen icon when it replaced an older
     * comment.
     */
    private void createDocumentComment(final List<DocumentComment> comments, boolean isCommentVisible) {
        if (comments == null || !isCommentVisible) {
            return;
        }
        for (DocumentComment comment : comments) {

            // The continue keeps a decision link from also being rendered as an ordinary comment.
            if (comment.getCommentType() == CommentType.DECISION_LINK) {

                StringBuilder stringBuilder = new StringBuilder();
                String outerComment = TextUtils.isEmpty(comment.getComment()) ? "" : comment.getComment();
                if (!TextUtils.isEmpty(outerComment)) {
                    stringBuilder.append(" ");
                    stringBuilder.append(String.format("<b>%s</b>", outerComment));
                }

                HtmlTextView tv = new HtmlTextView(getContext());
                tv.setText(stringBuilder.toString());

                containerViewsLL.addView(tv);

                continue;
            }

            // A comment that has a newer version is hidden; its history is reached from the newest
            // version instead.
            if (TextUtils.isEmpty(comment.getTheNewCommentId())) {

                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append(
                        String.format("<font color=#9E9E9E>%s</font><br>", Utils.longToDate(getContext(), "dd.MM.yyyy / HH:mm", comment.getCreateDate()))
                );

                if (comment.isSetCreator()) {
                    stringBuilder.append(String.format("<font color=#000000>%s</font>", Utils.getFIOUserOrGroup(comment.getCreator())));

                    if (comment.isSetOriginalUser()) {
                        stringBuilder.append("")
                                .append(" <img src='ic_user_course_of_performance'>");
                    }
                }


                String docComment = TextUtils.isEmpty(comment.getComment()) ? "" : comment.getComment();
                if (!TextUtils.isEmpty(docComment)) {
                    stringBuilder.append(" ");
                    stringBuilder.append(String.format(" <i>\"%s\"</i>", docComment));
                }

                if (!TextUtils.isEmpty(comment.getOldCommentId())) {
                    stringBuilder.append("<img src='selector_ic_pen'>");
                }

                HtmlTextView tv = new HtmlTextView(getContext());
                tv.setText(stringBuilder.toString());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // An 8 dp top margin, converted to pixels for the device density, separates
                // successive comments.
                layoutParams.topMargin = Utils.dpToPx(getContext(), 8f);
                tv.setLayoutParams(layoutParams);

                if (!TextUtils.isEmpty(comment.getOldCommentId())) {
                    // The listener follows oldCommentId links through the same list, nearest
                    // predecessor first, and shows them all; an empty id or an unmatched id ends
                    // the walk. For example, C3 pointing to C2 pointing to C1 gives the list [C2,
                    // C1].
                    tv.setOnClickListener(view -> {
                        DocumentComment currentComment = comment;
                        ArrayList<DocumentComment> oldComments = new ArrayList<>();

                        // follow the chain of edits back to the original comment
                        while ((currentComment = getOldComment(currentComment.getOldCommentId(), comments)) != null) {
                            oldComments.add(currentComment);
                        }

                        OldDocumentCommentListDialog
                                .newInstance(oldComments)
                                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), CertificateFragmentDialog.TAG);
                    });
                }

                containerViewsLL.addView(tv);

            }
        }

    }

    /**
     * Linear search by id. It returns null for an empty id or when no comment matches, which ends
     * the caller's walk.
     */
    private DocumentComment getOldComment(String id, List<DocumentComment> comments) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        for (DocumentComment comment : comments) {
            if (TextUtils.equals(comment.getId(), id)) {
                return comment;
            }
        }

        return null;
    }

    /**
     * Builds a read-only attachment list from the tree's attachments. The add and delete callbacks
     * do nothing. Tapping an attachment forwards it to the callback when one is set and then
     * dismisses the dialog.
     */
    private void addAttachment(List<Attachment> attachments, LayoutInflater layoutInflater) {
        AttachmentContentItemView2 view = new AttachmentContentItemView2(getContext());
        view.setReadOnly(true);
        ArrayList<UploadItem> uploadItems = new ArrayList<>();
        for (Attachment attachment : attachments) {
            uploadItems.add(new UploadItem(getContext(), attachment));
        }
        view.setValue(uploadItems);
        view.setAttachmentAddCallback(new AttachmentContentItemView2.AttachmentAddCallback() {
            @Override
            public void onAddAttachmentClick() {

            }

            @Override
            public void onAttachmentClick(Attachment attachment) {
                if (dialogCallback != null) {
                    dialogCallback.onAttachmentClick(attachment);
                }
                dismiss();
            }

            @Override
            public void onAttachmentDeleteClick(Attachment attachments) {

            }
        });
        containerViewsLL.addView(view);
    }

    /**
     * Implemented by the parent fragment or host activity, or passed to newInstance, to receive
     * the tapped attachment.
     */
    public interface CourseOfPerformanceDialogCallback {
        void onAttachmentClick(Attachment attachment);
    }
}
