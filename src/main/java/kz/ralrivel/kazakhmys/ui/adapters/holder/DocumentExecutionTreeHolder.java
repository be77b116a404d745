/*
 * Renders one node of a document's execution tree as a row in a multi-level RecyclerView. bind
 * takes a CourseOfPerformanceItem that wraps an ExecutionTree and builds the HTML title from the
 * performer, status icons and child performers. It then appends either the node's own decision, or
 * the instructions given to its children plus the node's comments, followed by attachment rows,
 * and last draws the connector lines for the node's depth. Listeners are created once in the
 * constructor and read the item stored by the latest bind, so they act on whichever node the
 * holder currently shows.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.CommentType;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentComment;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionStatus;
import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.google.common.base.Joiner;
import com.multilevelview.MultiLevelRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.CourseOfPerformanceItem;
import kz.ralrivel.kazakhmys.ui.custom.view.HtmlTextView;
import kz.ralrivel.kazakhmys.ui.dialog.CertificateFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.OldDocumentCommentListDialog;
import kz.ralrivel.kazakhmys.ui.dialog.UserOrGroupFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.course.CourseFragmentDialog;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Registers itself as the item's ICallback in bind, so expand or collapse changes reach
 * onExpandChange, which re-rotates the arrow and redraws connectors without a full rebind.
 */
public class DocumentExecutionTreeHolder extends RecyclerView.ViewHolder implements CourseOfPerformanceItem.ICallback {
    @BindView(R.id.left_indicator_V)
    public View leftIndicatorV;
    @BindView(R.id.user_or_group_name_TV)
    TextView userOrGroupNameTV;
    @BindView(R.id.comment_container_LL)
    LinearLayout containerViewsLL;
    @BindView(R.id.ivExpandField)
    View ivExpandField;
    @BindView(R.id.expand_field)
    View expand_field;
    @BindView(R.id.expand_info)
    View vExpandInfo;
    @BindView(R.id.vCoarse)
    public View vCoarse;
    @BindView(R.id.ivTreeIcon)
    public ImageView ivTreeIcon;
    @BindView(R.id.vTreeLineLeft)
    public View vTreeLineLeft;
    @BindView(R.id.vTreeLineBottom)
    public View vTreeLineBottom;
    @BindView(R.id.vTreeLineTop)
    public View vTreeLineTop;
    @BindView(R.id.vTreeParentLineTop)
    View vTreeParentLineTop;
    @BindView(R.id.vTreeParentLineBottom)
    View vTreeParentLineBottom;
    @BindView(R.id.vTreeParentContainer)
    LinearLayout vTreeParentContainer;
    @BindView(R.id.vTitleContainer)
    LinearLayout vTitleContainer;

    private final LayoutInflater inflater;
    private Context context;
    private Document document;
    private CourseOfPerformanceCallback courseOfPerformanceCallback;
    /**
     * Set by bind; every listener built in the constructor dereferences it, so bind must run
     * before any of them fires.
     */
    private CourseOfPerformanceItem item;
    private int position;

    /**
     * Wires the listeners once per holder. The context must be an AppCompatActivity, because each
     * dialog is shown on its support fragment manager.
     */
    public DocumentExecutionTreeHolder(View itemView, Context context, MultiLevelRecyclerView docRv, CourseOfPerformanceCallback courseOfPerformanceCallback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.courseOfPerformanceCallback = courseOfPerformanceCallback;
        inflater = LayoutInflater.from(context);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time rather than captured, since the holder is reused
                // for different rows.
                int adapterPosition = getAdapterPosition();
                docRv.toggleItemsGroup(adapterPosition);
            }
        });

        vExpandInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail dialog for the current node; attachment taps inside it are
                // forwarded to the holder's callback only when one was supplied.
                final ExecutionTree executionTree = item.getExecutionTree();
                CourseFragmentDialog f = CourseFragmentDialog.newInstance(executionTree, new CourseFragmentDialog.CourseOfPerformanceDialogCallback() {
                    @Override
                    public void onAttachmentClick(Attachment attachment) {
                        if (courseOfPerformanceCallback != null) {
                            courseOfPerformanceCallback.onAttachmentClick(attachment);
                        }
                    }
                });

                f.show(((AppCompatActivity) context).getSupportFragmentManager(), CourseFragmentDialog.TAG);
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final ExecutionTree executionTree = item.getExecutionTree();
                UserIdAndTokenHelper userIdAndTokenHelper = new UserIdAndTokenHelper(context);
                DocumentExecution card = executionTree.getCard();

                // A reminder is considered only for a card still OPEN whose performer is not the
                // signed-in user, and only when that performer is a single user rather than a
                // group.
                if (card.getStatus() == DocumentExecutionStatus.OPEN && !TextUtils.equals(card.getUserOGroup().getId(), userIdAndTokenHelper.getActiveUserId())) {
                    Set<String> userRoles = userIdAndTokenHelper.getAuthSession().getRoles();
                    if (card.getUserOGroup().getType() == UserOrGroupType.USER) {
                        // && binds tighter than ||, so ADMIN_REMINDER alone passes, and
                        // USER_REMINDER passes together with the id mismatch the outer check has
                        // already required.
                        if (!TextUtils.equals(card.getUserOGroup().getId(), userIdAndTokenHelper.getActiveUserId()) && userRoles.contains("USER_REMINDER")
                                || userRoles.contains("ADMIN_REMINDER")) {
                            courseOfPerformanceCallback.onRemind(executionTree);
                        }
                    }
                }

                // Returns true in every case, so the long press is consumed and the tap toggle
                // does not also run.
                return true;
            }
        });

        vTitleContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only horizontal changes matter: the name's maximum width becomes the title
                // container width minus the info button width, e.g. 300px minus 48px caps the name
                // at 252px.
                if (left != oldLeft || right != oldRight) {
                    int vExpandInfoWidth = vExpandInfo.getWidth();
                    int containerTitleWidth = vTitleContainer.getWidth();

                    // Posted so the max-width change runs after the current layout callback
                    // instead of from inside it.
                    userOrGroupNameTV.post(() -> {
                        userOrGroupNameTV.setMaxWidth(containerTitleWidth - vExpandInfoWidth);
                    });
                }
            }
        });
    }

    /**
     * The comment container is emptied first because decision, comment and attachment rows are all
     * appended to it; a recycled holder would otherwise keep the previous node's rows.
     */
    public void bind(Document document, CourseOfPerformanceItem item, int position) {
        this.document = document;
        this.item = item;
        this.position = position;
        item.setCallback(this);

        containerViewsLL.removeAllViews();

        // Rotation is 0 when expanded and -90 when collapsed; onExpandChange uses the same mapping
        // so both stay in step.
        ivExpandField.animate().rotation(item.isExpanded() ? 0f : -90) .start();

        // The expand arrow shows only when the item has at least one child; a null or empty list
        // hides it.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            expand_field.setVisibility(View.VISIBLE);
        } else {
            expand_field.setVisibility(View.GONE);
        }

        String title = genTitle(item.getExecutionTree());
        userOrGroupNameTV.setText(title);

        // A leaf, whose child tree is null or empty, shows its own decision; a node that delegated
        // work shows the instructions given to its children instead.
        if (item.getExecutionTree().getChildTree() == null || item.getExecutionTree().getChildTree().size() == 0) {
            createDecisionView(item.getExecutionTree());
        } else {
            createChildDecisionCommentViews(item.getExecutionTree());
        }

        // Attachment rows come after the decision or comment rows; the list is expected to be
        // non-null.
        addAttachment(item.getExecutionTree().getAttachments(), inflater);
        // Runs last because the connectors depend on the level, sibling position and expanded
        // state of the item stored above.
        drawTreeDesign();
    }

    /**
     * Builds the title HTML in this order: an optional handover icon, the performer's name, then
     * the original-user and signed icons, then an arrow and the distinct names of child
     * performers. For example, a signed card for A with children B, C, B yields A, the signed
     * icon, the arrow, then "B, C".
     */
    private static String genTitle(ExecutionTree et) {
        StringBuilder builder = new StringBuilder();
        final DocumentExecution card = et.getCard();

        if (card.isSetHandoverUser()) {
            builder.append("<img src='ic_handover_user'> ");
        }
        builder.append(Utils.getFIOUserOrGroup(card.getUserOGroup()));

        if (card.isSetOriginalUser()) {
            builder.append(" <img src='ic_user_course_of_performance'> ");
        }

        if (!TextUtils.isEmpty(card.getDigitalSignId())) {
            builder.append(" <img src='signed'> ");
        }

        if (et.getChildTree() != null && et.getChildTree().size() > 0) {
            // LinkedHashSet drops repeated names while keeping the order in which the children
            // appear.
            final Set<String> names = new LinkedHashSet<>();

            for (int i = 0; i < et.getChildTree().size(); i++) {
                final ExecutionTree childExecutionTree = et.getChildTree().get(i);
                names.add(Utils.getFIOUserOrGroup(childExecutionTree.getCard().getUserOGroup()));
            }

            if (names.size() > 0) {
                // skipNulls leaves out a child whose name resolves to null instead of letting the
                // join throw.
                String joinedNames = Joiner.on(", ").skipNulls().join(names);

                builder.append(" <img src='ic_arrow'> ");
                builder.append(joinedNames);
            }
        }

        return builder.toString();
    }

    @Override
    public void onExpandChange(boolean isExpanded) {
        ivExpandField.animate().rotation(item.isExpanded() ? 0f : -90) .start();
        drawTreeDesign();
    }

    private void addOriginalUser(final UserOrGroup originalUser, TextView view) {
        if (originalUser == null) {
            return;
        }

        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_user_course_of_performance, 0);
        view.setOnClickListener(v -> UserOrGroupFragmentDialog.newInstance(originalUser).show(((AppCompatActivity) context).getSupportFragmentManager(), CertificateFragmentDialog.TAG));
    }

    /**
     * Draws the row's connectors. The icon is filled when the node has children, and one guide
     * column is added per ancestor level. The left segment shows only for a first child below
     * level 1, and the top segment is hidden for a first child. The bottom segment is hidden only
     * for a collapsed last child, and the parent's bottom line is hidden when the parent is last
     * among its siblings. Every drawn item therefore needs a parent.
     */
    private void drawTreeDesign() {
        final int level = item.getLevel();

        ivTreeIcon.setImageResource(item.hasChildren() ? R.drawable.ic_course_circle_fill : R.drawable.ic_course_circle_empty);

        // Линии уровней (далеко слева)
        vTreeParentContainer.removeAllViews();

        // Добавляем вертикальные линии для всех родительских уровней
        for (int i = 0; i < level - 1; i++) {
            // Создаем вертикальную линию для родительского уровня
            View verticalLine = new View(context);
            verticalLine.setBackgroundResource(R.color.des_div);

            // Ширина линии и отступ справа
            int spacingWidth = Utils.dpToPx(context,1f);
            // A 1dp line plus a 12dp right margin gives each ancestor level a 13dp column.
            int spacingMargin = Utils.dpToPx(context,12);

            // Устанавливаем параметры для вертикальной линии
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    spacingWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            params.rightMargin = spacingMargin; // Добавляем отступ справа
            verticalLine.setLayoutParams(params);

            // For a level-3 row the loop runs for i = 0 and 1, finding the ancestors at those
            // depths. Each guide shows only if that ancestor has later siblings. An ancestor at
            // position 1 of 2 is last (1 == 2 - 1), so its column becomes INVISIBLE, keeping its
            // width but hiding the line.
            final CourseOfPerformanceItem itemOnLevel = getParentOnLevel(i, item);

            // Если элемент последний в группе, линия не видна
            boolean ifVisibleVertical = itemOnLevel.getInParentPosition() != itemOnLevel.getInParentChildCount() - 1;
            verticalLine.setVisibility(ifVisibleVertical ? View.VISIBLE : View.INVISIBLE);

            // Добавляем вертикальную линию в вертикальный контейнер
            vTreeParentContainer.addView(verticalLine);
        }

        // Линия от +
        vTreeLineLeft.setVisibility((item.getLevel() > 1 && item.getInParentPosition() == 0) ? View.VISIBLE : View.INVISIBLE);

        // Вертикальная линия (прямая)
        vTreeLineTop.setVisibility((item.getInParentPosition() == 0) ? View.INVISIBLE : View.VISIBLE);

        // +, вертикальная линия (прямая)
        vTreeLineBottom.setVisibility((!item.isExpanded() && item.getInParentPosition() == item.getInParentChildCount() - 1) ? View.INVISIBLE : View.VISIBLE);

        // Родительская вертикальная линия
        vTreeParentLineBottom.setVisibility((item.getParent().getInParentPosition() == item.getParent().getInParentChildCount() - 1) ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * Walks parent links upward until it reaches the requested level. It returns the item itself
     * when the levels match and null when the requested level is deeper than the item; from level
     * 3, asking for level 1 takes two steps up.
     */
    private CourseOfPerformanceItem getParentOnLevel(int level, CourseOfPerformanceItem item) {
        if (level > item.getLevel()) {
            return null;
        }

        if (item.getLevel() == level) {
            return item;
        }

        return getParentOnLevel(level, item.getParent());
    }

    /**
     * Shows a leaf's decision in bold, preceded by a signed icon when the card carries a digital
     * signature; tapping then opens that signature's certificate. Nothing is added when the
     * decision is empty, the execution time equals -1, or the status is FORCED_CLOSURE.
     */
    private void createDecisionView(ExecutionTree executionTree) {
        final DocumentExecution card = executionTree.getCard();

        if (TextUtils.isEmpty(card.getDecision())
                || card.getExecutionDateTime() == -1
                || card.getStatus() == DocumentExecutionStatus.FORCED_CLOSURE) {
            return;
        }

        final HtmlTextView decisionTV = new HtmlTextView(context);

        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(executionTree.getCard().getDigitalSignId())) {
            builder.append("<img src='signed'> ");

            decisionTV.setOnClickListener(v -> CertificateFragmentDialog.newInstance(card.getDigitalSignId()).show(((AppCompatActivity) context).getSupportFragmentManager(), CertificateFragmentDialog.TAG));
        }

        if (card.isSetDecision()) {
            builder.append(String.format("<b>%s</b>", card.getDecision()));
        }

        decisionTV.setText(builder.toString());
        containerViewsLL.addView(decisionTV);
    }

    /**
     * Adds one italic line per distinct instruction given to the children; two children count as
     * the same when both deadline and task comment match, and only the first is shown. A REVOKED
     * child still gets a bold revoked label even when its instruction repeats. The node's own
     * comments appear only if no instruction line was produced.
     */
    private void createChildDecisionCommentViews(ExecutionTree executionTree) {
        final DocumentExecutionStatus status = executionTree.getCard().getStatus();
        boolean needShowComments = true;

        for (int i = 0; i < executionTree.getChildTree().size(); i++) {
            final ExecutionTree childTree = executionTree.getChildTree().get(i);
            final DocumentExecution childCard = childTree.getCard();

            boolean needShow = true;

            // не повторяем одинаковые поручения (тот же срок и комментарий)
            for (int j = 0; j < i; j++) {
                // Compares with every earlier child. For example, children with pairs (D1, "a"),
                // (D1, "a") and (D2, "a") produce lines for the first and third only.
                if (childCard.getDeadlineDateTime() == executionTree.getChildTree().get(j).getCard().getDeadlineDateTime()
                        && TextUtils.equals(childCard.getTaskComment(), executionTree.getChildTree().get(j).getCard().getTaskComment())) {
                    needShow = false;
                    break;
                }
            }

            StringBuilder builder = new StringBuilder();

            if (needShow) {
                String decision = genDecisionComment(context, childTree);

                builder.append(String.format("<i>%s</i>", decision));
                needShowComments = false; // если взяты в работу дочерние документы, то не показываем каментарии
            }

            if (childCard.getStatus() == DocumentExecutionStatus.REVOKED) {
                builder.append(" ");
                builder.append(String.format("<b>%s</b>", context.getString(R.string.card_status_revoked)));
            }

            String stringDataCard = builder.toString();

            // An empty decision is still wrapped in <i></i>, so that string is non-empty and a row
            // with no visible text is added.
            if (!TextUtils.isEmpty(stringDataCard)) {
                HtmlTextView textView = new HtmlTextView(context);
                textView.setText(stringDataCard);
                containerViewsLL.addView(textView);
            }
        }

        final List<DocumentComment> comments = executionTree.getComments();

        createDocumentComment(comments, needShowComments);
    }

    /**
     * Returns the child's instruction as HTML: a signed icon when the reassignment was signed,
     * then the task comment in double quotes, or an empty string when neither applies.
     */
    private static String genDecisionComment(Context context, ExecutionTree executionTree) {
        final DocumentExecution card = executionTree.getCard();
        StringBuilder decision = new StringBuilder();

        if (executionTree.getCard().isSetReassignDigitalSignId()) {
            decision.append("<img src='signed'> ");
        }

        // Maps a null task comment to an empty string before the emptiness check and formatting.
        String taskComment = TextUtils.isEmpty((card).getTaskComment()) ? "" : card.getTaskComment();
        if (!TextUtils.isEmpty(taskComment)) {
            decision.append(String.format("\"%s\"", taskComment));
        }

        return decision.toString();
    }

    /**
     * Appends the node's comments unless the list is null or display is suppressed. DECISION_LINK
     * comments show only their text in bold, and still add a row when that text is empty. Other
     * comments show the author, an original-user icon, the quoted text and a pen icon when an
     * earlier version exists.
     */
    private void createDocumentComment(List<DocumentComment> comments, boolean needShowComments) {
        if (comments == null || !needShowComments) {
            return;
        }

        for (DocumentComment comment : comments) {
            final CommentType commentType = comment.getCommentType();

            if (commentType == CommentType.DECISION_LINK) {
                StringBuilder builder = new StringBuilder();

                String text = TextUtils.isEmpty(comment.getComment()) ? "" : comment.getComment();
                if (!TextUtils.isEmpty(text)) {
                    builder.append(" ");
                    builder.append(String.format("<b>%s</b>", text));
                }

                final HtmlTextView textView = new HtmlTextView(context);
                textView.setText(builder.toString());
                containerViewsLL.addView(textView);
            } else {
                // Comments that a newer edit supersedes are skipped, so an edited chain is shown
                // once, through its latest version.
                if (TextUtils.isEmpty(comment.getTheNewCommentId())) {
                    StringBuilder builder = new StringBuilder();

                    if (comment.isSetCreator()) {
                        final UserOrGroup creator = comment.getCreator();

                        builder.append(Utils.getFIOUserOrGroup(creator));

                        if (comment.isSetOriginalUser()) {
                            builder.append(" <img src='ic_user_course_of_performance'>");
                        }
                    }

                    final String commentTextAuthor = TextUtils.isEmpty(comment.getComment()) ? "" : comment.getComment();
                    if (!TextUtils.isEmpty(commentTextAuthor)) {
                        builder.append(" ");
                        builder.append(String.format(" <i>\"%s\"</i>", commentTextAuthor));
                    }

                    if (!TextUtils.isEmpty(comment.getOldCommentId())) {
                        builder.append("<img src='selector_ic_pen'>");
                    }

                    final HtmlTextView textView = new HtmlTextView(context);
                    textView.setText(builder.toString());

                    // Only edited comments are clickable. The tap follows oldCommentId links
                    // through this same list from newest to oldest: C3 pointing to C2, which
                    // points to C1, yields [C2, C1]. The walk stops at an empty id or one not
                    // found in the list.
                    if (!TextUtils.isEmpty(comment.getOldCommentId())) {
                        textView.setOnClickListener(v -> {
                            ArrayList<DocumentComment> oldComments = new ArrayList<>();

                            DocumentComment it = comment;

                            // собираем цепочку предыдущих версий комментария
                            while (true) {
                                it = getOldComment(it.getOldCommentId(), comments);

                                if (it == null) {
                                    break;
                                }

                                oldComments.add(it);
                            }

                            OldDocumentCommentListDialog.newInstance(oldComments).show(((AppCompatActivity) context).getSupportFragmentManager(), CertificateFragmentDialog.TAG);
                        });
                    }

                    containerViewsLL.addView(textView);
                }
            }
        }
    }

    /**
     * Linear lookup by id in the node's comments; returns null for an empty id or no match, which
     * ends the history walk.
     */
    private DocumentComment getOldComment(String commentId, List<DocumentComment> comments) {
        if (TextUtils.isEmpty(commentId)) {
            return null;
        }

        for (DocumentComment comment : comments) {
            if (TextUtils.equals(comment.getId(), commentId)) {
                return comment;
            }
        }

        return null;
    }

    /**
     * Inflates one row per attachment showing its file name, and a tap forwards that attachment to
     * the holder callback. Because the row is inflated with a null parent, its root layout
     * attributes are dropped and the container applies default layout params.
     */
    private void addAttachment(List<Attachment> attachments, LayoutInflater inflater) {
        for (final Attachment attachment : attachments) {
            final View view = inflater.inflate(R.layout.item_attachment_tree_execution, null);
            final TextView tvAttachmentViewName = view.findViewById(R.id.tvAttachmentViewName);
            tvAttachmentViewName.setText(attachment.getFileName());

            view.setOnClickListener(v -> courseOfPerformanceCallback.onAttachmentClick(attachment));

            containerViewsLL.addView(view);
        }
    }

    /**
     * onRemind is invoked from the long press; onAttachmentClick is invoked from attachment rows
     * here and from the detail dialog.
     */
    public interface CourseOfPerformanceCallback {
        void onRemind(ExecutionTree executionTree);

        void onAttachmentClick(Attachment attachment);
    }


}
