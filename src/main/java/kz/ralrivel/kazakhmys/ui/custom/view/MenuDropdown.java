package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drawer section that lists filter entries. Exactly one section is active at a time: the active
 * one highlights its selected entry, and a change of the active state is reported through the
 * DropdownCallback.
 */
public class MenuDropdown extends LinearLayout {

    private RecyclerView recyclerView;
    private boolean active;
    private DropdownCallback dropdownCallback;

    public interface DropdownCallback {
        void onActivate(boolean value);
    }

    public MenuDropdown(Context context) {
        super(context);
        init();
    }

    public MenuDropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuDropdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setDropdownCallback(DropdownCallback dropdownCallback) {
        this.dropdownCallback = dropdownCallback;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Redraws the entries and tells the callback, but only when the state really changes.
     */
    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (dropdownCallback != null) {
            dropdownCallback.onActivate(active);
        }
    }
}
