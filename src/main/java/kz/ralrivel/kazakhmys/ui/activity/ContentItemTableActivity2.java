/*
 * Shows a ContentItem as rows in a vertical RecyclerView instead of a TableView. onCreate sets up
 * the toolbar, injects the presenter, reads the optional title and the required content item from
 * the Intent, prepares the adapter and then passes the item to presenter.showTableItem.
 * showTableData takes the rows as a list of lists and replaces everything the adapter held.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.ChatListAdapter2;
import kz.ralrivel.kazakhmys.ui.adapters.ContentItemTableAdapter2;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemTableActivityPresenter2;

public class ContentItemTableActivity2 extends BaseActivity implements ContentItemTableActivityPresenter2.MvpView {
    private static final String TAG = ContentItemTableActivity2.class.getName();
    @Inject
    ContentItemTableActivityPresenter2 presenter;
    @BindView(R.id.recyclerViewTable)
    RecyclerView tableRV;
    private ContentItemTableAdapter2 contentItemTableAdapter;
    private ContentItem contentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It uses the same layout as ContentItemTableActivity, and that layout must also contain
        // recyclerViewTable, which the view binding requires.
        setContentView(R.layout.activity_content_item_table);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        KazakhmysApplication.getComponent(this).inject(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The view is attached before the item is read, so the presenter already has its view when
        // showTableItem runs.
        presenter.onAttachView(this);


        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.TITLE")) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("kz.ralrivel.kazakhmys.TITLE"));
        }


        // Without a content item the screen closes before any adapter or presenter work happens.
        if (!getIntent().hasExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM")) {
            finish();
            return;
        }

        contentItem = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM");
        // The adapter must exist before showTableItem, because showTableData writes into it.
        initAdapters();
        presenter.showTableItem(contentItem);

    }


    private void initAdapters() {
        tableRV.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        tableRV.setLayoutManager(llm);
        contentItemTableAdapter = new ContentItemTableAdapter2(this);
        contentItemTableAdapter.setLoadingLayout(R.layout.view_loading);
        // The page size comes from ChatListAdapter2.PAGE_ITEMS.
        contentItemTableAdapter.setPageItemsCount(ChatListAdapter2.PAGE_ITEMS);
        tableRV.setAdapter(contentItemTableAdapter);

    }

    @Override
    public void showTableData(ArrayList<List<ContentItem>> contentItemAll) {
        // Clearing first makes each call replace the rows rather than append to them; the new rows
        // then go to endLoading.
        contentItemTableAdapter.clearItems();
        contentItemTableAdapter.endLoading(contentItemAll);
    }


}
