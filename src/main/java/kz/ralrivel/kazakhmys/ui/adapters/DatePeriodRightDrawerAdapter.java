/*
 * Shows a right-drawer list of date periods: a six-month row at position 0, then one row per year
 * from the current year back to startYear, with one selection flag per row in positionSelected. A
 * tap goes through addFilter, which keeps the six-month row apart from the year rows. On a change
 * it sends the selected filter items and a ";"-joined label to the listener, then redraws the
 * list.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.FilterItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class DatePeriodRightDrawerAdapter extends RecyclerView.Adapter<DatePeriodRightDrawerAdapter.ViewHolderItem> {

    public interface OnItemEventListener {
        void onDateFilterChange(List<FilterItem> filters, String filterName);
    }

    private final LayoutInflater inflater;
    private Context context;
    private OnItemEventListener onItemEventListener;

    private int startYear;
    private int currentYear;
    /**
     * One flag per row, in row order, filled once in the constructor, so its length must stay
     * equal to getItemCount.
     */
    private List<Boolean> positionSelected = new ArrayList<>();
    private final String filterDateField;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public DatePeriodRightDrawerAdapter(Context context, int startYear, String filterDateField) {
        inflater = LayoutInflater.from(context);
        this.startYear = startYear;
        this.filterDateField = filterDateField;
        this.context = context;
        // Must be set before the loop below, because getItemCount reads currentYear.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Starts with only the six-month row selected.
        for(int i = 0; i < getItemCount(); i++){
            if(i == 0){
                positionSelected.add(true);
            }else
                positionSelected.add(false);
        }
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_account_right_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, final int position) {
        holder.period.setText(getTextByPosition(position));
        if(positionSelected.get(position))
            holder.period.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.period.setTextColor(context.getResources().getColor(R.color.list_text_color));
        holder.itemView.setOnClickListener(v -> {
                addFilter(position);
        });
    }

    /**
     * Clicking position 0 selects the six-month row and clears every year, and does nothing if it
     * is already selected. Clicking a year deselects the six-month row and toggles that year.
     * Example: with only 2023 selected, clicking 2023 clears it, no flag is left true, and row 0
     * is selected again. The listener is called without a null check, so it must be set before any
     * click that changes the selection.
     */
    private void addFilter(int position) {
        boolean isChange = false;
        if(position == 0){
            if(!positionSelected.get(0)){
                for(int i = 1; i < getItemCount(); i++){
                    positionSelected.set(i, false);
                }
                positionSelected.set(0, true);
                isChange = true;
            }
        }else {
            positionSelected.set(0, false);
            positionSelected.set(position, !positionSelected.get(position));
            if(!positionSelected.contains(true))
                positionSelected.set(0, true);
            isChange = true;
        }
        if(isChange){
            onItemEventListener.onDateFilterChange(getSelectedFilters(), getSelectedFiltersName());
            notifyDataSetChanged();
        }
    }

    /**
     * Position p above 0 is year currentYear - p + 1, so with currentYear 2024, position 1 is 2024
     * and position 3 is 2022.
     */
    private String getTextByPosition(int position) {
        if(position == 0)
            return context.getResources().getString(R.string.filter_6months);
        else
            return String.valueOf(currentYear - position + 1);
    }

    /**
     * Each selected row index goes to Utils.createPeriodFilterItem with the date field, and every
     * returned item is merged into one list.
     */
    public List<FilterItem> getSelectedFilters(){
        List<FilterItem> filters = new ArrayList<>();
        for(int i = 0; i< positionSelected.size(); i++){
            if(positionSelected.get(i)){
                filters.addAll(Utils.createPeriodFilterItem(i, filterDateField));
            }
        }
        return filters;
    }

    public String getSelectedFiltersName(){
        String filtersName =  "";
        boolean isFirstItem = true;
        for(int i = 0; i< positionSelected.size(); i++){
            if(positionSelected.get(i)){
                // Example: rows 1 and 3 selected in 2024 give "2024;2022".
                filtersName += (!isFirstItem? ";" : "") + getTextByPosition(i);
                isFirstItem = false;
            }
        }
        return filtersName;
    }

    @Override
    public int getItemCount() {
        // One row per year from startYear to currentYear, plus the six-month row; startYear 2020
        // in 2024 gives 6 rows.
        return currentYear - startYear + 2;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.account_filter_item)
        public TextView period;


        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
