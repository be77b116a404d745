/*
 * A SearchView that reports queries through IRSearch. Text changes are debounced by the delay, 750
 * ms unless changed, before onSearch is called, while a submit cancels any pending search and
 * calls onSubmit at once. Nothing is reported until setOnSearch installs the query listener.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

public class DelaySearchView extends SearchView {

    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;

    private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;
    private IRSearch irSearch;

    public DelaySearchView(Context context) {
        super(context);
    }

    public DelaySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelaySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any query listener set earlier on this view. Returning true from submit marks it as
     * handled, while returning false from change leaves the default SearchView handling in place.
     */
    public void setOnSearch(IRSearch irSearch) {
        this.irSearch = irSearch;
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
                if (irSearch != null) {
                    irSearch.onSubmit(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                performFiltering(newText);
                return false;
            }
        });
    }

    public void setAutoCompleteDelay(int autoCompleteDelay) {
        mAutoCompleteDelay = autoCompleteDelay;
    }

    protected void performFiltering(CharSequence text) {
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteDelay);
    }

    /**
     * Each message holds the text given to performFiltering, which the listener passes as the
     * String from onQueryTextChange.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (irSearch != null) {
                irSearch.onSearch((String) msg.obj);
            }
        }
    };



    public interface IRSearch {

        void onSubmit(String query);
        void onSearch(String query);

    }

}
