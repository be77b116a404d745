/*
 * Shows security classifications matching a search text as a list that pages in more results as it
 * is scrolled. Filtering runs find, which asks the callback's searchSync for the first page of up
 * to 99 entries; publishResults then replaces the items and records whether a full page suggests
 * more. While loadMore is set, getCount adds one loading row, and drawing that row with no request
 * pending marks loading and asks the callback's search for the next page from the current item
 * count. The callback hands that page back through onSearchResultAsync, which appends it and
 * clears loading.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;

public class SearchSCAdapter extends PagingBaseAdapter<SecurityClassification> implements Filterable
{
    @Inject SecurityClassificationServiceClientRx securityClassificationServiceClientRx;

    /**
     * Page size; a page of exactly 99 is taken as a sign that more may follow, and if exactly 99
     * exist the next request returns an empty page, which ends paging.
     */
    private static final int MAX_RESULTS = 99;
    private final Context    mContext;
    private       boolean    loadMore  = false;
    /**
     * Set while a next-page request is out, so redrawing the loading row does not start another.
     */
    private       boolean    loading   = false;
    /**
     * Written by find during filtering and handed to publishResults inside the result values.
     */
    private       boolean    nextLoadMore = false;
    private       String     searchText= "";
    private LayoutInflater  mInflater;

    private IAdapter adapterCallback;

    public SearchSCAdapter(Context context, IAdapter callback)
    {
        this.mContext = context;
        this.adapterCallback = callback;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public int getCount()
    {
        // one extra row for the loading view while more pages may follow
        return loadMore ? items.size() + 1 : items.size();
    }

    @Override
    public SecurityClassification getItem(int position)
    {
        // The loading row at index items.size() has no item and yields null.
        return (position < items.size()) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent)
    {
        final int type = getItemViewType(position);
        ViewHolder holder;
        if (type == 0) {            
            if (v == null) {
                v = mInflater.inflate(R.layout.search_sc_item, parent, false);
                holder = new ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            holder.bind(getItem(position));
        } else {
            if (v == null) v = mInflater.inflate(R.layout.loading_view, parent, false);
            // getView can run many times for the same loading row, and the flag lets only the
            // first call send a request. Example: with 99 items loaded, row 99 draws and
            // findAsync(searchText, 99, 99) asks for the next page.
            if (!loading) {
                loading = true;
                findAsync(searchText, items.size(), MAX_RESULTS);
            }
        }
        return v;
    }

    @Override
    public int getItemViewType(int position)
    {
        return (position == items.size()) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                final FilterResults oReturn = new FilterResults();
                List<SecurityClassification> results = null;
                // A null constraint leaves values null, so publishResults never calls toString on
                // a null constraint.
                if (constraint != null) {
                    results = find(constraint.toString());
                    // Packing nextLoadMore with the list ties the paging flag to this exact result
                    // rather than to whatever the shared field holds when publishing runs.
                    oReturn.values = new Object[] { results, nextLoadMore };
                    oReturn.count = results.size();
                }
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                // A null result keeps the old items and only invalidates the list.
                if (results != null && results.values != null) {
                    final Object[] values = (Object[]) results.values;
                    searchText = constraint.toString();
                    loadMore = (Boolean) values[1];
                    // Replaces rather than appends, because a new search starts again from the
                    // first page.
                    removeAllItems();
                    addMoreItems((List<SecurityClassification>) values[0]);
                    Log.i("SRH", String.valueOf(items.size()));
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    public static class ViewHolder
    {
        private final View v;
        private SecurityClassification object;

        public ViewHolder(View v)
        {
            this.v = v;
            ButterKnife.bind(this, v);
        }

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public void bind(SecurityClassification object)
        {
            this.object = object;
            tvTitle.setText(object.getGname());
        }
    }

    private List<SecurityClassification> find(String text)
    {
        // Always asks from offset 0; later pages come only through findAsync.
        List<SecurityClassification> l = adapterCallback.searchSync(text, 0, MAX_RESULTS);
        // Only an ArrayList result can turn paging on; any other list type is copied into an
        // ArrayList with paging off.
        if (l instanceof ArrayList) {
            nextLoadMore = (l.size() == MAX_RESULTS);
            return l;
        }
        nextLoadMore = false;
        return new ArrayList<>(l);
    }
    
    private void findAsync(String text, int offset, int limit)
    {
        adapterCallback.search(text, offset, limit);
    }

    public void onSearchResultAsync(List<SecurityClassification> l)
    {
        if ( l != null ) {
            addMoreItems(l);
            // A short page ends paging and removes the loading row from getCount; a full page of
            // 99 keeps it.
            loadMore = (l.size() == MAX_RESULTS);
            loading = false;
        } else {
            // If loadMore is still set, redrawing the loading row makes getView request the same
            // page again.
            loading = false;
            notifyDataSetChanged();
        }
    }

    public interface IAdapter {
        List<SecurityClassification> searchSync(String text, int offset, int limit);
        void search(String text, int offset, int limit);
    }

}
