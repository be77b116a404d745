/*
 * Adapts a tree of CourseOfPerformanceItem entries for a MultiLevelRecyclerView. Rows of view type
 * 0 are stage headers (PassedStageTreeHolder); all other rows are executor rows
 * (DocumentExecutionTreeHolder), bound together with the shared Document. createAdapterWithFIX
 * handles a possibly empty list by substituting one blank item, and getItemCount then reports zero
 * rows for that case. Header and executor holders each receive their own callback along with the
 * MultiLevelRecyclerView given here. The private Holder class looks up title, subtitle and expand
 * views and wires click handlers that show toasts and toggle item groups.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.Document;
import com.multilevelview.MultiLevelAdapter;
import com.multilevelview.MultiLevelRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.holder.DocumentExecutionTreeHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.PassedStageTreeHolder;
import kz.ralrivel.kazakhmys.ui.adapters.models.CourseOfPerformanceItem;

public class CourseOfPerformanceAdapter extends MultiLevelAdapter {
    private final DocumentExecutionTreeHolder.CourseOfPerformanceCallback courseOfPerformanceCallback;
    private final PassedStageTreeHolder.CourseOfPerformanceHeaderCallback courseOfPerformanceHeaderCallback;
    /**
     * The constructor stores here the same list object it gives to the base constructor.
     * getItemCount and onBindViewHolder index into it by position.
     */
    private List<CourseOfPerformanceItem> mListItems = new ArrayList<>();
    private Context mContext;
    private MultiLevelRecyclerView mMultiLevelRecyclerView;
    private Holder mViewHolder;
    /**
     * Overwritten on every bind with the item at the bound position.
     */
    private CourseOfPerformanceItem mItem;
    private final Document document;


    public CourseOfPerformanceAdapter(Context context, Document document, List<CourseOfPerformanceItem> list,
                                      MultiLevelRecyclerView multiLevelRecyclerView,
                                      DocumentExecutionTreeHolder.CourseOfPerformanceCallback courseOfPerformanceCallback,
                                      PassedStageTreeHolder.CourseOfPerformanceHeaderCallback courseOfPerformanceHeaderCallback) {
        super(list);
        this.document = document;
        this.mListItems = list;
        this.mContext = context;
        this.mMultiLevelRecyclerView = multiLevelRecyclerView;
        this.courseOfPerformanceCallback = courseOfPerformanceCallback;
        this.courseOfPerformanceHeaderCallback = courseOfPerformanceHeaderCallback;
    }

    public static CourseOfPerformanceAdapter createAdapterWithFIX(Context context,
                                                                  Document document,
                                                                  List<CourseOfPerformanceItem> list,
                                                                  MultiLevelRecyclerView multiLevelRecyclerView,
                                                                  DocumentExecutionTreeHolder.CourseOfPerformanceCallback courseOfPerformanceCallback,
                                                                  PassedStageTreeHolder.CourseOfPerformanceHeaderCallback courseOfPerformanceHeaderCallback) {
        // A non-empty list is used as given.
        if (list.size() > 0) {
            return new CourseOfPerformanceAdapter(context, document, list,
                    multiLevelRecyclerView, courseOfPerformanceCallback, courseOfPerformanceHeaderCallback);
        }
        // An empty list is replaced by one default CourseOfPerformanceItem, so the base adapter is
        // built with one element; getItemCount then hides that element.
        List<CourseOfPerformanceItem> items = new ArrayList<>();
        items.add(new CourseOfPerformanceItem());
        return new CourseOfPerformanceAdapter(context, document, items, multiLevelRecyclerView,  courseOfPerformanceCallback,  courseOfPerformanceHeaderCallback);
    }


    @Override
    public int getItemCount() {
        // Returns zero only when the list holds exactly one item and that item reports isEmpty(),
        // as the placeholder from createAdapterWithFIX may. A single non-empty item gives 1, and
        // three items give 3.
        return mListItems.size() != 1 || !mListItems.get(0).isEmpty() ? mListItems.size() : 0;
    }

    private void setExpandButton(ImageView view, boolean isExpanded) {
        // Down arrow when expanded, up arrow when collapsed.
        view.setImageResource(isExpanded ? R.drawable.ic_keyboard_arrow_down_black_24dp : R.drawable.ic_keyboard_arrow_up_black_24dp);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gives a stage header; any other type gives an executor row.
        if (viewType == 0) { // заголовок
            return new PassedStageTreeHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_passet_stage_in_course_of_performance, parent, false),
                    mMultiLevelRecyclerView, courseOfPerformanceHeaderCallback);
        }

        return new DocumentExecutionTreeHolder(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_document_executor_in_course_of_performance,
                        parent, false), mContext, mMultiLevelRecyclerView, courseOfPerformanceCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        mItem = mListItems.get(position);
        // The type comes from getItemViewType and must match the branch that built this holder in
        // onCreateViewHolder, or the cast below fails.
        if (getItemViewType(position) == 0) {

            PassedStageTreeHolder vh = (PassedStageTreeHolder) holder;
            vh.bind(mItem);
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            DocumentExecutionTreeHolder vh = (DocumentExecutionTreeHolder) holder;
            vh.bind(document, mItem, position);
            holder.itemView.setBackgroundColor(Color.WHITE);
        }


    }


    /**
     * Finds the row's text and expand views by id and attaches two click listeners: one on the
     * whole row and one on the expand button.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mSubtitle;
        ImageView mExpandIcon;
        LinearLayout mExpandButton;
        LinearLayout mTextBox;


        Holder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            mSubtitle = itemView.findViewById(R.id.subtitle);
            mExpandIcon = itemView.findViewById(R.id.ivExpandField);
            mTextBox = itemView.findViewById(R.id.text_box);
            mExpandButton = itemView.findViewById(R.id.expand_field);


            itemView.setOnClickListener(new View.OnClickListener() { // клик по элементу
                @Override
                public void onClick(View view) {
                    Toast.makeText(mContext, String.format(Locale.ENGLISH,
                            "Item at position %d was clicked!",
                            getAdapterPosition()), Toast.LENGTH_SHORT).show();
                }
            });

            mExpandButton.setOnClickListener(new View.OnClickListener() { // клик по кнопке разворачивания подчиненных
                @Override
                public void onClick(View view) {
                    // Toggles the group at this holder's adapter position first. The icon rotation
                    // then uses isExpanded() of the same item, read after the toggle call: -180
                    // degrees when true, 0 otherwise.
                    mMultiLevelRecyclerView.toggleItemsGroup(getAdapterPosition());
                    mExpandIcon.animate().rotation(mListItems.get(getAdapterPosition()).
                            isExpanded() ? -180f : 0f).start();

                    Toast.makeText(mContext, String.format(Locale.ENGLISH,
                            "Item at position %d is expanded: %s",
                            getAdapterPosition(),
                            mItem.isExpanded()), Toast.LENGTH_SHORT).show();
                }
            });


        }
    }
}
