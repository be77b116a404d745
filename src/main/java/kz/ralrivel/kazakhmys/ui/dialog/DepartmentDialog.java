/*
 * Shows a dialog for picking a department from a server-side list that is paged and can be
 * filtered by org structure and by name. Text typed in the search field is debounced through a
 * Handler. Spinner changes and paging events also lead to loadData, which builds a KazFilter and
 * asks DepartmentServiceClientRx for one page. A generation counter lets stale responses be
 * dropped when a newer first-page query has started. Tapping a row passes the Department to the
 * registered OnEventListener and dismisses the dialog. The org-structure spinner is filled once
 * from a separate request, with an extra "all" entry at position 0.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.OrgStructure;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.OrgStructureContentItemView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

/**
 * This dialog for selecting Department.
 */
public class DepartmentDialog extends BaseDialog {

    /**
     * Paging list adapter for department rows; every row uses the same view type and no header is
     * created.
     */
    public static class DepartmentAdapter extends OSRecyclerAdapter<Department> {

        private final Context mContext;
        /**
         * Package-private so the inner view holders can read it when a row is clicked; if it is
         * null, clicks do nothing.
         */
        AdapterCallback adapterCallback;
        /**
         * The item being edited, whose current department is highlighted in the list.
         */
        private final ContentItem contentItem;

        public DepartmentAdapter(Context mContext, ContentItem contentItem) {
            super(mContext);
            this.mContext = mContext;
            this.contentItem = contentItem;
        }

        public void setAdapterCallback(AdapterCallback adapterCallback) {
            this.adapterCallback = adapterCallback;
        }

        @Override
        public int getOSItemCount() {
            return super.getOSItemCount();
        }

        @Override
        public int getOSItemViewType(int position) {
            // Single row type, so every position maps to the same holder layout.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_department_list, parent, false);
            return new DepartmentViewHolder(view);
        }

        @Override
        public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

        }

        /**
         * The cast holds because onOSCreateViewHolder only ever returns DepartmentViewHolder.
         */
        @Override
        public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Department department) {
            ((DepartmentViewHolder)holder).bind(department);
        }

        public interface AdapterCallback {
            void onSelectItem(Department department);
        }


        /**
         * Non-static so it can reach the adapter's callback, contentItem and context.
         */
        public class DepartmentViewHolder extends RecyclerView.ViewHolder {
            private final View view;
            private Department item;
            @BindView(R.id.tvDepName)
            TextView tvDepName;
            @BindView(R.id.tvDepPath)
            TextView tvDepPath;

            /**
             * The click listener reads item when the click happens, not when the holder is built,
             * so a recycled holder reports the department it most recently showed.
             */
            public DepartmentViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                this.view = view;
                view.setOnClickListener(view1 -> {
                    if (adapterCallback != null) adapterCallback.onSelectItem(item);
                });
            }

            /**
             * Stores the department for click handling and fills the name and path texts. The
             * accent colour marks the row whose id equals the content item's current department;
             * other rows are set to black.
             */
            public void bind(Department item) {
                this.item = item;
                String valueDepartment = OrgStructureContentItemView.getValueDepartment(getContext(), item);
                tvDepName.setText(valueDepartment);
                String pathDepartment = OrgStructureContentItemView.getPathDepartment(getContext(), item);
                tvDepPath.setText(pathDepartment);

                // Colour is only touched when the content item already has a department to compare
                // against.
                if (contentItem.getDepartment() != null) {
                    if (this.item.getId().equals(contentItem.getDepartment().getId())) {
                        tvDepName.setTextColor(getContext().getResources().getColor(R.color.accent));
                    } else {
                        tvDepName.setTextColor(getContext().getResources().getColor(android.R.color.black));
                    }
                }
            }
        }
    }

    /**
     * Filter field names sent to the server: the name is matched with CONTAIN and the org
     * structure id with EQUAL.
     */
    public static final String DEPARTMENT_SEARCH_VALUE = "name";
    public static final String DEPARTMENT_ORG_STRUCT_VALUE = "orgStructureId";
    public static final String TAG = "DepartmentDialog";
    private static final String ARG_CONTENT_ITEM = "arg_content_item";


    @Inject
    DepartmentServiceClientRx departmentServiceClientRx;

    /**
     * Last debounced search text, read by loadData on every request, including page loads and
     * spinner changes.
     */
    private String searchText;
    /**
     * Raised each time a first-page query starts; a response is applied only if its captured
     * generation still matches this value.
     */
    private int queryGeneration;
    private OnEventListener onEventListener;

    private DepartmentAdapter departmentAdapter;

    // searched department list
    @BindView(R.id.rvLocale)
    RecyclerView rvLocale;
    @BindView(R.id.etHBRow)
    EditText etHBRow;
    @BindView(R.id.spOrgStructure)
    AppCompatSpinner spOrgStructure;

    private OrgStructureAdapter orgStructureAdapter;

    //HANDLER POR NOTIFY SEARCH
    private static final int MESSAGE_TEXT_CHANGED = 100;
    /**
     * Milliseconds of typing pause before a search is sent.
     */
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView, because onCreateView already calls
        // departmentServiceClientRx.
        KazakhmysApplication.getComponent(getContext()).inject(this);
    }

    /**
     * interface for callback
     */
    public interface OnEventListener {
        void onRowSelect(Department row);
    }

    /**
     * set callback for this dialog
     * implements OnEventListener interface and Override onRowSelect method;
     *
     * @param onEventListener instance OnEventListener interface
     */
    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }


    private ContentItem contentItem;

    /**
     * The content item travels as a Parcelable argument so onCreateView can read it back.
     */
    public static DepartmentDialog newInstance(ContentItem contentItem) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CONTENT_ITEM, contentItem);

        DepartmentDialog fragment = new DepartmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Debounces typing: every keystroke cancels the pending search message and posts a new one 750
     * ms later. If "a", "ab" and "abc" are typed 300 ms apart, only "abc" is searched, 750 ms
     * after the last key.
     */
    protected void performFiltering(CharSequence text) {
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), DEFAULT_AUTOCOMPLETE_DELAY);
    }

    /**
     * Runs the delayed search on the main thread, where it can touch the adapter and the views.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // The cast holds because onTextChanged posts charSequence.toString().
            searchText = (String) msg.obj;
            departmentAdapter.clearItems();
            // Restarts paging from position 0 with the adapter's page size; loadData then bumps
            // the generation so older replies are ignored.
            loadData(0, departmentAdapter.getPageItemsCount());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal must be requested before the dialog window gets its content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_org_structure, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Without this argument the dialog dismisses itself.
        if (this.getArguments().containsKey(ARG_CONTENT_ITEM)) {
            contentItem = this.getArguments().getParcelable(ARG_CONTENT_ITEM);
        } else {
            // content item to display does not exist - close dialog.
            dismiss();
        }

        departmentAdapter = new DepartmentAdapter(getContext(), contentItem);
        departmentAdapter.setRecyclerView(rvLocale);
        departmentAdapter.setLoadingLayout(R.layout.view_loading);
        // Each page asks the server for 99 departments.
        departmentAdapter.setPageItemsCount(99);
        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        rvLocale.setLayoutManager(llm2);
        // A selection is forwarded to the listener, if one is set, and the dialog closes whether
        // or not a listener exists.
        departmentAdapter.setAdapterCallback(new DepartmentAdapter.AdapterCallback() {
            @Override
            public void onSelectItem(Department department) {
                if (onEventListener != null)
                    onEventListener.onRowSelect(department);
                dismiss();
            }
        });
        rvLocale.setAdapter(departmentAdapter);

        // The paging callback hands the adapter's start offset and count straight to loadData;
        // load-more clicks do nothing.
        departmentAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int startFrom, int count) {
                loadData(startFrom, count);
            }

            @Override
            public void loadMoreClick(int startFrom, int count) {

            }
        });

        etHBRow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                performFiltering(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A new spinner choice reloads from the first page, keeping the current search text and
        // adding the chosen org structure as a filter.
        spOrgStructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, final View view, int i, long l) {
                loadData(0, departmentAdapter.getPageItemsCount());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Org structures are fetched in a single request of up to 999 entries; the spinner is
        // filled in onNext.
        loadDataOrgStructure(0, 999);

        // Department loading starts only after the adapter, paging callback and listeners are all
        // attached.
        departmentAdapter.startLoading();


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog to full width while the height follows its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds a filter holding only offset and count, then installs a fresh spinner adapter from
     * the result. An error is only printed, so the spinner stays without an adapter.
     */
    private void loadDataOrgStructure(int from, int count) {
        KazFilter filter = new KazFilter().setPosition(from).setCountFilter(count);
        departmentServiceClientRx.getAllOrgStructure(filter, APICache.CACHE_ONERROR).subscribe(new Observer<RResult<OrgStructure>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RResult<OrgStructure> AllOrgStructureResponse) {
                List<OrgStructure> list = AllOrgStructureResponse.getObjectList();
                orgStructureAdapter = new OrgStructureAdapter(list);
                spOrgStructure.setAdapter(orgStructureAdapter);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds one page request. The "withPath" item is always added with no value, then the org
     * structure filter if a real structure is selected, then the name filter if search text
     * exists.
     */
    private void loadData(int from, int count) {
        // A request from position 0 starts a new query, so the generation goes up and the old rows
        // are cleared.
        if (from == 0) {
            queryGeneration++;
            departmentAdapter.clearItems();
        }
        // Captured per request so its callbacks can tell whether a newer query has replaced it.
        // For example, "ab" is sent as generation 3 and "abc" as 4; when the "ab" reply arrives, 3
        // != 4 and it is dropped.
        final int generation = queryGeneration;
        KazFilter filter = new KazFilter().setPosition(from).setCountFilter(count);
        filter.addToItems(new FilterItem().setField("withPath").setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL));
        // Position 0 of the spinner is the "all" entry, whose getSelectedItem returns null, so no
        // org filter is added for it.
        if (spOrgStructure.getSelectedItem() != null) {
            OrgStructure selectedItem = (OrgStructure) spOrgStructure.getSelectedItem();
            filter.addToItems(new FilterItem().setField(DEPARTMENT_ORG_STRUCT_VALUE).setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.EQUAL).setValue(selectedItem.getId()));
        }
        // isEmpty covers both null and "", so a cleared search field sends no name filter.
        if (!TextUtils.isEmpty(searchText)) {
            filter.addToItems(new FilterItem().setField(DEPARTMENT_SEARCH_VALUE).setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN).setValue(searchText));
        }

        departmentServiceClientRx.getAllDepartments(filter, APICache.CACHE_ONERROR).subscribe(new Observer<RResult<Department>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RResult<Department> allDepartmentsResponse) {
                if (generation != queryGeneration) return;
                List<Department> list = allDepartmentsResponse.getObjectList();
                // A first page replaces whatever the list holds instead of being appended to it.
                if(from==0) {
                    departmentAdapter.clearItems();
                }
                // The result list is copied before it goes to the adapter.
                departmentAdapter.endLoading(new ArrayList<>(list));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Even on failure, the current query's loading state is ended with an empty page
                // so the adapter stops waiting.
                if (generation != queryGeneration) return;
                departmentAdapter.endLoading(new ArrayList<>());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Spinner adapter whose position 0 is the "all org structures" entry, with the server rows
     * shifted down by one. For a list of 3, getCount is 4 and position 2 shows rowList.get(1).
     */
    public class OrgStructureAdapter extends BaseAdapter implements SpinnerAdapter {

        private List<OrgStructure> rowList;
        private boolean loaded = false;
        private LayoutInflater inflater = LayoutInflater.from(getContext());

        public OrgStructureAdapter(List<OrgStructure> result) {
            this.rowList = result;
        }

        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public int getCount() {
            // One more than the list, for the leading "all" entry.
            return rowList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Shifts to the list index; position 0 becomes -1 and yields null, which loadData
            // reads as "no org filter".
            position--;
            if (position >= 0) {
                return rowList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // The "all" entry gets id -1; real rows use their object hash code.
            position--;
            if (position < 0) {
                return position;
            } else {
                OrgStructure body = rowList.get(position);
                return body.hashCode();
            }
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            // Same shift as getItem: a negative index keeps the "all" label, otherwise the org
            // structure name is shown.
            position = position - 1;
            if (v == null) {
                v = inflater.inflate(R.layout.citem_spinner_item, null);
            }

            String text = getContext().getString(R.string.all_orgstructures);
            if (position >= 0) {
                text = rowList.get(position).getName();
            }
            ((TextView) v.findViewById(android.R.id.text1)).setText(text);
            return v;
        }

        @Override
        public View getDropDownView(int position, View v, ViewGroup parent) {
            // Drop-down rows use their own layout but the same shift and label rule as getView.
            position = position - 1;
            if (v == null) {
                v = inflater.inflate(R.layout.citem_spinner_item_view, null);
            }

            String text = getContext().getString(R.string.all_orgstructures);
            if (position >= 0) {
                text = rowList.get(position).getName();
            }
            ((TextView) v.findViewById(android.R.id.text1)).setText(text);

            return v;
        }

        /**
         * Swaps in a new org-structure list and sets the flag that isLoaded reports.
         */
        public void updateData(List<OrgStructure> rl) {
            this.rowList = rl;
            this.loaded = true;
        }
    }
}
