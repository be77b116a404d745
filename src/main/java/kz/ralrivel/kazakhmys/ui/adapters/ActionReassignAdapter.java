/*
 * Drives a RecyclerView list of reassignment rows followed by one footer. Each row edits the
 * DocumentReassign of a ReassignItem, and the footer shows the signing key state and an add
 * button. Item holders write every edit straight into the bound item's DocumentReassign, so
 * getReassignItems can collect the result without reading any views. Adding items, picking users
 * and removing items are delegated to a CallbackListener, and the adapter never changes its own
 * items. The host sets the document, user roles and resolution values, and reads
 * isCheckedSignature, which the footer checkbox keeps current; setDocument must come before any
 * item row is bound, because item binding reads the document's deadlines.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.DocPatternStageActionType;
import com.ralrivel.kaz.thrift.gen.DocPatternStageSubStatus;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentReassign;
import com.ralrivel.kaz.thrift.gen.ExecutionReassignType;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.ReassignItem;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SelectPeriodItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.dialog.SignatureSelectorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.StandardDocumentResolutionListDialog;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ActionReassignAdapter extends OSRecyclerAdapter<ReassignItem> {
    /**
     * View type for rows backed by a ReassignItem; every position below items.size() uses it.
     */
    private static final int HOLDER_ITEM = 0;
    /**
     * View type for the single trailing row, which holds the signature settings and the add
     * button.
     */
    private static final int HOLDER_FOOTER = 1;

    private final LayoutInflater inflater;
    private Context context;
    private final LocalStorage localStorage;
    private final Fragment fragment;
    private final String pathKey;
    private final String registryId;

    /**
     * Mirrors the footer checkbox and stays false until the user checks it.
     */
    private boolean isCheckedSignature;

    /**
     * Preset comment texts offered by the resolution dialog. When this is null or empty, every row
     * hides its arrow button.
     */
    private List<HBValue> resolutionValueList;

    /**
     * Lower bound given to both period selectors of each row. It comes from MIN_PERIOD_DATE in the
     * storage info, or defaults to "1h".
     */
    private final String periodMinParam;
    private Document document;
    /**
     * Read only in item bind: the periodic section can be shown only when this set contains
     * USER_RUN_PERIODICAL.
     */
    private Set<String> userRoles;

    public void setUserRoles(Set<String> userRoles) {
        this.userRoles = userRoles;
    }

    /**
     * Host-side handlers. The adapter only reports add, pick-user and remove requests through
     * these and leaves any change to its items to the host.
     */
    public interface CallbackListener {
        void onAddItemClick();
        void onItemAddUserClick(ReassignItem reassignItem);
        void onRemoveItem(ReassignItem reassignItem);
    }

    private CallbackListener callbackListener;

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Triggers a full rebind so that each row re-evaluates its arrow visibility against the new
     * list.
     */
    public void setResolutionValueList(List<HBValue> resolutionValueList) {
        this.resolutionValueList = resolutionValueList;
        notifyDataSetChanged();
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public boolean isCheckedSignature() {
        return isCheckedSignature;
    }

    /**
     * Flattens each item's reassign list into one list, in item order, skipping items whose list
     * is null or empty. For example, items holding 2, null and 1 entries yield 3 reassigns.
     */
    public List<DocumentReassign> getReassignItems() {
        List<DocumentReassign> documentReassignList = new ArrayList<>();
        for(ReassignItem item : items) {
            ArrayList<DocumentReassign> itemReassignList = item.getDocumentReassignList();
            if(itemReassignList != null && itemReassignList.size() > 0) {
                documentReassignList.addAll(itemReassignList);
            }
        }

        return documentReassignList;
    }

    public ActionReassignAdapter(Context context, LocalStorage localStorage, Fragment fragment, String registryId) {
        super(context);

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.localStorage = localStorage;
        this.fragment = fragment;
        this.registryId = registryId;

        // The stored value is used only if the info map exists, contains the key and maps it to a
        // non-null value; otherwise the minimum period is "1h". The value is cast to String.
        if(localStorage.getInfo() != null &&
                localStorage.getInfo().containsKey("MIN_PERIOD_DATE") &&
                localStorage.getInfo().get("MIN_PERIOD_DATE") != null) {
            periodMinParam = (String) localStorage.getInfo().get("MIN_PERIOD_DATE");
        } else {
            periodMinParam = "1h";
        }

        pathKey = localStorage.getPathKey();
    }

    /**
     * The footer position has no backing item, so null is returned for it instead of asking the
     * base class.
     */
    @Override
    public ReassignItem getOSItem(int position) {
        return getOSItemViewType(position) == HOLDER_ITEM ? super.getOSItem(position) : null;
    }

    /**
     * One extra position is added for the footer. For example, 3 items give a count of 4 with
     * position 3 as the footer, and an empty list still shows the footer alone.
     */
    @Override
    public int getOSItemCount() {
        int itemsCount = super.getOSItemCount();
        return itemsCount + 1;
    }

    @Override
    public int getOSItemViewType(int position) {
        // Any position at or past items.size() is treated as the footer.
        if (position < items.size()) {
            return HOLDER_ITEM;
        } else {
            return HOLDER_FOOTER;
        }
    }

    /**
     * No header row is created here.
     */
    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder headerHolder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer and item rows inflate separate layouts without attaching them to the parent,
        // because RecyclerView attaches the rows itself.
        if(viewType == HOLDER_FOOTER) {
            return new ViewHolderFooter(inflater.inflate(R.layout.item_reassign_list_footer, parent, false));
        } else {
            return new ViewHolderItem(inflater.inflate(R.layout.item_reassign_list, parent, false));
        }
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int index, ReassignItem item) {
        // The footer receives a null item from getOSItem, so only item rows read the item.
        if(getOSItemViewType(index) == HOLDER_FOOTER) {
            ((ViewHolderFooter)holder).bind();
        } else {
            ((ViewHolderItem)holder).bind(item);
        }
    }

    /**
     * Row editor for one ReassignItem. The listeners set in the constructor last for the holder's
     * lifetime and write into whichever item is bound at that moment.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.ucReassign)
        UserChoiceContentItemView ucReassign;

        @BindView(R.id.tfAddComment)
        TextFieldMultilineContentItemView tfAddComment;

        @BindView(R.id.bResolutionArrow)
        View bResolutionArrow;

        @BindView(R.id.periodic_implementation_is_check_CB)
        CheckBoxContentItemView cbPeriodic;

        @BindView(R.id.controll_implementation_is_check_CB)
        CheckBoxContentItemView cbControl;

        @BindView(R.id.data_container_control_implementation_LL)
        View data_conteiner_control_implementation_LL;

        @BindView(R.id.data_container_periodic_implementation_LL)
        View data_conteiner_periodic_implementation_LL;

        @BindView(R.id.llPeriodic)
        View llPeriodic;

        @BindView(R.id.date_SDV)
        CalendarContentItemView calendarControl;

        @BindView(R.id.start_date_SDV)
        CalendarContentItemView calendarStartPeriod;

        @BindView(R.id.end_date_SDV)
        CalendarContentItemView calendarEndPeriod;

        @BindView(R.id.periodNext)
        SelectPeriodItemView periodNext;

        @BindView(R.id.periodCard)
        SelectPeriodItemView periodCard;

        /**
         * The currently bound item. It is held at null during bind, so that listeners triggered by
         * the reset store nothing.
         */
        private ReassignItem item;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Adding a user is delegated to the host together with this row's item; user clicks
            // and delete clicks do nothing here.
            ucReassign.setRequaredField(true);
            ucReassign.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
                @Override
                public void onUserDeleteClick(UserOrGroup userOrGroup) {
                }

                @Override
                public void onUserClick(UserOrGroup userOrGroup) {
                }

                @Override
                public void onAddUserClick() {
                    if(callbackListener != null) {
                        callbackListener.onItemAddUserClick(item);
                    }
                }
            });

            tfAddComment.setRequaredField(true);
            // Each text change copies the full text into the item's comment, so the model stays
            // current without a save step.
            tfAddComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(item != null) {
                        item.getDocumentReassign().setComment(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Periodic mode switches the visible section and forces control on; checking cbControl
            // here can reach its own listener, which sets CONTROL while an item is bound.
            // Unchecking restores the control section and unlocks cbControl, unchecking it as
            // well.
            cbPeriodic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (item != null) {
                        item.getDocumentReassign().setPeriodical(isChecked);
                    }

                    if (isChecked) {
                        data_conteiner_control_implementation_LL.setVisibility(View.GONE);
                        data_conteiner_periodic_implementation_LL.setVisibility(View.VISIBLE);

                        cbControl.setChecked(true);
                        cbControl.setReadOnly(true);
                    } else {
                        data_conteiner_control_implementation_LL.setVisibility(View.VISIBLE);
                        data_conteiner_periodic_implementation_LL.setVisibility(View.GONE);

                        cbControl.setChecked(false);
                        cbControl.setReadOnly(false);
                    }
                }
            });

            // Checked means CONTROL and unchecked means ALL. The type is written only while an
            // item is bound.
            cbControl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(item != null) {
                        if(isChecked) {
                            item.getDocumentReassign().setReassignType(ExecutionReassignType.CONTROL);
                        } else {
                            item.getDocumentReassign().setReassignType(ExecutionReassignType.ALL);
                        }
                    }
                }
            });

            // The control deadline picker includes the time as well as the date; bind limits it to
            // the range from now to the document deadlines.
            calendarControl.setRequaredField(true);
            calendarControl.setTitle(getContext().getString(R.string.control_date));
            calendarControl.setTimePickerEnabled(true);
            calendarControl.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
                @Override
                public void onDateTimeSelected(long date) {
                    item.getDocumentReassign().setDeadLineTime(date);
                }
            });

            calendarStartPeriod.setTimePickerEnabled(true);
            // Picking a start moves the end picker's minimum to that start. If the start now lies
            // after the stored end, the end becomes the start plus one day; for example, start
            // 200,000,000 and end 100,000,000 give an end of 286,400,000.
            calendarStartPeriod.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
                @Override
                public void onDateTimeSelected(long date) {
                    if(item != null) {
                        item.getDocumentReassign().setDateStart(date);
                        if(item.getDocumentReassign().getDateStart() > item.getDocumentReassign().getDateEnd()) {
                            item.getDocumentReassign().setDateEnd(item.getDocumentReassign().getDateStart() + TimeUnit.DAYS.toMillis(1));
                            calendarEndPeriod.setDateValue(item.getDocumentReassign().getDateEnd());
                        }
                    }

                    // This runs even without a bound item, so the end picker's minimum always
                    // follows the last chosen start.
                    calendarEndPeriod.setMinDate(date);
                }
            });

            calendarEndPeriod.setTimePickerEnabled(true);
            calendarEndPeriod.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
                @Override
                public void onDateTimeSelected(long date) {
                    if(item != null) {
                        item.getDocumentReassign().setDateEnd(date);
                    }
                }
            });

            // Both period selectors store the chosen period string unchanged, and bind gives them
            // periodMinParam as their minimum.
            periodNext.setCallback(new SelectPeriodItemView.IOnPeriodSet() {
                @Override
                public void onPeriodSelected(String period) {
                    if(item != null) {
                        item.getDocumentReassign().setNextStartPeriod(period);
                    }
                }
            });

            periodCard.setCallback(new SelectPeriodItemView.IOnPeriodSet() {
                @Override
                public void onPeriodSelected(String period) {
                    if(item != null) {
                        item.getDocumentReassign().setCardActivityPeriod(period);
                    }
                }
            });
        }

        /**
         * Rebinds a possibly recycled holder. item is cleared, every view is reset to its
         * defaults, then the item's values are applied, and the item is stored last so that the
         * null-checking listeners store nothing during the resets.
         */
        public void bind(ReassignItem item) {
            this.item = null;

            data_conteiner_control_implementation_LL.setVisibility(View.VISIBLE);
            data_conteiner_periodic_implementation_LL.setVisibility(View.GONE);

            // The defaults match an unchecked periodic box: the control section is visible and the
            // control box is editable and unchecked.
            cbControl.setChecked(false);
            cbControl.setReadOnly(false);
            cbPeriodic.setChecked(false);

            tfAddComment.setTitle(context.getString(R.string.resolution_title));
            tfAddComment.setValue(item.getDocumentReassign().getComment());

            ucReassign.setValue(item.getUserOrGroupList());

            // The arrow appears only when preset resolutions exist, matching the check in
            // onCommentClick.
            bResolutionArrow.setVisibility(resolutionValueList != null && resolutionValueList.size() > 0 ? View.VISIBLE : View.GONE);
            // Periodic is applied after control, so when its change listener runs, it decides
            // cbControl's final state.
            cbControl.setChecked(item.getDocumentReassign().getReassignType() == ExecutionReassignType.CONTROL);
            cbPeriodic.setChecked(item.getDocumentReassign().isPeriodical());
            calendarControl.setDateValue(item.getDocumentReassign().getDeadLineTime());
            // The control deadline cannot be earlier than the moment of binding.
            calendarControl.setMinDate(System.currentTimeMillis());

            final long maxDate;
            // The upper bound is the earlier of the two deadlines when both are positive. If only
            // one deadline is set, it is used. Examples: document 2000 and card 1500 give 1500;
            // document 2000 and card 0 give 2000. A bound of 0 or less leaves the picker without a maximum.
            long deptPlanDate = 0L;
            if(document.getDocumentDeadlineDate() > 0) {
                deptPlanDate = (document.getCardDeadlineDate() > 0) ? Math.min(document.getCardDeadlineDate(), document.getDocumentDeadlineDate()) : document.getDocumentDeadlineDate();
            } else {
                deptPlanDate = document.getCardDeadlineDate();
            }
            maxDate = deptPlanDate;

            if(maxDate > 0) {
                calendarControl.setMaxDate(maxDate);
            }

            // The periodic section needs the USER_RUN_PERIODICAL role, a document at a PERFORM
            // stage, and a sub-status of IN_WORK or IN_EXECUTION. If any of these is missing, the
            // section is hidden.
            if(userRoles != null && userRoles.contains("USER_RUN_PERIODICAL") && document != null &&
                    document.getStage().getActionType() == DocPatternStageActionType.PERFORM &&
                    (document.getStage().getSubStatus() == DocPatternStageSubStatus.IN_WORK ||
                     document.getStage().getSubStatus() == DocPatternStageSubStatus.IN_EXECUTION)) {
                llPeriodic.setVisibility(View.VISIBLE);
            } else {
                llPeriodic.setVisibility(View.GONE);
            }

            // Each picker shows 0 when the reassign has no matching date set.
            calendarStartPeriod.setDateValue((item.getDocumentReassign().isSetDateStart() ? item.getDocumentReassign().getDateStart() : 0L));
            // Both period pickers start no earlier than the time of binding, and choosing a start
            // later raises the end picker's minimum.
            calendarStartPeriod.setMinDate(System.currentTimeMillis());
            calendarEndPeriod.setDateValue((item.getDocumentReassign().isSetDateEnd() ? item.getDocumentReassign().getDateEnd() : 0L));
            calendarEndPeriod.setMinDate(System.currentTimeMillis());

            periodNext.setMinValue(periodMinParam);
            periodCard.setMinValue(periodMinParam);

            periodNext.setValue(item.getDocumentReassign().getNextStartPeriod());
            periodCard.setValue(item.getDocumentReassign().getCardActivityPeriod());

            // Stored last, so the listeners start writing to this item only after all views show
            // its values.
            this.item = item;
        }

        /**
         * Passes the current item to the host for removal; the adapter's list stays unchanged
         * until the host acts.
         */
        @OnClick(R.id.delete_IV)
        void onRemoveReassignItem(View v) {
            if(callbackListener != null) {
                callbackListener.onRemoveItem(item);
            }
        }

        @OnClick(R.id.bResolutionArrow)
        public void onCommentClick(View view) {
            // Opens only when preset resolutions exist, and a chosen value replaces the comment
            // field's text.
            if(resolutionValueList != null && resolutionValueList.size() > 0) {
                StandardDocumentResolutionListDialog dialog = StandardDocumentResolutionListDialog.newInstance((ArrayList)resolutionValueList);
                dialog.setOnItemEventListener(new StandardDocumentResolutionListDialog.OnItemEventListener() {
                    @Override
                    public void onItemClick(String selectedValue) {
                        tfAddComment.setValue(selectedValue);
                    }
                });

                // The dialog needs an activity's support fragment manager, so a context that is
                // not an AppCompatActivity shows nothing.
                if (context == null || !(context instanceof AppCompatActivity)) return;

                dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), StandardDocumentResolutionListDialog.TAG);
            }
        }
    }

    /**
     * Trailing row that shows whether a signing key is available for the stored sign settings. It
     * lets the user opt in to signing, pick a key or add another reassign row.
     */
    class ViewHolderFooter extends RecyclerView.ViewHolder {
        @BindView(R.id.signature_container_LL)
        LinearLayout signatureConteinerLL;

        @BindView(R.id.llKeyInfo)
        LinearLayout llKeyInfo;

        @BindView(R.id.signature_is_check_CB)
        CheckBox signatureIsCheckCB;

        @BindView(R.id.signature_dose_not_exast_TV)
        TextView signatureDoseNotExastTV;

        @BindView(R.id.signature_title_TV)
        TextView signatureTitleTV;

        @BindView(R.id.tvKeyName)
        public TextView tvKeyName;

        @BindView(R.id.tvKeyInfo)
        public TextView tvKeyInfo;

        public ViewHolderFooter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The checkbox state is mirrored into isCheckedSignature, which the host reads through
            // isCheckedSignature().
            signatureIsCheckCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheckedSignature = isChecked;
                }
            });
        }

        /**
         * Reads the sign settings from local storage on every call, so calling it again after a
         * key is chosen refreshes the row.
         */
        public void bind() {
            SignSettingsModel signSettings = localStorage.getSignSettings();

            if (signSettings != null) {
                signatureConteinerLL.setVisibility(View.VISIBLE);
                // For each sign type, the checkbox and key details are shown only when a key is
                // present; otherwise the not-found message replaces them.
                switch (signSettings.getSignType()) {
                    case LOCAL_FILE:
                        // The key path is resolved inside the app's files directory. For example,
                        // filePath keys/a.p12 gives <filesDir>/keys/a.p12, and the name shown is
                        // a.p12.
                        String path = getContext().getFilesDir().getPath() + "/" + signSettings.getFilePath();
                        File fileKey = new File(path);
                        if (fileKey.exists()) {
                            signatureDoseNotExastTV.setVisibility(View.GONE);
                            signatureIsCheckCB.setVisibility(View.VISIBLE);
                            llKeyInfo.setVisibility(View.VISIBLE);

                            tvKeyName.setText(fileKey.getName());

                            tvKeyInfo.setText(R.string.key_storage_file);
                        } else {
                            llKeyInfo.setVisibility(View.GONE);
                            signatureIsCheckCB.setVisibility(View.GONE);
                            signatureDoseNotExastTV.setVisibility(View.VISIBLE);
                        }

                        break;

                    case REMOTE_FILE_STORE:
                        if (signSettings.getPrivateKeyInfo() != null) {
                            signatureDoseNotExastTV.setVisibility(View.GONE);
                            signatureIsCheckCB.setVisibility(View.VISIBLE);
                            llKeyInfo.setVisibility(View.VISIBLE);

                            tvKeyName.setText(signSettings.getPrivateKeyInfo().getName());

                            tvKeyInfo.setText(R.string.key_storage_remote);
                        } else {
                            llKeyInfo.setVisibility(View.GONE);
                            signatureIsCheckCB.setVisibility(View.GONE);
                            signatureDoseNotExastTV.setVisibility(View.VISIBLE);
                        }
                        break;

                    case GRIADA:
                        if (signSettings.getGryadaAppSettings() != null) {
                            signatureDoseNotExastTV.setVisibility(View.GONE);
                            signatureIsCheckCB.setVisibility(View.VISIBLE);
                            llKeyInfo.setVisibility(View.VISIBLE);

                            tvKeyName.setText(signSettings.getUserName());

                            tvKeyInfo.setText(R.string.key_storage_gryada);
                        } else {
                            llKeyInfo.setVisibility(View.GONE);
                            signatureIsCheckCB.setVisibility(View.GONE);
                            signatureDoseNotExastTV.setVisibility(View.VISIBLE);
                        }
                        break;
                }

                // Sets the same mirror as the constructor, keeping isCheckedSignature equal to the
                // checkbox state after each bind.
                signatureIsCheckCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        isCheckedSignature = isChecked;
                    }
                });

                // Tapping anywhere in the container toggles the checkbox, which in turn updates
                // isCheckedSignature.
                signatureConteinerLL.setOnClickListener(view -> {
                    signatureIsCheckCB.setChecked(!signatureIsCheckCB.isChecked());
                });
            } else {
                // Without sign settings, the container is hidden and only the not-found message
                // shows.
                signatureDoseNotExastTV.setVisibility(View.VISIBLE);
                signatureConteinerLL.setVisibility(View.GONE);
            }
        }

        /**
         * Opens the key selector inside the adapter's fragment, and the footer rebinds to show the
         * key once one is selected. Nothing happens when no fragment was given.
         */
        @OnClick(R.id.bSelectKey)
        public void onSelectKeyClick() {
            if(fragment != null) {
                SignatureSelectorFragmentDialog signatureSelectorFragmentDialog = SignatureSelectorFragmentDialog.newInstance(null, registryId);
                signatureSelectorFragmentDialog.setDlgType(SignatureSelectorFragmentDialog.DLG_TYPE.SELECT);
                signatureSelectorFragmentDialog.setDialogCallback(new SignatureSelectorFragmentDialog.IDialogCallback() {
                    @Override
                    public void onSelectKey(SignSettingsModel signSettingsModel) {
                        bind();
                    }

                    @Override
                    public void onSignatureAttachmentResult(String s, Boolean aBoolean) {

                    }
                });
                signatureSelectorFragmentDialog.show(fragment.getChildFragmentManager(), "delegateDlg");
            }
        }

        /**
         * Only forwards the request to the host; the adapter adds no item itself.
         */
        @OnClick(R.id.bAddReassignItem)
        void onAddReassignItem(View v) {
            if(callbackListener != null) {
                callbackListener.onAddItemClick();
            }
        }
    }
}
