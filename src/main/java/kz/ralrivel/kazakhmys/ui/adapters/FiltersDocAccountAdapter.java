/*
 * Feeds a Spinner with accounts, preceded by a synthetic "all accounts" entry, and reports what
 * the user picks. The constructor wires the spinner's item-selected listener, which reads the
 * picked Account from accountList and passes it to ISelectCallback with a flag telling whether it
 * differs from the previous selection. Callers fill the list with addNewItems and can preset
 * selectedItem with select. notifyDataSetChanged then refreshes the observers and moves the
 * spinner back to that item's position, matched by id.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.Account;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;

public class FiltersDocAccountAdapter implements SpinnerAdapter {

    private static final String TAG = "FiltersDocAccountAdapter";

    private final Context mContext;
    private List<Account> accountList;
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private Account selectedItem;
    /**
     * Synthetic entry with a fixed id and a localized name. addNewItems puts it ahead of the real
     * accounts, so after clear() it sits at position 0, the same position getObjectPos returns for
     * an unmatched id.
     */
    private final Account allAccounts;
    private Spinner spinner;

    /**
     * Receives each spinner pick. forceSetAdapter is true when no account was stored before or the
     * picked id differs from the stored one, and false when the same id is picked again.
     */
    public interface ISelectCallback {
        void onSelect(Account docFilter, boolean forceSetAdapter);
    }

    private ISelectCallback iSelectCallback;

    public void setSelectCallback(ISelectCallback iSelectCallback) {
        this.iSelectCallback = iSelectCallback;
    }

    public FiltersDocAccountAdapter(Context context, Spinner spinner) {

        mContext = context;

        this.spinner = spinner;

        accountList = new ArrayList<>();

        allAccounts = new Account();
        allAccounts.setAccountName(context.getResources().getString(R.string.all_account));
        allAccounts.setId("all_account_id");

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes accountList directly, so the list must match what
                // the spinner shows.
                Account currBannerItem = accountList.get(i);
                if (iSelectCallback != null) {
                    boolean differentAdapters = false;
                    // selectedItem is updated only after the callback, so this compares against
                    // the previous pick. For example, after select() stored the account with id X,
                    // the spinner settling on that account yields false, while picking another id,
                    // or a first pick with nothing stored, yields true.
                    if (selectedItem == null ||
                            !TextUtils.equals(selectedItem.getId(), currBannerItem.getId())) {
                        differentAdapters = true;
                    }
                    iSelectCallback.onSelect(currBannerItem, differentAdapters);
                }
                selectedItem = currBannerItem;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        clear();
    }

    /**
     * Only stores the account, and showCount is not read. The spinner moves to it on the next
     * notifyDataSetChanged or addNewItems.
     */
    public void select(Account docFilter, boolean showCount) {
        selectedItem = docFilter;
    }

    public Account getSelectedItem() {
        return selectedItem;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused here, unlike in
        // getView.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.spinner_row_view, parent, false);

        TextView etSpinnerRowTitle = (TextView) row.findViewById(R.id.etSpinnerRowTitle);
        etSpinnerRowTitle.setText(accountList.get(position).getAccountName());
        return row;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        if (accountList != null) {
            return accountList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Account getItem(int i) {
        // Returns null instead of throwing when the list is empty or the index is at or past the
        // end.
        if (accountList.size() > 0 && i < accountList.size()) {
            return accountList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(mContext, R.layout.spinner_view, null);

        TextView etSpinnerView = (TextView) convertView.findViewById(R.id.etSpinnerTitle);
        etSpinnerView.setText(accountList.get(position).getAccountName());

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
        // Runs after the observers refresh. The spinner goes back to the stored account, or to
        // position 0 when its id is no longer in the list.
        if (selectedItem != null)
            spinner.setSelection(getObjectPos(selectedItem));
    }

    // Position of the account with the same id, or 0 when not found
    private int getObjectPos(Account docFilter) {
        int pos = 0;
        if (docFilter != null) {
            pos = 0;
            for (Account item : accountList) {
                if (TextUtils.equals(item.getId(), docFilter.getId()))
                    return pos;
                pos++;
            }
        }
        return 0;
    }

    public void addNewItems(List<Account> list) {
        // The entry and the given accounts are appended to whatever accountList already holds, so
        // a rebuild from scratch needs clear() first. For example, clear() followed by addNewItems
        // with two accounts gives three rows: all, first, second.
        accountList.add(allAccounts);
        accountList.addAll(list);
        if (selectedItem == null) {
            // With nothing stored, position 0 is the "all accounts" entry in a list built after
            // clear().
            spinner.setSelection(0);
        } else {
            int pos = getObjectPos(selectedItem);
            spinner.setSelection(pos, true);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // The constructor also calls this, so the adapter starts with no rows. selectedItem is
        // kept, so the next addNewItems can restore it.
        accountList.clear();
        notifyDataSetChanged();
    }
}
