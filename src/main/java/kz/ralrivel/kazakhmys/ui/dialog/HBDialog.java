/*
 * Shows a dialog listing the rows of one handbook and reports the tapped row to a listener before
 * closing. newInstance stores the handbook id, column id and search flag as arguments, and
 * onCreate injects the service client that loadData needs from onCreateView. Loaded rows go into
 * the shared rows list. RowAdapter rebuilds its shown list from rows both when a load arrives and
 * when the search text changes, so both paths run the same filter. The load's subscription is kept
 * so onDestroyView can dispose it.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HandBookContentItemView;

/**
 * This dialog for selecting a handbook row. Each row is shown by its value in the given column;
 * with search on, the typed text narrows the list.
 */
public class HBDialog extends BaseDialog {

    public static final String TAG = "HBDialog";
    /**
     * These keys must match between newInstance, which writes the arguments, and onCreateView,
     * which reads them back.
     */
    private static final String ARG_HB_ID = "arg_hb_id";
    private static final String ARG_HB_COLUMN_ID = "arg_hb_column_id";
    private static final String ARG_SEARCH = "arg_search";

    /**
     * Set in onCreate through the application component, and null before that, so loadData must
     * not run earlier.
     */
    @Inject
    HandBookServiceClientRx handBookServiceClientRx;

    @BindView(R.id.rvLocale)
    RecyclerView rvLocale;
    @BindView(R.id.etHBRow)
    EditText etHBRow;
    @BindView(R.id.tiSearch)
    View tiSearch;

    /**
     * Optional; when it is null, a tap still dismisses the dialog but reports nothing.
     */
    private OnEventListener onEventListener;

    /**
     * Read from the arguments in onCreateView. It picks which value of a row is both displayed and
     * matched against the search text.
     */
    private String hbColumnId;

    /**
     * Full, unfiltered result of the last load. Each onNext replaces it wholesale, and RowAdapter
     * reads it directly whenever it filters.
     */
    private final List<HBRow> rows = new ArrayList<>();

    private RowAdapter rowAdapter;

    /**
     * Subscription of the single load request. onDestroyView disposes it and resets it to null.
     */
    private Disposable disposable;

    /**
     * interface for callback
     */
    public interface OnEventListener {
        void onRowSelect(HBRow row);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Values travel in the fragment arguments instead of fields, so they are still available when
     * onCreateView reads them, even after the fragment is recreated.
     */
    public static HBDialog newInstance(String hbId, String hbColumnId, boolean search) {
        Bundle args = new Bundle();
        args.putString(ARG_HB_ID, hbId);
        args.putString(ARG_HB_COLUMN_ID, hbColumnId);
        args.putBoolean(ARG_SEARCH, search);

        HBDialog fragment = new HBDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView runs, because loadData uses
        // handBookServiceClientRx there.
        KazakhmysApplication.getComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal must happen before the dialog window gets its content, so it is done
        // before the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_hand_book, container, false);
        unbinder = ButterKnife.bind(this, view);

        hbColumnId = getArguments().getString(ARG_HB_COLUMN_ID);
        // With search off, the field is only hidden and stays bound. Its text stays empty, so
        // filter keeps every row.
        tiSearch.setVisibility(getArguments().getBoolean(ARG_SEARCH) ? View.VISIBLE : View.GONE);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvLocale.setLayoutManager(llm);
        rowAdapter = new RowAdapter();
        rvLocale.setAdapter(rowAdapter);

        // onTextChanged passes the whole current text, so each keystroke refilters the full rows
        // list rather than the previous result.
        etHBRow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                rowAdapter.filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Loading starts only after the adapter and watcher exist, so onNext can filter with the
        // current search text.
        loadData(getArguments().getString(ARG_HB_ID));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null when the fragment is not shown as a dialog, so the window is
        // only sized when a dialog exists.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing stops callbacks from the pending load after the views are gone. Resetting to
        // null makes a repeated call do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Requests the page that starts at position 0 and holds at most 999 rows of the handbook. Each
     * emitted result replaces rows and is refiltered with whatever text is typed.
     */
    private void loadData(String hbId) {
        handBookServiceClientRx.getAllHandBookRows(hbId, new KazFilter().setPosition(0).setCountFilter(999),
                APICache.CACHE_ONERROR).subscribe(new Observer<RResult<HBRow>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(RResult<HBRow> result) {
                rows.clear();
                // A result with a null list leaves rows empty, so the dialog shows an empty list.
                if (result.getObjectList() != null) {
                    rows.addAll(result.getObjectList());
                }
                if (rowAdapter != null) {
                    // Once the views are unbound, the text is null and TextUtils.isEmpty(null) is
                    // true, so every row would be kept.
                    rowAdapter.filter(etHBRow != null ? etHBRow.getText().toString() : null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure, rows and the shown list stay as they were.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Rows whose text contains the search text, ignoring case.
     */
    private class RowAdapter extends RecyclerView.Adapter<RowAdapter.RowViewHolder> {

        /**
         * Subset of rows that passed the last filter, kept in the same order as rows. Positions in
         * the RecyclerView index this list.
         */
        private final List<HBRow> shown = new ArrayList<>();

        /**
         * Rebuilds shown from scratch. Example: rows displayed as "Almaty", "Astana" and
         * "Karaganda" with text "AST" compare against "ast", which keeps only "Astana". Empty or
         * null text keeps all three.
         */
        void filter(String text) {
            shown.clear();
            for (HBRow row : rows) {
                if (TextUtils.isEmpty(text) || getText(row).toLowerCase().contains(text.toLowerCase())) {
                    shown.add(row);
                }
            }
            notifyDataSetChanged();
        }

        private String getText(HBRow row) {
            // The same text is used for display and for matching, so a row matches exactly when
            // its visible text contains the query.
            return HandBookContentItemView.getValueHBRow(getContext(), hbColumnId, row);
        }

        @NonNull
        @Override
        public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform layout holds one TextView with id text1, which bind fills.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RowViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
            holder.bind(shown.get(position));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        class RowViewHolder extends RecyclerView.ViewHolder {
            /**
             * Replaced on every bind as the holder is recycled, so a click reports the row
             * currently on screen.
             */
            private HBRow row;

            RowViewHolder(View view) {
                super(view);
                // The listener is attached once per holder and reads row at click time. The dialog
                // closes whether or not a listener is set.
                view.setOnClickListener(v -> {
                    if (onEventListener != null) onEventListener.onRowSelect(row);
                    dismiss();
                });
            }

            void bind(HBRow row) {
                this.row = row;
                ((TextView) itemView.findViewById(android.R.id.text1)).setText(getText(row));
            }
        }
    }
}
