/*
 * Shows and edits a list of document relations in a RecyclerView. setValue rebuilds the adapter
 * each time from a copy of the given list and shows or hides the "show all" button. Item clicks,
 * deletes, the add button and "show all" are forwarded to an optional
 * DocumentRelationChoiceCallback, while info clicks open DocumentInfoActivity. The adapter exists
 * only after setValue has run, and getValue and checkSimpleValue read it.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInfoActivity;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentRelationsListAdapterEdit;

public class DocumentRelationsListView extends BaseContentItemView<List<DocumentRelation>> implements DocumentRelationsListAdapterEdit.OnItemEventListener {

    @BindView(R.id.rvUserChoiceContentItem)
    RecyclerView rvUserChoiceContentItem;
    @BindView(R.id.bShowAll)
    View bShowAll;

    /**
     * Number of rows shown before the "show all" button is offered; it is read from the
     * drl_0_showItemsCount attribute and defaults to 2.
     */
    private int showItemsCount;

    private DocumentRelationsListAdapterEdit adapter;

    DocumentRelationChoiceCallback documentRelationChoiceCallback;

    List<DocumentRelation> documentRelationList;

    public DocumentRelationsListView(Context context) {
        super(context);
        // Runs after the super constructor returns, so documentRelationList is null until this
        // point; setValue accepts a null list.
        init();
    }

    public DocumentRelationsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DocumentRelationsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DocumentRelationsListView);
        showItemsCount = a.getInt(R.styleable.DocumentRelationsListView_drl_0_showItemsCount, 2);
        a.recycle();
    }

    private void init() {
        documentRelationList = new ArrayList<DocumentRelation>();
    }

    public void setUserChoiceCallback(DocumentRelationChoiceCallback documentRelationChoiceCallback) {
        this.documentRelationChoiceCallback = documentRelationChoiceCallback;
    }

    @Override
    protected void onCreateView(LayoutInflater li, ViewGroup parent) {
        inflate(getContext(), R.layout.view_ci_document_relation, this);

        super.onCreateView(li, parent);

        ButterKnife.bind(this);

        refreshData();
    }

    @OnClick(R.id.bAddUser)
    public void onAddUserClick() {
        if (documentRelationChoiceCallback != null) {
            documentRelationChoiceCallback.onAddRelationClick();
        } else if (getContext() instanceof AppCompatActivity) {

        }
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);

        // The read part always stays visible; only the edit part is hidden in read-only mode.
        vRead.setVisibility(VISIBLE);
        vEdit.setVisibility(isReadOnly() ? GONE : VISIBLE);
    }

    @Override
    public void refreshData() {
        // With an item attached, the list is not pushed again here; only validation runs.
        if (item == null) {
            setValue(documentRelationList);
        }
        validateData(false);
    }

    @Override
    public List<DocumentRelation> getValue() {
        // Returns the adapter's items, which include deletions made through onItemDeleteClick.
        return adapter.getOSItems();
    }

    @Override
    public void setValue(List<DocumentRelation> list) {
        this.documentRelationList = list;

        // A fresh adapter is built on every call, so its read-only state is taken at this moment.
        // setReadOnly alone does not pass a new state to an existing adapter.
        adapter = new DocumentRelationsListAdapterEdit(getContext(), rvUserChoiceContentItem);
        adapter.setShowItemsCount(showItemsCount);
        adapter.setReadOnly(isReadOnly());
        adapter.setPageItemsCount(999);
        adapter.setOnItemEventListener(this);

        rvUserChoiceContentItem.setHasFixedSize(true);
        rvUserChoiceContentItem.setLayoutManager(new LinearLayoutManager(this.getContext()));
        rvUserChoiceContentItem.setAdapter(adapter);

        // The adapter gets its own ArrayList copy, so later changes to the caller's list do not
        // reach it; a null list becomes an empty one.
        adapter.endLoading((list != null) ? new ArrayList<DocumentRelation>(list) : new ArrayList<DocumentRelation>());

        // With the default of 2, three relations show the button and two hide it; a count of 0 or
        // less always hides it.
        bShowAll.setVisibility((showItemsCount > 0 && documentRelationList != null && documentRelationList.size() > showItemsCount) ? VISIBLE : GONE);

        validateData(false);
    }

    @Override
    public void onItemClick(DocumentRelation documentRelation) {
        if (documentRelationChoiceCallback != null) {
            documentRelationChoiceCallback.onRelationClick(documentRelation);
        }
    }

    @Override
    public void onItemDeleteClick(DocumentRelation documentRelation) {
        if (item != null) {
            // With an item, the relation is removed from the item's getUsers() list, otherwise
            // from the local list; the adapter's copy is updated separately below.
            item.getThisContentHolderLink().getContentItem().getUsers().remove(documentRelation);
        } else {
            documentRelationList.remove(documentRelation);
        }

        adapter.removeOSItem(documentRelation);

        if (documentRelationChoiceCallback != null) {
            documentRelationChoiceCallback.onRelationDeleteClick(documentRelation);
        }
    }

    @Override
    public void onInfoItemClick(String info) {
        Intent intent = new Intent(getContext(), DocumentInfoActivity.class);
        // The info text reaches DocumentInfoActivity under the "kz.ralrivel.kazakhmys.EXTRA_TEXT"
        // extra key.
        intent.putExtra("kz.ralrivel.kazakhmys.EXTRA_TEXT", info);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.bShowAll)
    public void onShowAllClick(View v) {
        if (documentRelationChoiceCallback != null) {
            // Passes the list last given to setValue, with local deletes applied when no item is
            // attached, rather than the adapter's copy.
            documentRelationChoiceCallback.onShowAllClick(documentRelationList);
        }
    }

    @Override
    public boolean checkSimpleValue() {
        // Filled means the adapter holds at least one relation.
        return adapter.getOSItemCount() > 0;
    }

    /**
     * Hooks for the host screen. Each call site checks for a null callback, so an unset callback
     * turns these events into no-ops.
     */
    public interface DocumentRelationChoiceCallback {
        void onAddRelationClick();

        void onRelationClick(DocumentRelation documentRelation);

        void onRelationDeleteClick(DocumentRelation documentRelation);

        void onShowAllClick(List<DocumentRelation> relations);
    }

}
