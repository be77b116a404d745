/*
 * Feeds a Spinner with Account rows and keeps track of which account is chosen. The constructor
 * installs itself as the spinner's selection listener. On each selection it looks up the account
 * by position, tells the optional callback whether the choice differs by id from the previous one,
 * and then stores it. addNewItems appends accounts and moves the spinner to the stored account by
 * id. notifyDataSetChanged alerts registered observers and repeats that re-selection. Observers
 * are kept in a private DataSetObservable because the class implements SpinnerAdapter directly
 * instead of extending a base adapter.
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

/**
 * Адаптер выборки аккаунтов
 */
public class CreateDocAccountAdapter implements SpinnerAdapter {

    /**
     * Receives each spinner selection; byChangeSelect is true when nothing was stored before or
     * the new account's id differs from the stored one.
     */
    public interface ISelectCallback {
        void onSelect(Account account, boolean byChangeSelect);
    }

    private static final String TAG = "FiltersDocAccountAdapter";

    /**
     * Holds the observers the Spinner registers; notifyDataSetChanged is the only place they are
     * told that the list changed.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private final Context mContext;

    /**
     * Выбранный элемент
     */
    private Account selectedItem;
    /**
     * Список аккаунтов в спинере
     */
    private List<Account> accountList;

    /**
     * Ссылка на спинер
     */
    private Spinner spinner;

    /**
     * Callback, для установки слушателей на выборку
     */
    private ISelectCallback iSelectCallback;

    public CreateDocAccountAdapter(final Context context, final Spinner spinner) {
        this.mContext = context;
        this.spinner = spinner;
        this.accountList = new ArrayList<>();

        // Spinner keeps a single item-selected listener, so this replaces any listener set on the
        // spinner earlier and any later call replaces this one.
        this.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes accountList directly, so the list and the spinner's
                // rows must stay in step.
                Account item = accountList.get(position);

                if (iSelectCallback != null) {
                    // Example: stored id "a" and new id "a" gives false, new id "b" gives true;
                    // TextUtils.equals also treats two null ids as equal.
                    boolean byChangeSelect = selectedItem == null || !TextUtils.equals(selectedItem.getId(), item.getId());
                    iSelectCallback.onSelect(item, byChangeSelect);
                }

                // Stored only after the callback returns, so the callback can still read the
                // previous selection through getSelectedItem.
                selectedItem = item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Empties the list and notifies observers; selectedItem is still null here, so no
        // setSelection call is made.
        this.clear();
    }

    public void setSelectCallback(ISelectCallback iSelectCallback){
        this.iSelectCallback = iSelectCallback;
    }

    /**
     * Only records the item; the spinner is moved to it on the next notifyDataSetChanged or
     * addNewItems, and the select callback is not invoked here.
     */
    public void select(Account item, boolean byUser){
        selectedItem = item;
    }

    public Account getSelectedItem(){
        return selectedItem;
    }


    @Override
    public View getDropDownView(int postition, View convertView, ViewGroup parent) {
        // Drop-down rows use spinner_row_view, while the closed spinner uses spinner_view in
        // getView.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        convertView = inflater.inflate(R.layout.spinner_row_view, parent, false);

        TextView nameAccountTV = convertView.findViewById(R.id.etSpinnerRowTitle);

        Account item = accountList.get(postition);
        nameAccountTV.setText(item.getAccountName());

        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        mDataSetObservable.registerObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        mDataSetObservable.unregisterObserver(dataSetObserver);
    }

    @Override
    public int getCount() {
        return accountList !=null ? accountList.size() : 0;
    }

    @Override
    public Account getItem(int i) {
        // Returns null for an empty list or an index at or beyond the size instead of throwing.
        if (accountList.size() > 0 && i<accountList.size()){
            return accountList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list changes, which matches
        // hasStableIds returning false.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused and only filled with the new name; inflation happens only when
        // none is supplied.
        if (view == null) {
            view = View.inflate( mContext, R.layout.spinner_view, null );
        }
        TextView nameAccountTV = view.findViewById(R.id.etSpinnerTitle);
        Account item = accountList.get(i);
        nameAccountTV.setText(item.getAccountName());

        return view;
    }

    @Override
    public int getItemViewType(int i) {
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



    /**
     * Observers rebuild their rows first, then the stored account is re-selected so the spinner
     * does not stay on a stale position.
     */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();

        if (selectedItem != null) {
            // If the stored account is no longer in the list, getObjectPos returns 0 and the first
            // row is selected.
            int selId = getObjectPos(selectedItem);
            spinner.setSelection(selId);
        }
    }

    /**
     * Linear search by id; example: ids [x, y, z] and item id y gives 1. A null item or no match
     * also gives 0, which cannot be told apart from a match at index 0.
     */
    private int getObjectPos(Account item){
        int i = 0;
        if (item != null) {
            for(Account iItem : accountList){
                if (TextUtils.equals(iItem.getId(),item.getId())) {
                    return i;
                }
                i++;
            }
            return 0;
        }
        else {
            return 0;
        }
    }

    public void addNewItems(List<Account> accounts) {
        // Appends rather than replaces; call clear first to show only the new accounts.
        accountList.addAll(accounts);

        // The selection is set before observers are notified, and notifyDataSetChanged then sets
        // it once more for a stored account.
        if (selectedItem == null) {
            spinner.setSelection(0);
        }else {
            int selId = getObjectPos(selectedItem);
            spinner.setSelection(selId, true);
        }
        notifyDataSetChanged();
    }

    public void clear(){
        accountList.clear();
        notifyDataSetChanged();
    }
}
