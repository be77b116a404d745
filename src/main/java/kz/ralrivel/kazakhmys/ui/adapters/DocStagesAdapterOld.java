/*
 * Shows a list of document-pattern stages as one editable row per stage under a single header row,
 * on top of OSRecyclerAdapter, which holds the item list and splits header from items. Each row
 * writes the user's edits straight into the bound DocumentPatternStage: the periodic flag, the
 * period's start and end, and the three period strings. The list itself is therefore the result
 * the host reads back. Choosing or removing assignees happens elsewhere: the row forwards those
 * clicks to OnCallbackListener, and the chosen users come back through
 * setResultForStagePatternItem, which stores them on the matching stage and redraws the list.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SelectPeriodItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DocStagesAdapterOld extends OSRecyclerAdapter<DocumentPatternStage>
{

    private       Context context;
    private final LayoutInflater inflater;
    private       ViewHolderHeader headerHolder;

    private final LocalStorage localStorage;
    private final String       periodMinParam;        // минимальный период, по умолчанию "1h"
    /**
     * Optional; every use checks it for null, so assignee clicks are silently dropped until
     * setCallbackListener is called.
     */
    private OnCallbackListener onCallbackListener;

    public DocStagesAdapterOld(Context context, LocalStorage localStorage)
    {
        super(context);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.localStorage = localStorage;

        // The "MIN_PERIOD_DATE" entry of localStorage's info map is used only when the map exists
        // and the entry is non-null; in every other case the value is "1h". The entry is cast to
        // String, so a stored value of another type throws here.
        this.periodMinParam = localStorage.getInfo() != null
                && localStorage.getInfo()
                .containsKey("MIN_PERIOD_DATE")
                && localStorage.getInfo()
                .get("MIN_PERIOD_DATE") != null
                ? (String) localStorage.getInfo()
                .get("MIN_PERIOD_DATE")
                : "1h";
    }

    public void setCallbackListener(OnCallbackListener onCallbackListener)
    {
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every stage row uses create_doc_stages_item; getOSItemViewType returns 0 for each
        // position, so viewType is never consulted.
        return new ViewHolderItem(inflater.inflate(R.layout.create_doc_stages_item, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent)
    {
        // Only the most recently created header holder is kept; a later call replaces it.
        headerHolder = new ViewHolderHeader(getContext(), inflater.inflate(R.layout.item_delegate_list, parent, false));
        return headerHolder;
    }

    /**
     * The cast holds for every non-header position, since onOSCreateViewHolder only ever builds
     * ViewHolderItem.
     */
    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, DocumentPatternStage item)
    {
        ((ViewHolderItem) holder).bind(item);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder)
    {
        ViewHolderHeader viewHolder = (ViewHolderHeader) holder;
    }

    @Override
    public int getOSItemViewType(int position)
    {
        return 0;
    }

    /**
     * One stage row. Its listeners are attached once, in the constructor, and read the item field
     * when they fire, so after recycling they act on whichever stage bind attached last. While
     * item is null they leave the stage untouched.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tvStageName)                                   TextView                  tvStageName;
        @BindView(R.id.ucReassign)                                    UserChoiceContentItemView ucReassign;
        @BindView(R.id.periodic_implementation_is_check_CB)           CheckBoxContentItemView   cbPeriodic;
        @BindView(R.id.data_container_control_implementation_LL)      View data_conteiner_control_implementation_LL;
        @BindView(R.id.data_container_periodic_implementation_LL)     View data_conteiner_periodic_implementation_LL;
        @BindView(R.id.llPeriodic)                                    View llPeriodic;                                        // блок периодических данных.
        @BindView(R.id.start_date_SDV)                                CalendarContentItemView   calendarStartPeriod;
        @BindView(R.id.end_date_SDV)                                  CalendarContentItemView   calendarEndPeriod;
        @BindView(R.id.periodNext)                                    SelectPeriodItemView      periodNext;
        @BindView(R.id.periodCard)                                    SelectPeriodItemView      periodCard;
        @BindView(R.id.periodStageEnd)                                SelectPeriodItemView      periodStageEnd;
        /**
         * The stage currently shown; null before the first bind and while bind is filling the
         * views.
         */
        private DocumentPatternStage item;

        public ViewHolderItem(View view)
        {
            super(view);
            ButterKnife.bind(this, view);

            // - ### - Переназначение
            ucReassign.setRequaredField(true);
            // Picker events go to the adapter's listener together with this row's stage, so the
            // host knows which stage to change; only onUserClick passes the user alone.
            ucReassign.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback()
            {
                // A tap on an entry is forwarded only when its UserOrGroup has the email set;
                // entries without it produce no callback.
                @Override
                public void onUserClick(UserOrGroup userOrGroup)
                {
                    // переход только в отношении юзеров
                    if (userOrGroup.isSetEmail())
                    {
                        if (onCallbackListener != null)
                        {
                            onCallbackListener.onUserClick(userOrGroup);
                        }
                    }
                }

                @Override
                public void onAddUserClick()
                {
                    if (onCallbackListener != null)
                    {
                        onCallbackListener.onAddUserClick(item);
                    }
                }

                @Override
                public void onUserDeleteClick(UserOrGroup userOrGroup)
                {
                    if (onCallbackListener != null)
                    {
                        onCallbackListener.onUserDeleteClick(item, userOrGroup);
                    }
                }
            });

            // - ### - Возможность указать, что резолюция имеет периодический характер выполнения.
            cbPeriodic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    // The flag is written only when a stage is bound, but the visibility switch
                    // below runs either way. A checked change raised during bind therefore still
                    // lays the row out to match the stage.
                    if (item != null) {
                        item.setRunPerriodicall(isChecked);
                    }

                    // The two containers are exclusive: checked shows the periodic block and hides
                    // the control-deadline block, unchecked does the reverse, so after this
                    // listener runs exactly one of them is visible.
                    if (isChecked)
                    {
                        data_conteiner_control_implementation_LL.setVisibility(View.GONE);
                        data_conteiner_periodic_implementation_LL.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        data_conteiner_control_implementation_LL.setVisibility(View.VISIBLE);
                        data_conteiner_periodic_implementation_LL.setVisibility(View.GONE);
                    }
                }
            });

            // [Завершен ли этап]
            //  - период контрольный дедлайн
            periodStageEnd.setRequaredField(true);
            // Each period selector hands back a string, which is stored on the stage as given,
            // without parsing.
            periodStageEnd.setCallback(new SelectPeriodItemView.IOnPeriodSet()
            {
                @Override
                public void onPeriodSelected(String str)
                {
                    if (item != null) {
                        item.setDeadLine(str);          // [Завершен ли этап] - контрольный дедлайн
                    }
                }
            });

            // Action: блок периодических данных - начало периода
            calendarStartPeriod.setTimePickerEnabled(true);
            calendarStartPeriod.setCallback(new CalendarContentItemView.IOnDateTimeSet()
            {
                @Override
                public void onDateTimeSelected(long timestamp)
                {
                    if (item != null) {
                        item.setStartPeriod(timestamp);         // Action: блок периодических данных - начало периода
                        // Keeps the end from falling before the start. For example, a start at
                        // 10:00 on the 5th with a stored end on the 4th moves the end to 10:00 on
                        // the 6th (start plus 86,400,000 ms), and the end calendar is redrawn with
                        // that value.
                        if (item.getStartPeriod() > item.getPeriodicEndDate()) {
                            // сбросили окончание периода, если оно меньше старта
                            item.setPeriodicEndDate(item.getStartPeriod() + TimeUnit.DAYS.toMillis(1L));// плюс день от начала
                            calendarEndPeriod.setDateValue(item.getPeriodicEndDate());
                        }
                    }

                    // Unlike the stage writes above, this runs even when no stage is bound, so the
                    // end calendar's minimum always follows the latest start pick.
                    calendarEndPeriod.setMinDate(timestamp);
                }
            });

            calendarEndPeriod.setTimePickerEnabled(true);
            calendarEndPeriod.setCallback(new CalendarContentItemView.IOnDateTimeSet()
            {
                @Override
                public void onDateTimeSelected(long timestamp)
                {
                    if (item != null) {
                        item.setPeriodicEndDate(timestamp);         // конец периодических данных
                    }
                }
            });

            // Блок периодических данных:      Action: - Отображать следующий старт через заданный период.
            periodNext.setCallback(new SelectPeriodItemView.IOnPeriodSet()
            {
                @Override
                public void onPeriodSelected(String str)
                {
                    if (item != null) {
                        item.setNextStartPeriod(str);      // Action: блок периодических данных - Отображать следующий старт через заданный период.
                    }
                }
            });

            // Блок периодических данных:      Action: блок периодических данных - контрольный период - обязательный параметр
            periodCard.setRequaredField(true);
            periodCard.setCallback(new SelectPeriodItemView.IOnPeriodSet()
            {
                @Override
                public void onPeriodSelected(String str)
                {
                    if (item != null) {
                        item.setCardActivityPeriod(str);      // блок периодических данных - контрольный период
                    }
                }
            });
        }

        /**
         * Fills the views from the stage. The stage is detached while they are set, so the
         * callbacks fired by the setters do not write back into it.
         */
        public void bind(DocumentPatternStage item)
        {
            this.item = null;
            // The name is shown with a trailing " :"; for example, a stage named Approval reads
            // "Approval :".
            tvStageName.setText(String.format("%s :", item.getNameDocPatStage()));
            ucReassign.setValue(item.getUserOrGroups());
            cbPeriodic.setChecked(item.isRunPerriodicall());
            // Unset dates are passed as 0 instead of being skipped, so the calendar is always
            // overwritten and a recycled row does not keep the previous stage's date.
            calendarStartPeriod.setDateValue(item.isSetStartPeriod() ? item.getStartPeriod() : 0);
            calendarEndPeriod.setDateValue(item.isSetPeriodicEndDate() ? item.getPeriodicEndDate() : 0);
            periodNext.setValue(item.getNextStartPeriod());
            periodCard.setValue(item.getCardActivityPeriod());
            periodStageEnd.setValue(item.getDeadLine());
            this.item = item;
        }

    }

    /**
     * Header row holding the user name, position, avatar, active mark and underline views from
     * item_delegate_list; bind only stores the given user in userOrGroup and sets no view.
     */
    class ViewHolderHeader extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tvUserName) TextView tvUserName;
        @BindView(R.id.tvUserPosition) TextView tvUserPosition;
        @BindView(R.id.ivUserAvatar) ImageView ivUserAvatar;
        @BindView(R.id.ivItemActive) ImageView ivItemActive;
        @BindView(R.id.vUnderline) View vUnderline;
        private UserOrGroup userOrGroup;
        private final Context context;

        public ViewHolderHeader(Context context, View view)
        {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
            view.setOnClickListener(view1 -> {
                if (onCallbackListener != null) {

                }
            });
        }

        public void bind(UserOrGroup userOrGroup)
        {
            this.userOrGroup = userOrGroup;
        }
    }

    /**
     * Assignee-picker events for the host; the stage-taking methods receive the row's bound stage,
     * whose id is what setResultForStagePatternItem later matches on.
     */
    public interface OnCallbackListener
    {
        void onUserClick(UserOrGroup userOrGroup);                                                // - ### - Переназначение - нажатие на исполнителя

        void onAddUserClick(DocumentPatternStage patternStage);                                         // - ### - Переназначение - нажатие на кнопку добавить исполнителя
        void onUserDeleteClick(DocumentPatternStage patternStage, UserOrGroup userOrGroup);             // - ### - Переназначение - удаление исполнителя
    }

    // Проставляет полученных исполнителей этапу с указанным id.
    public void setResultForStagePatternItem(String patternStageId, ArrayList<UserOrGroup> receivedUserOrGroups)
    {
        // Matching uses TextUtils.equals, so two null ids count as equal. Each matching stage
        // triggers its own notifyDataSetChanged, which redraws every row rather than only the
        // changed one.
        for (DocumentPatternStage patternStage : this.getOSItems())
        {
            if (TextUtils.equals(patternStage.getId(), patternStageId))
            {
                patternStage.setUserOrGroups(receivedUserOrGroups);
                this.notifyDataSetChanged();
            }
        }
    }
}
