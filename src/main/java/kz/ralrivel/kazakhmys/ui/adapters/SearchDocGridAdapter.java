/*
 * Lays out a list of documents as a two-column grid: the first two cells are column headers, and
 * every document then fills two adjacent cells, its system number on the left and its document
 * number on the right. getOSItemCount, getOSItem, getOSItemViewType and getRowNumByPos share one
 * mapping, where cell p (p ≥ 2) belongs to document (p - 2) / 2 and column p % 2.
 * onOSCreateViewHolder picks a holder by type, and onOSBindViewHolder passes the row and column so
 * the header can choose its label.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class SearchDocGridAdapter extends OSRecyclerAdapter<Document>
{
    /**
     * View types; getOSItemViewType only ever returns these three values.
     */
    protected final int T_HEADER = 0;
    protected final int T_COL1 = 1;
    protected final int T_COL2 = 2;
    protected final LayoutInflater inflater;
    protected OSAllUsersListAdapter.ViewHolderHeader headerHolder;
    private Context            context;

    //region onCreate

    public SearchDocGridAdapter( Context context )
    {
        super( context );
        inflater = LayoutInflater.from( context );
        this.context = context;
    }

    //endregion

    //region Overrides

    @Override
    public Document getOSItem( int position )
    {
        // the first two positions are the header cells, each document fills two cells
        position -= 2;
        // The check comes before dividing because Java rounds toward zero: position 1 gives -1,
        // and -1 / 2 would be 0, which would return the first document for a header cell. Position
        // 5 gives 3, so document 1.
        return position >= 0 ? super.getOSItem( position / 2 ) : null;
    }

    @Override
    public int getOSItemCount()
    {
        // Two cells per document plus the two header cells, so three documents make 8 cells and an
        // empty list still shows the header row.
        return super.getOSItemCount() * 2 + 2;
    }

    public void filterChanged()
    {
        if ( headerHolder != null ) headerHolder.filterChanged();
    }

    //endregion

    //region Abstract methods

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder( ViewGroup parent, int viewType )
    {
        RecyclerView.ViewHolder r = null;
        switch ( viewType )
        {
            case T_HEADER: {
                View v = inflater.inflate( R.layout.item_search_doc_header, parent, false );
                r = new ViewHolderHeader( context, v );
                break;
            }

            case T_COL1: {
                r = new ViewHolderItem( inflater.inflate( R.layout.item_search_doc_col1, parent, false ) );
                break;
            }
            // The right column inflates the same cell layout as the left; the two holders differ
            // only in which document field they show.
            case T_COL2: {
                r = new ViewHolderItem2( inflater.inflate( R.layout.item_search_doc_col1, parent, false ) );
                break;
            }
        }
        return r;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder( ViewGroup parent )
    {
        // Headers come from the T_HEADER item type instead, so no separate header holder is
        // created here.
        return null;
    }

    @Override
    public void onOSBindViewHolder( RecyclerView.ViewHolder holder, int position, Document item )
    {
        ViewHolderBase h = (ViewHolderBase) holder;
        // For a document cell this is the document's index; position 4 gives row 1, column 0.
        int rowPos = getRowNumByPos( position );
        int colPos = position % 2;
        h.bind( item, rowPos, colPos );
    }

    @Override
    public void onOSBindHeaderViewHolder( RecyclerView.ViewHolder holder )
    {
        OSAllUsersListAdapter.ViewHolderHeader h = (OSAllUsersListAdapter.ViewHolderHeader) holder;
        h.bind();
    }

    @Override
    public int getOSItemViewType( int position )
    {
        // Positions 0 and 1 are the two header cells. After them, even positions are
        // the left column and odd ones the right, as colPos expects.
        return position <= 1 ? T_HEADER : position % 2 == 0 ? T_COL1 : T_COL2;
    }

    private int getRowNumByPos( int position )
    {
        // Header positions map to -1 and 0 here, so rows are only meaningful from position 2 on.
        return (position - 2) / 2;
    }

    //endregion

    //region Classes

    class ViewHolderHeader extends ViewHolderBase
    {
        @BindView( R.id.tvDocNum )
        TextView title;
        protected final Context context;

        public ViewHolderHeader( Context context, View v )
        {
            super( v );
            this.context = context;
            ButterKnife.bind( this, v );
        }

        @Override
        public void bind( Document d, int rowNum, int colNum )
        {
            // colNum comes from position % 2, so headers receive 0 or 1, and the labels line up
            // with the system-number and document-number columns below.
            if ( colNum == 0 ) {
                title.setText( R.string.system_number_short );
            } else if ( colNum == 1 ) {
                title.setText( R.string.registration_number_short );
            } else {
                title.setText( null );
            }
        }
    }

    public class ViewHolderBase extends RecyclerView.ViewHolder
    {
        /**
         * Keeps the document given in the last bind call.
         */
        private Document item;

        public ViewHolderBase( View v )
        {
            super( v );
            ButterKnife.bind( this, v );
        }

        public void bind( Document d, int rowNum, int colNum )
        {
            item = d;
        }
    }

    public class ViewHolderItem extends ViewHolderBase {

        public ViewHolderItem(View v) {
            super( v );
            ButterKnife.bind( this, v );
        }

        @BindView(R.id.tvDocNum)
        public TextView tvDocNum;

        @Override
        public void bind(Document d, int rowNum, int colNum) {
            super.bind(d, rowNum, colNum);
            // Left column: the system number, matching the header label in column 0.
            tvDocNum.setText(d.getSystemNumber());

        }
    }

    public class ViewHolderItem2 extends ViewHolderBase {

        public ViewHolderItem2(View v) {
            super( v );
            ButterKnife.bind( this, v );
        }

        @BindView(R.id.tvDocNum)
        public TextView tvDocNum;

        @Override
        public void bind(Document d, int rowNum, int colNum) {
            super.bind(d, rowNum, colNum);
            // Right column: the document number, under the registration-number header.
            tvDocNum.setText(d.getNumberDocument());

        }
    }


    public interface OnItemEventListener {
        void onItemClick( RResultObject<UserOrGroup> rObj );
        void onFilterChange();
    }

    //endregion
}
