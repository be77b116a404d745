/*
 * Shows a passed workflow stage as a collapsible header row in the same multi-level list. bind
 * writes the stage name with its start and actual end times, both in the dd.MM.yyyy / HH:mm
 * pattern, and rotates the arrow to match the expanded state. A tap toggles the stage's children
 * once they are loaded. Otherwise it stores the row's adapter position on the item and asks the
 * header callback to load them.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.multilevelview.MultiLevelRecyclerView;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.CourseOfPerformanceItem;
import kz.ralrivel.kazakhmys.utils.Utils;

public class PassedStageTreeHolder extends RecyclerView.ViewHolder implements CourseOfPerformanceItem.ICallback {
    @BindView(R.id.ivExpandField)
    View ivExpandField;
    @BindView(R.id.stage_name_TV)
    TextView nameStageIV;
    @BindView(R.id.stage_description_TV)
    TextView tvStageDescription;

    private CourseOfPerformanceItem item;

    public PassedStageTreeHolder(View itemView, MultiLevelRecyclerView docRv, CourseOfPerformanceHeaderCallback courseOfPerformanceHeaderCallback) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a loaded stage can be toggled directly; an unloaded stage first records its
                // adapter position on the item, then hands the item to the callback.
                final boolean loaded = item.isLoaded();

                if (loaded) {
                    int adapterPosition = getAdapterPosition();
                    docRv.toggleItemsGroup(adapterPosition);
                } else {
                    item.setInParentChildPosition(getAdapterPosition());
                    courseOfPerformanceHeaderCallback.onExpandChildItems(item);
                }
            }
        });
    }

    public void bind(CourseOfPerformanceItem item) {
        this.item = item;
        item.setCallback(this);

        // Rotation is 90 when expanded and 0 when collapsed, unlike the 0 and -90 used by
        // execution rows; onExpandChange keeps the same mapping.
        ivExpandField.animate().rotation(item.isExpanded() ? 90f : 0f) .start();

        nameStageIV.setText(item.getPassedStage().getPassedStage().getNameDocPatStage());

        Context c = tvStageDescription.getContext();
        final String startDate = Utils.longToDate(c, "dd.MM.yyyy / HH:mm", item.getPassedStage().getStartDate());
        final String endDate = Utils.longToDate(c, "dd.MM.yyyy / HH:mm", item.getPassedStage().getFactDate());

        tvStageDescription.setText(startDate + " - " + endDate);
    }

    @Override
    public void onExpandChange(boolean isExpanded) {
        ivExpandField.animate().rotation(item.isExpanded() ? 90f : 0f) .start();
    }

    public interface CourseOfPerformanceHeaderCallback {
        void onExpandChildItems(CourseOfPerformanceItem item);
    }
}
