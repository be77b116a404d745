/*
 * Shows each DocumentPatternStage as an editable row with its name, assignees, a periodic switch,
 * start and end dates and three period selectors, and writes each user edit straight back into the
 * stage object the adapter holds. Each row starts as a small placeholder, and its real layout is
 * inflated off the main thread. A row is bound only once both its stage and its inflated layout
 * are present, whichever of the two arrives last. Picking users is handed to an
 * OnCallbackListener, and the chosen list comes back through setResultForStagePatternItem, which
 * stores it on the matching stage and redraws the list.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SelectPeriodItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DocStagesAdapterAsync extends OSRecyclerAdapter<DocumentPatternStage> {
    private final LayoutInflater inflater;
    private final LocalStorage localStorage;
    /**
     * Taken from the LocalStorage info map under MIN_PERIOD_DATE when that entry exists and is
     * non-null; otherwise it falls back to "1h".
     */
    private final String periodMinParam;
    /**
     * May stay null; every call into it below is guarded by a null check.
     */
    private OnCallbackListener onCallbackListener;
    private Context context;

    public void setCallbackListener(OnCallbackListener onCallbackListener) {
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public DocStagesAdapterAsync(Context context, LocalStorage localStorage) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.context = context;

        this.localStorage = localStorage;

        // Both a missing map and a null value fall through to the default, and a value that is
        // present must be a String, or the cast throws.
        if (localStorage.getInfo() != null && localStorage.getInfo().containsKey("MIN_PERIOD_DATE") &&
                localStorage.getInfo().get("MIN_PERIOD_DATE") != null)
            periodMinParam = (String) localStorage.getInfo().get("MIN_PERIOD_DATE");
        else
            periodMinParam = "1h";
    }

    public interface OnCallbackListener {
        void onUserClick(UserOrGroup userOrGroup);

        void onAddUserClick(DocumentPatternStage item);

        void onUserDeleteClick(DocumentPatternStage item, UserOrGroup userOrGroup);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // A lightweight placeholder is shown until the real item layout is inflated off the main thread
        final View v = inflater.inflate(R.layout.async_holder_item, parent, false);

        // The holder's itemView is the placeholder, and its annotated fields stay null until
        // bindView runs after the real layout has arrived.
        ViewHolderItem holder = new ViewHolderItem(v);

        // A separate inflater is built for each holder, and it delivers onInflateFinished on the
        // main thread; v is passed only as the parent for layout parameters, so the result still
        // has to be added by hand.
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(parent.getContext());
        asyncLayoutInflater.inflate(R.layout.create_doc_stages_item, (ViewGroup) v,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(View view, int resId, ViewGroup parent) {
                        // The placeholder's own content is removed so that the inflated layout
                        // becomes its only child, and then markInflated runs any bind that was
                        // waiting.
                        parent.removeAllViews();
                        parent.addView(view);
                        holder.markInflated();
                    }
                });
        return holder;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * If the layout is not inflated yet, only the stage and a deferred callback are stored, and
     * markInflated binds later; if it is inflated, the row is bound here at once.
     */
    @Override
    public void onOSBindViewHolder(final RecyclerView.ViewHolder myViewHolder, int position, final DocumentPatternStage item) {
        ViewHolderItem holder = (ViewHolderItem) myViewHolder;
        holder.setItem(item);
        // The callback is replaced on every bind, and markInflated passes in the holder's current
        // item, so after a quick rebind only the most recent stage gets bound.
        holder.onInflateViewHolder = new IOnInflateViewHolder() {
            @Override
            public void onInflateViewHolder(RecyclerView.ViewHolder holder, DocumentPatternStage item) {
                final ViewHolderItem itemHolder = (ViewHolderItem) holder;
                itemHolder.bind(item);
            }
        };
        if (holder.inflated) {
            holder.bind(item);
        }
    }


    /**
     * Every row uses the same layout, so a single view type is reported.
     */
    @Override
    public int getOSItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is created.
        return null;
    }

    private interface IOnInflateViewHolder {
        void onInflateViewHolder(RecyclerView.ViewHolder viewHolder, DocumentPatternStage item);
    }

    /**
     * Holds one stage row; the bound view fields are filled by ButterKnife only on the first bind
     * after inflation.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.ucReassign)
        UserChoiceContentItemView ucReassign;
        @BindView(R.id.tvStageName)
        TextView tvStageName;
        @BindView(R.id.periodic_implementation_is_check_CB)
        CheckBoxContentItemView cbPeriodic;
        @BindView(R.id.end_date_SDV)
        CalendarContentItemView calendarEndPeriod;
        @BindView(R.id.start_date_SDV)
        CalendarContentItemView calendarStartPeriod;
        @BindView(R.id.periodNext)
        SelectPeriodItemView periodNext;
        @BindView(R.id.periodCard)
        SelectPeriodItemView periodCard;
        @BindView(R.id.periodStageEnd)
        SelectPeriodItemView periodStageEnd;
        @BindView(R.id.data_container_control_implementation_LL)
        View data_conteiner_control_implementation_LL;
        @BindView(R.id.data_container_periodic_implementation_LL)
        View data_conteiner_periodic_implementation_LL;
        @BindView(R.id.llPeriodic)
        View llPeriodic;


        /**
         * The stage that edits are written to; bind sets it to null while it fills the views.
         */
        private DocumentPatternStage item;
        /**
         * Set once by markInflated and never reset, because the real layout stays attached to this
         * holder.
         */
        private boolean inflated;
        /**
         * Makes sure the view lookup and the listener setup happen only once per holder, even when
         * the holder is rebound to other stages.
         */
        private boolean viewBinded;
        public IOnInflateViewHolder onInflateViewHolder;

        public ViewHolderItem(View itemView) {
            super(itemView);
        }

        public void setItem(DocumentPatternStage item) {
            this.item = item;
        }

        /**
         * Each listener reads the holder's current item field rather than capturing a stage, so
         * after a rebind it writes to the new stage without being installed again.
         */
        private void bindView(View itemView) {
            viewBinded = true;
            ButterKnife.bind(this, itemView);
            ucReassign.setRequaredField(true);
            ucReassign.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
                @Override
                public void onUserClick(UserOrGroup user) {
                    // A click on a user is forwarded only when that user has an email set.
                    if (user.isSetEmail()) {
                        if (onCallbackListener != null) {
                            onCallbackListener.onUserClick(user);
                        }
                    }
                }

                @Override
                public void onAddUserClick() {
                    if (onCallbackListener != null) {
                        onCallbackListener.onAddUserClick(item);
                    }
                }

                @Override
                public void onUserDeleteClick(UserOrGroup user) {
                    if (onCallbackListener != null) {
                        onCallbackListener.onUserDeleteClick(item, user);
                    }
                }
            });

            cbPeriodic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (item != null)
                        item.setRunPerriodicall(isChecked);
                    // When checked, the periodic section is shown and the control section is
                    // hidden; when unchecked, the reverse.
                    if (isChecked) {
                        data_conteiner_control_implementation_LL.setVisibility(View.GONE);
                        data_conteiner_periodic_implementation_LL.setVisibility(View.VISIBLE);
                    } else {
                        data_conteiner_control_implementation_LL.setVisibility(View.VISIBLE);
                        data_conteiner_periodic_implementation_LL.setVisibility(View.GONE);
                    }
                }
            });
            periodStageEnd.setRequaredField(true);
            periodStageEnd.setCallback(new SelectPeriodItemView.IOnPeriodSet() {
                @Override
                public void onPeriodSelected(String period) {
                    if (item != null)
                        item.setDeadLine(period);
                }
            });
            calendarStartPeriod.setTimePickerEnabled(true);
            calendarStartPeriod.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
                @Override
                public void onDateTimeSelected(long date) {

                    if (item != null) {
                        item.setStartPeriod(date);
                        // If the new start is later than the end, the end is moved to one day
                        // after the start; for example, a start of 1,000,000,000 ms and an end of
                        // 500,000,000 give an end of 1,000,000,000 + 86,400,000 = 1,086,400,000.
                        if (item.getStartPeriod() > item.getPeriodicEndDate()) {
                            item.setPeriodicEndDate(item.getStartPeriod() + TimeUnit.DAYS.toMillis(1));
                            calendarEndPeriod.setDateValue(item.getPeriodicEndDate());
                        }
                    }
                    // This runs even when item is null, so the end picker's lower limit always
                    // follows the last start value selected.
                    calendarEndPeriod.setMinDate(date);
                }
            });
            calendarEndPeriod.setTimePickerEnabled(true);
            calendarEndPeriod.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
                @Override
                public void onDateTimeSelected(long date) {
                    if (item != null)
                        item.setPeriodicEndDate(date);
                }
            });
            periodNext.setCallback(new SelectPeriodItemView.IOnPeriodSet() {
                @Override
                public void onPeriodSelected(String period) {
                    if (item != null)
                        item.setNextStartPeriod(period);
                }
            });
            periodCard.setRequaredField(true);
            periodCard.setCallback(new SelectPeriodItemView.IOnPeriodSet() {
                @Override
                public void onPeriodSelected(String period) {
                    if (item != null)
                        item.setCardActivityPeriod(period);
                }
            });
        }

        /**
         * May only be called after inflation, because the views are found inside the real layout.
         */
        public void bind(DocumentPatternStage item) {
            if (!viewBinded) {
                bindView(itemView);
            }

            // The stage is detached while the views are filled, so the callbacks fired by the
            // setters do not write back into it.
            this.item = null;
            // For a stage named "Review", this shows "Review :".
            tvStageName.setText(String.format("%s :", item.getNameDocPatStage()));
            ucReassign.setValue(item.getUserOrGroups());
            cbPeriodic.setChecked(item.isRunPerriodicall());
            // Unset dates are passed as 0 instead of the stage's stored value.
            calendarStartPeriod.setDateValue(item.isSetStartPeriod() ? item.getStartPeriod() : 0);
            calendarEndPeriod.setDateValue(item.isSetPeriodicEndDate() ? item.getPeriodicEndDate() : 0);
            periodNext.setValue(item.getNextStartPeriod());
            periodCard.setValue(item.getCardActivityPeriod());
            periodStageEnd.setValue(item.getDeadLine());
            // The stage is attached again only after every setter has run, so from here on user
            // edits write into this stage.
            this.item = item;
        }


        /**
         * Binds through onInflateViewHolder if onOSBindViewHolder has already set it; otherwise
         * onOSBindViewHolder binds directly once the holder is inflated.
         */
        public void markInflated() {
            inflated = true;
            // If no bind has happened yet, the callback is null and nothing is bound now;
            // onOSBindViewHolder will later see inflated set and bind directly.
            if (onInflateViewHolder != null) {
                onInflateViewHolder.onInflateViewHolder(this, item);
            }
        }
    }

    /**
     * Stages are matched by TextUtils.equals, which treats two null ids as equal. Every matching
     * stage gets the list, with a full refresh for each match, and an id that matches nothing
     * changes nothing.
     */
    public void setResultForStagePatternItem(String stageId, ArrayList<UserOrGroup> userOrGroups) {
        List<DocumentPatternStage> stages = getOSItems();

        for (DocumentPatternStage stage : stages) {
            if (TextUtils.equals(stage.getId(), stageId)) {
                stage.setUserOrGroups(userOrGroups);
                this.notifyDataSetChanged();
            }
        }
    }

}
