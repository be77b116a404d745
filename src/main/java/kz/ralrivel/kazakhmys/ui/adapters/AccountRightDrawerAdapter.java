/*
 * Lists accounts in a drawer, with a built-in "all accounts" entry always at position 0 ahead of
 * the loaded accounts. Accounts are appended page by page through addNewItems, and binding the
 * last row of a full page asks the listener for more. Tapping a row records it as selected,
 * reports its account to the listener and redraws all rows, so only the selected row takes the
 * primary color.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Account;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;

public class AccountRightDrawerAdapter extends RecyclerView.Adapter<AccountRightDrawerAdapter.ViewHolderItem> {
    private final LayoutInflater inflater;
    private OnItemEventListener onItemEventListener;
    private List<Account> accountList;
    private final Account allAccounts;
    private Context context;
    private int positionSelected = 0;

    public AccountRightDrawerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        accountList = new ArrayList<>();
        this.context = context;
        // The built-in entry is made once with a localized name and a fixed id, so getItem(0)
        // returns it, and so does getActiveAccount after clearItems.
        allAccounts = new Account();
        allAccounts.setAccountName(context.getResources().getString(R.string.all_account));
        allAccounts.setId("all_account_id");
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * Position 0 maps to the built-in entry, positions 1..size map to accountList index position -
     * 1, and anything past the end gives null; e.g. with 3 accounts, position 3 gives
     * accountList.get(2) and position 4 gives null.
     */
    public Account getItem(int posiion) {
        if (posiion == 0) return allAccounts;
        if (posiion < getItemCount()) return accountList.get(posiion - 1);
        return null;
    }


    public void addNewItems(List<Account> accountList2) {
        // Null or empty pages are ignored and cause no redraw.
        if (accountList2 != null && accountList2.size() > 0) {
            accountList.addAll(accountList2);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        // Selection returns to the built-in entry, which is not part of accountList and so
        // survives the clear.
        positionSelected = 0;
        accountList.clear();
        notifyDataSetChanged();
    }

    public Account getActiveAccount() {
        return getItem(positionSelected);
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_account_right_drawer, parent, false));
    }

    /**
     * The load request fires only when binding the last row while the account count is a positive
     * multiple of 25, that is, when the last page came back full. E.g. 25 accounts give 26 rows,
     * and row 25 passes (25 % 25 == 0); 24 accounts give 25 rows, and 24 % 25 != 0, so no request
     * is made.
     */
    @Override
    public void onBindViewHolder(ViewHolderItem holder, final int position) {
        //Подгрузка
        if (position == getItemCount() - 1 && (getItemCount() - 1) % 25 == 0 && getItemCount() >= 25) {
            onItemEventListener.onLoadNeedAccount();
        }

        Account account = getItem(position);
        holder.accountFilterItem.setText(account.getAccountName().toUpperCase());
        if (position == positionSelected) {
            holder.accountFilterItem.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.accountFilterItem.setTextColor(context.getResources().getColor(R.color.list_text_color));
        }
        // The click keeps the position it was bound with; notifyDataSetChanged then rebinds every
        // row, so the previous selection loses its highlight.
        holder.itemView.setOnClickListener(view -> {
            positionSelected = position;
            onItemEventListener.onItemClick(account);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // One more than the loaded accounts to make room for the built-in entry, so the count is
        // never below 1.
        return this.accountList.size() + 1;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.account_filter_item)
        public TextView accountFilterItem;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemEventListener {
        void onItemClick(Account account);

        void onLoadNeedAccount();
    }
}
