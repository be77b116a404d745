/*
 * Shows a read-only list of document relations passed in through the launching intent, and lets
 * the user open a related document or read a relation's description text. onCreate binds the
 * views, injects dependencies and sets up the toolbar. It then builds the RecyclerView adapter and
 * fills it once from the intent's parcelable list; without that extra the activity closes at once.
 * Item clicks come back through the adapter's listener, and documents are opened for a result.
 * When the document screen reports that an action was done, this activity passes the flag on to
 * its own caller and closes.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import java.util.ArrayList;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentRelationsListAdapter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class RelationDocumentListActivity extends BaseActivity implements DocumentRelationsListAdapter.OnItemEventListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relation_document_list_RV)
    RecyclerView userOrGroupListRV;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    private DocumentRelationsListAdapter documentRelationsListAdapter;

    private final String TAG = RelationDocumentListActivity.class.getCanonicalName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_document_list);
        // Binding must follow setContentView so the toolbar and list exist; injection follows so
        // userIdAndTokenHelper is set before any click can reach onItemClick.
        ButterKnife.bind(this);
        KazakhmysApplication.getComponent(this).inject(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The toolbar's up arrow behaves like the system back button instead of navigating to a
        // parent activity.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.DOCUMENTS_LIST")) {
            // initAdapters must run before the adapter is used, because the adapter field stays
            // null until it creates it.
            initAdapters();
            ArrayList<DocumentRelation> relations = getIntent().getParcelableArrayListExtra("kz.ralrivel.kazakhmys.DOCUMENTS_LIST");
            // The adapter is cleared and then given the intent's whole list through endLoading in
            // one pass; this activity does no further loading.
            documentRelationsListAdapter.clearItems();
            documentRelationsListAdapter.endLoading(relations);
        } else {
            finish();
        }
    }

    /**
     * Sets up a vertical, fixed-size list with a horizontal divider drawable between rows, and
     * registers this activity as the adapter's event listener.
     */
    private void initAdapters() {
        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        userOrGroupListRV.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_horizontal));
        userOrGroupListRV.addItemDecoration(itemDecorator);
        documentRelationsListAdapter = new DocumentRelationsListAdapter(this);
        documentRelationsListAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(documentRelationsListAdapter);
    }

    @Override
    public void onItemClick(DocumentRelation documentRelation) {
        // Access is allowed either when the relation itself grants access to its second document
        // or when the current session has the ADMIN_DOC_GET_ANY role, in which case the relation's
        // own flag is ignored.
        if ((documentRelation != null && documentRelation.isDoc2Access())
                || userIdAndTokenHelper.getAuthSession().getRoles().contains("ADMIN_DOC_GET_ANY")) {
            Intent intent = new Intent(this, DocumentInformationActivity.class);
            // The document opened is the relation's second document id, and the whole relation is
            // also sent along as a Parcelable extra.
            intent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", documentRelation.getDocId2());
            intent.putExtra("kz.ralrivel.kazakhmys.DOCUMENT_RELATION", (Parcelable) documentRelation);
            // Started for a result so onActivityResult can learn whether an action was performed
            // on the document.
            startActivityForResult(intent, ARG.REQUEST_CODE_VIEW_DOCUMENT);
        } else {
            Toast.makeText(this, R.string.toast_document_access_denied, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInfoItemClick(String desc) {
        Intent intent = new Intent(this, DocumentInfoActivity.class);
        intent.putExtra("kz.ralrivel.kazakhmys.EXTRA_TEXT", desc);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the document screen that carries the documentActionDone extra counts,
        // and only its presence is checked, not its value; any other return leaves this list open.
        if (requestCode == ARG.REQUEST_CODE_VIEW_DOCUMENT && data != null && data.hasExtra("documentActionDone")) {
            // Passes the flag upward as true with RESULT_OK so this list's caller also learns that
            // a document action happened, then closes the list.
            setResult(RESULT_OK, new Intent().putExtra("documentActionDone", true));
            finish();
        }
    }
}
