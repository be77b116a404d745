/*
 * Shows document pattern stages in a RecyclerView, one collapsible row per stage, and writes user
 * edits straight back into the stage objects. Each row inflates its edit form from a ViewStub the
 * first time it is expanded. Binding the views, wiring the listeners and filling the form happen
 * at that point, and later binds reuse the inflated form. The set of expanded stage ids lives in
 * the adapter, not in the holders, so expansion follows the stage when rows are recycled.
 * User-choice clicks are forwarded to an optional OnCallbackListener, and checkError turns on
 * validation display for rebound forms.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocPatternStageActionType;
import com.ralrivel.kaz.thrift.gen.DocPatternStageSubStatus;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SelectPeriodItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DocStagesAdapter extends OSRecyclerAdapter<DocumentPatternStage> {

    private final LayoutInflater inflater;
    private Context context;
    /**
     * This is the minimum value given to all three period pickers in bindStub.
     */
    private final String periodMinParam;
    private final LocalStorage localStorage;
    /**
     * When true, bindStub asks every field of the bound form to validate and show its error state.
     */
    private boolean errorFound;

    /**
     * Stage ids whose forms are expanded. It is shared by all holders, so a recycled holder
     * restores whatever expansion its new stage had.
     */
    private HashSet<String> expandedRows;

    public interface OnCallbackListener {
        void onUserClick(UserOrGroup user);

        void onAddUserClick(DocumentPatternStage documentPatternStage);

        void onUserDeleteClick(DocumentPatternStage documentPatternStage, UserOrGroup user);
    }

    /**
     * This may be null; each forwarding call checks it first.
     */
    private OnCallbackListener onCallbackListener;

    public void setCallbackListener(OnCallbackListener v) {
        onCallbackListener = v;
    }

    public DocStagesAdapter(Context context, LocalStorage localStorage) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.localStorage = localStorage;
        this.expandedRows = new HashSet<>();
        // The code falls back to "1h" when the info map is null, lacks MIN_PERIOD_DATE, or maps it
        // to null. Any other value is cast to String, so a non-String value throws
        // ClassCastException.
        if (localStorage.getInfo()!=null && localStorage.getInfo().containsKey("MIN_PERIOD_DATE") && localStorage.getInfo().get("MIN_PERIOD_DATE") != null) {
            periodMinParam = (String) localStorage.getInfo().get("MIN_PERIOD_DATE");
        } else {
            periodMinParam = "1h";
        }
    }

    /**
     * Rebinding every row makes each inflated form apply or skip validation according to the new
     * state.
     */
    public void checkError(boolean state) {
        this.errorFound = state;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and view type 0, so all rows are ViewHolderItem.
        return new ViewHolderItem(inflater.inflate(R.layout.async_holder_item, parent, false));
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, DocumentPatternStage item) {
        ((ViewHolderItem) holder).bind(item);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is created, and header binding above does nothing.
        return null;
    }

    /**
     * Every stage whose id matches gets the list and triggers a full refresh, so duplicate ids
     * cause repeated refreshes. TextUtils.equals also treats two null ids as a match.
     */
    public void setResultForStagePatternItem(String id, ArrayList<UserOrGroup> list) {

        for (DocumentPatternStage item : getOSItems())
            if (TextUtils.equals(item.getId(), id)) {
                item.setUserOrGroups(list);
                notifyDataSetChanged();
            }
    }

    @Override
    public int getOSItemViewType(int position) {
        return 0;
    }

    /**
     * A row made of a header (chevron and stage name) plus a lazily inflated form for editing the
     * stage.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {

        private final View ivInfoGroupChevron;
        private final TextView tvStageName;
        /**
         * The stage being edited. bindStub sets it to null while it fills the widgets, so the
         * listeners skip writing those programmatic values into any stage.
         */
        private DocumentPatternStage item;
        private final ViewStub stub;
        /**
         * This stays null until the stub is inflated; bind and setExpanded branch on it.
         */
        private View stubViewInflated;

        public ViewHolderItem(View v) {
            super(v);
            stub = v.findViewById(R.id.stub);
            ivInfoGroupChevron = v.findViewById(R.id.ivInfoGroupChevron);
            tvStageName = v.findViewById(R.id.tvStageName);
            // Tapping the header toggles expansion with animation. On a row that has never been
            // expanded, this inflates the form.
            v.findViewById(R.id.vStageButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewHolderItem.this.setExpanded(!ViewHolderItem.this.isExpanded(), true);
                }
            });

            stub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub viewStub, View view) {
                    // The order matters: the fields must be bound and the listeners wired before
                    // bindStub fills them. Example: a tap on a never-inflated stage calls
                    // setExpanded(true, true), which inflates the stub. The id is not yet in
                    // expandedRows, so this call animates open. If bind finds the id already
                    // present, the form appears without animation.
                    stubViewInflated = v.findViewById(R.id.subViewStage);
                    bindView(v.findViewById(R.id.subViewStage));
                    bindStub(item);
                    ViewHolderItem.this.setExpanded(true, !expandedRows.contains(item.getId()));
                }
            });

        }


        /**
         * Expansion is read from the shared id set, not from view visibility, so item must already
         * be assigned.
         */
        private boolean isExpanded() {
            return expandedRows.contains(item.getId());
        }


        @BindView(R.id.ucReassign)
        UserChoiceContentItemView ucReassign;

        @BindView(R.id.periodic_implementation_is_check_CB)
        CheckBoxContentItemView cbPeriodic;

        @BindView(R.id.data_container_control_implementation_LL)
        View data_conteiner_control_implementation_LL;

        @BindView(R.id.data_container_periodic_implementation_LL)
        View data_conteiner_periodic_implementation_LL;

        @BindView(R.id.llPeriodic)
        View llPeriodic;

        @BindView(R.id.start_date_SDV)
        CalendarContentItemView calendarStartPeriod;

        @BindView(R.id.end_date_SDV)
        CalendarContentItemView calendarEndPeriod;

        @BindView(R.id.periodNext)
        SelectPeriodItemView periodNext;

        @BindView(R.id.periodCard)
        SelectPeriodItemView periodCard;

        @BindView(R.id.periodStageEnd)
        SelectPeriodItemView periodStageEnd;

        private void bindView(View v) {
            // All @BindView fields are filled from the inflated sub view; bindStub relies on them.
            ButterKnife.bind(this, v);

            ucReassign.setRequaredField(true);
            ucReassign.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
                @Override
                public void onUserClick(UserOrGroup user) {
                    // Only users with an email set are forwarded as clicks.
                    if (user.isSetEmail()) {
                        if (onCallbackListener != null)
                            onCallbackListener.onUserClick(user);
                    }
                }

                @Override
                public void onAddUserClick() {
                    if (onCallbackListener != null)
                        onCallbackListener.onAddUserClick(item);
                }

                @Override
                public void onUserDeleteClick(UserOrGroup user) {
                    if (onCallbackListener != null)
                        onCallbackListener.onUserDeleteClick(item, user);
                }
            });

            cbPeriodic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // During bindStub item is null, so setChecked only refreshes the layout and
                    // leaves the stage unchanged.
                    if (item != null) {
                        item.setRunPerriodicall(isChecked);
                    }
                    refreshPeriodicalForm();

                }
            });

            periodStageEnd.setRequaredField(true);
            periodStageEnd.setCallback(new SelectPeriodItemView.IOnPeriodSet() {
                @Override
                public void onPeriodSelected(String dateValue) {
                    if (item != null) {
                        item.setDeadLine(dateValue);
                    }
                }
            });


            calendarStartPeriod.setTimePickerEnabled(true);
            calendarStartPeriod.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
                @Override
                public void onDateTimeSelected(long dateTime) {
                    // Example: a stage ends at 12:00 on day 3 and the user picks 10:00 on day 5 as
                    // the start. The end moves to 10:00 on day 6 (start plus 86,400,000 ms), and
                    // the end picker shows it.
                    if (item != null) {
                        item.setStartPeriod(dateTime);
                        // если дата окончания раньше даты старта, переносим её на день после старта
                        if (item.getStartPeriod() > item.getPeriodicEndDate()) {
                            item.setPeriodicEndDate(item.getStartPeriod() + TimeUnit.DAYS.toMillis(1));
                            calendarEndPeriod.setDateValue(item.getPeriodicEndDate());
                        }
                    }
                    // The end picker's minimum follows the chosen start even while item is null.
                    calendarEndPeriod.setMinDate(dateTime);
                }
            });


            calendarEndPeriod.setTimePickerEnabled(true);
            calendarEndPeriod.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
                @Override
                public void onDateTimeSelected(long dateTime) {
                    if (item != null) {
                        item.setPeriodicEndDate(dateTime);
                    }
                }
            });

            periodNext.setCallback(new SelectPeriodItemView.IOnPeriodSet() {
                @Override
                public void onPeriodSelected(String dateValue) {
                    if (item != null) {
                        item.setNextStartPeriod(dateValue);
                    }
                }
            });
            periodCard.setRequaredField(true);
            periodCard.setCallback(new SelectPeriodItemView.IOnPeriodSet() {
                @Override
                public void onPeriodSelected(String dateValue) {
                    if (item != null) {
                        item.setCardActivityPeriod(dateValue);
                    }
                }
            });
        }

        /**
         * Обновляет форму периодики
         */
        private void refreshPeriodicalForm() {
            // Periodic stages show the periodic container and hide the control one. A null item
            // shows the control container.
            if (item != null && item.isRunPerriodicall()) {
                data_conteiner_control_implementation_LL.setVisibility(View.GONE);
                data_conteiner_periodic_implementation_LL.setVisibility(View.VISIBLE);
            } else {
                data_conteiner_control_implementation_LL.setVisibility(View.VISIBLE);
                data_conteiner_periodic_implementation_LL.setVisibility(View.GONE);
            }
        }


        public void bind(DocumentPatternStage item) {
            // On a reused holder the form already exists, so bindStub fills it with the new stage.
            // bindStub also assigns item itself.
            if (stubViewInflated != null)
                bindStub(item);
            this.item = item;
            // The header shows the stage name followed by " :".
            this.tvStageName.setText(String.format("%s :", item.getNameDocPatStage()));
            // Expansion is restored from the shared set without animation, so a recycled row opens
            // or closes instantly.
            this.setExpanded(expandedRows.contains(this.item.getId()), false);

        }

        /**
         * Once the form exists, the chevron always rotates to -90 for expanded and 0 for
         * collapsed. The id set changes only when the state differs, and animation runs only in
         * that case. A non-animated call sets visibility directly. Before inflation, an expand
         * request inflates the stub, and the inflate listener calls back in; a collapse request
         * does nothing.
         */
        private void setExpanded(boolean expanded, boolean animate) {
            if (stubViewInflated != null) {
                this.ivInfoGroupChevron.animate().rotation(expanded ? -90 : 0).setDuration(300).start();
                if (isExpanded() != expanded) {
                    if (expanded) {
                        DocStagesAdapter.this.expandedRows.add(item.getId());
                    } else {
                        DocStagesAdapter.this.expandedRows.remove(item.getId());
                    }
                    if (animate)
                        this.stubViewInflated.startAnimation(isExpanded() ? expandAction(this.stubViewInflated) : collapse(this.stubViewInflated));
                }
                if (!animate)
                    this.stubViewInflated.setVisibility(isExpanded() ? View.VISIBLE : View.GONE);
            } else if (expanded)
                stub.inflate();
        }

        public void bindStub(DocumentPatternStage item) {
            // Clearing item first keeps listener callbacks, fired by setChecked and the setValue
            // calls below, from writing into any stage.
            this.item = null;

            // Every editable widget becomes read-only when the stage cannot be changed in draft.
            ucReassign.setReadOnly(!item.isChangeOnDraft());
            ucReassign.setValue(item.getUserOrGroups());

            cbPeriodic.setChecked(item.isRunPerriodicall());
            cbPeriodic.setReadOnly(!item.isChangeOnDraft());

            // This runs while item is null, so the control container is shown for now; the second
            // call after item is restored applies the stage's real flag.
            refreshPeriodicalForm();

            // период видим только если в процессе
            if (item.getActionType().getValue() == DocPatternStageActionType.PERFORM.getValue() &&
                    (item.getSubStatus().getValue() == DocPatternStageSubStatus.IN_WORK.getValue() ||
                            item.getSubStatus().getValue() == DocPatternStageSubStatus.IN_EXECUTION.getValue())) {
                llPeriodic.setVisibility(View.VISIBLE);
            } else {
                llPeriodic.setVisibility(View.GONE);
            }

            // Unset dates are passed to the pickers as 0.
            calendarStartPeriod.setDateValue(item.isSetStartPeriod() ? item.getStartPeriod() : 0);
            // Both pickers get the current time as their minimum on every bind.
            calendarStartPeriod.setMinDate(System.currentTimeMillis());
            calendarStartPeriod.setReadOnly(!item.isChangeOnDraft());
            calendarStartPeriod.setRequaredField(true);

            calendarEndPeriod.setDateValue(item.isSetPeriodicEndDate() ? item.getPeriodicEndDate() : 0);
            calendarEndPeriod.setMinDate(System.currentTimeMillis());
            calendarEndPeriod.setReadOnly(!item.isChangeOnDraft());
            calendarEndPeriod.setRequaredField(true);

            periodNext.setMinValue(periodMinParam);
            periodCard.setMinValue(periodMinParam);
            periodStageEnd.setMinValue(periodMinParam);

            periodNext.setReadOnly(!item.isChangeOnDraft());
            periodCard.setReadOnly(!item.isChangeOnDraft());
            periodStageEnd.setReadOnly(!item.isChangeOnDraft());

            periodNext.setValue(item.getNextStartPeriod());
            periodCard.setValue(item.getCardActivityPeriod());
            periodStageEnd.setValue(item.getDeadLine());
            periodNext.setRequaredField(true);
            periodCard.setRequaredField(true);
            // From here on, listener callbacks write into this stage again.
            this.item = item;
            refreshPeriodicalForm();
            if (errorFound) {
                // Each field is told to validate and show its error state while the adapter's
                // error flag is set.
                ucReassign.validateData(true);
                calendarStartPeriod.validateData(true);
                calendarEndPeriod.validateData(true);
                periodNext.validateData(true);
                periodCard.validateData(true);
                periodStageEnd.validateData(true);
            }
        }

        private Animation expandAction(final View v) {
            // The view is measured at its parent's exact width with unbounded height to find the
            // height it needs. It then starts at height 0 and visible.
            v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int actualheight = v.getMeasuredHeight();
            v.getLayoutParams().height = 0;
            v.setVisibility(View.VISIBLE);
            // Увеличиваем высоту до актуальной
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The height grows linearly with interpolatedTime and switches to WRAP_CONTENT
                    // on the last frame, so later content changes can resize the form.
                    v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (actualheight * interpolatedTime);
                    v.requestLayout();
                }
            };
            // The duration in ms equals the height in dp. For example, 300 px at density 2.0 gives
            // 150 ms.
            a.setDuration((long) (actualheight / v.getContext().getResources().getDisplayMetrics().density));
            return a;
        }

        private Animation collapse(final View v) {
            // The last measured height is the starting point, so the view must have been laid out
            // before.
            final int actualHeight = v.getMeasuredHeight();
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // On the last frame the view is hidden instead of sized. Earlier frames shrink
                    // it linearly, for example 300 px reaches 150 px halfway.
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                    } else {
                        v.getLayoutParams().height = actualHeight - (int) (actualHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }
            };

            // This uses the same formula as the expand duration: height divided by density, giving
            // milliseconds equal to dp.
            a.setDuration((long) (actualHeight / v.getContext().getResources().getDisplayMetrics().density));
            return a;
        }
    }

}
