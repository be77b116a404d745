/*
 * Backs a filterable list of documents found by a text search. getFilter runs each query through
 * the host's IAdapter.searchSync for at most ten results and, when any come back, replaces the
 * shown items with them. onSearchResultAsync appends further results delivered later. Each row
 * shows a document's number, or its system number when the number is empty.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Document;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;

public class SearchDocForTagAdapter extends PagingBaseAdapter<Document> implements Filterable {
    /**
     * Limit passed to searchSync for each filter query, always with offset 0.
     */
    private final static int MAX_RESULTS = 10;

    private LayoutInflater mInflater;
    private final Context mContext;
    private IAdapter adapterCallback;

    public SearchDocForTagAdapter(Context context, IAdapter adapterCallback) {
        super();
        this.mContext = context;
        this.adapterCallback = adapterCallback;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Inject
    SecurityClassificationServiceClientRx securityClassificationServiceClientRx;
    /**
     * When true, getCount reports one row more than items holds, and getItem returns null for that
     * extra row.
     */
    private boolean loading = false;
    private String searchText = "";

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so an item's id changes when items before it are added or
        // removed.
        return i;
    }

    @Override
    public int getCount() {
        return loading ? items.size() + 1 : items.size();
    }

    @Override
    public Document getItem(int position) {
        // Returns null for any position at or past the end of items.
        if (position < items.size())
            return items.get(position);
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row view carries its holder in its tag, so inflation and view lookup happen
        // once per row view rather than on every bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.search_sc_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.bind(getItem(position));

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults oReturn = new FilterResults();

                if (charSequence != null) {
                    searchText = charSequence.toString();
                    List<Document> results = find(charSequence.toString());

                    oReturn.values = results;
                    oReturn.count = results.size();
                }

                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only a non-empty result replaces the list. An empty result keeps the previous
                // items and only invalidates the data set.
                if (results != null && results.count > 0) {
                    removeAllItems();
                    addMoreItems((List<Document>) results.values);
                    Log.i("SRH", String.valueOf(items.size()));
                } else
                    notifyDataSetInvalidated();
            }
        };
    }

    private List<Document> find(String searchText) {
        // Null or empty text returns an empty list without calling the host.
        if (!TextUtils.isEmpty(searchText) && searchText.length() > 0)
            return adapterCallback.searchSync(searchText, 0, MAX_RESULTS);
        else
            return new ArrayList<>();
    }

    /**
     * Appends results to the current items. With null input it only clears the loading flag and
     * refreshes the views.
     */
    public void onSearchResultAsync(List<Document> items) {
        if (items != null){
            addMoreItems(items);
            loading = false;
        } else {
            loading = false;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder {
        private final View v;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        private Document object;

        public ViewHolder(View v) {
            this.v = v;
            ButterKnife.bind(this, v);
        }

        public void bind(Document object) {
            this.object = object;
            // Example: a document whose numberDocument is empty shows its systemNumber instead.
            tvTitle.setText(!TextUtils.isEmpty(this.object.numberDocument) ? this.object.numberDocument : this.object.systemNumber);
        }
    }

    /**
     * Search supplied by the host. It is called on the filtering thread and must return a non-null
     * list, because its size is read directly.
     */
    public interface IAdapter {
        List<Document> searchSync(String search, int offset, int limit);
    }
}
