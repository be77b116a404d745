/*
 * Shows a table-like ContentItem, taken from a FragmentCallback, as a list of cards in a
 * RecyclerView. When not read-only, the user can add rows, delete cards, pick users and attach
 * files. onCreateView injects dependencies, binds views, attaches the presenter, and reads the
 * registry id, aggregation data and readonly flag from the arguments. It then hands the table item
 * to the presenter, and the showTableData view callback builds the adapter. File-picker and
 * user-selection results come back through onActivityResult, and resultContentItemId records which
 * card started the request so the result reaches that card and is then cleared.
 */
package kz.ralrivel.kazakhmys.ui.fragments.table;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.adapters.TableCardViewAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemCardFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.TableArrayUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import timber.log.Timber;

public class ContentItemCardFragment extends BaseLoadingFragment implements ContentItemCardFragmentPresenter.MvpView {
    
    private static final String TAG = "kz.ralrivel.kazakhmys.ui.fragments.table.ContentItemCardFragment";

    @Inject
    AttachmentHelper attachmentHelper;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @BindView(R.id.mTableView)
    RecyclerView rvContentHolders;
    @BindView(R.id.fabCreateDoc)
    FloatingActionButton fabCreateDoc;
    @Inject
    LocalStorage localStorage;
    private TableCardViewAdapter createDocInfoAdapter;
    @Inject
    ContentItemCardFragmentPresenter presenter;
    /**
     * Id of the card whose user pick or file pick is pending. It is set just before the request is
     * launched and reset to null once its result is applied, so a later result is not routed to an
     * earlier card.
     */
    private String resultContentItemId;
    private AttachmentOpenHelper attachmentOpenHelper;
    private String registryId;
    private AggregationDocumentData aggregationDocumentData;
    /**
     * When true, the add-row button is hidden and every child row is flagged read-only before the
     * first display.
     */
    private boolean readonly;
    /**
     * Source of the table item. The two-argument constructor sets it, or onAttach takes it from a
     * host context that implements the interface.
     */
    private FragmentCallback fragmentCallback;

    /**
     * Supplies the ContentItem whose child items are the table rows; the fragment edits that
     * object's child list in place when rows are added or deleted.
     */
    public interface FragmentCallback{
        ContentItem getTableContentItem();
    }

    /**
     * The system uses this empty constructor when it re-creates the fragment; in that case the
     * callback can only come from onAttach.
     */
    public ContentItemCardFragment() {
    }

    public ContentItemCardFragment(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed through the constructor takes priority; the host context is used only
        // when none was given and it implements FragmentCallback.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    /**
     * Copies the caller's entries into a new Bundle, so the fragment always gets non-null
     * arguments even when args is null, and the readonly default of true then applies.
     */
    public static ContentItemCardFragment newInstance(FragmentCallback fragmentCallback, Bundle args) {
        ContentItemCardFragment fragment = new ContentItemCardFragment(fragmentCallback);
        Bundle newArgs = new Bundle();
        if (args != null) {
            newArgs.putAll(args);
        }
        fragment.setArguments(newArgs);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_table_card_view, container, false);
        // Injection and view binding must finish before the presenter is attached and before the
        // injected and bound fields are used below.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, v);
        presenter.onAttachView(this, this, v);
        final Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = args.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
            if (args.containsKey("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA")) {
                aggregationDocumentData = args.getParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
            }
            // A missing READONLY entry means read-only; only a null arguments bundle leaves the
            // field at its Java default of false.
            readonly = args.getBoolean("kz.ralrivel.kazakhmys.READONLY", true);
        }
        // The open helper reads registryId and aggregationDocumentData through this callback on
        // each call, so it sees the values parsed just above.
        attachmentOpenHelper = new AttachmentOpenHelper(this, new AttachmentOpenHelper.ICallback() {
            @Override
            public String getRegistryId() {
                return registryId;
            }

            @Override
            public AggregationDocumentData getAggregationDocumentData() {
                return aggregationDocumentData;
            }
        });
        fabCreateDoc.setVisibility(readonly ? View.GONE : View.VISIBLE);
        fabCreateDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing without a callback. Otherwise the row built by TableArrayUtil is
                // appended to the shared item's children, the adapter is refreshed, and the list
                // scrolls to the last item; with 6 items lastIndex is 5, while an empty adapter
                // gives -1 and no scroll.
                if (fragmentCallback != null) {
                    ContentItem item = fragmentCallback.getTableContentItem();
                    TableArrayUtil tableArrayUtil = new TableArrayUtil(item);
                    List<ContentItem> row = tableArrayUtil.createRowForTable();
                    item.getChildItems().addAll(row);
                    createDocInfoAdapter.updateData(item, readonly);
                    int lastIndex = createDocInfoAdapter.getOSItemCount() - 1;
                    if (lastIndex >=0) {
                        rvContentHolders.smoothScrollToPosition(lastIndex);
                    }
                }
            }
        });
        // Runs after the views, arguments and open helper are ready, so the table can be shown
        // right away.
        initAdapters();
        return v;
    }

    /**
     * Hands the callback's table item to the presenter; without a callback no table is built and
     * createDocInfoAdapter stays null.
     */
    private void initAdapters() {
        if (fragmentCallback != null) {
            ContentItem mainTableItem = fragmentCallback.getTableContentItem();
            presenter.showTableItem(mainTableItem);
        }
    }

    /**
     * Builds the card adapter, the divider, the layout manager and the click callbacks for the
     * given table item, then loads it. It runs on every showTableData call and replaces any
     * previous adapter.
     */
    private void initializeTableView(final ContentItem contentItemMain) {
        createDocInfoAdapter = new TableCardViewAdapter(this, rvContentHolders);
        createDocInfoAdapter.setReadonly(readonly);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL) {

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                               RecyclerView.State state) {
                        final int position = parent.getChildAdapterPosition(view);
                        final Object dividerTag = view.getTag(R.id.TAG_DIVIDER);
                        final boolean showDivider = dividerTag == null || (boolean) dividerTag;

                        // No gap is added after the last item or after a view tagged TAG_DIVIDER
                        // false; an untagged view gets the default divider. With 5 items, position
                        // 4 gets an empty rect.
                        if (position == state.getItemCount() - 1 || !showDivider) {
                            outRect.setEmpty();
                        } else {
                            super.getItemOffsets(outRect, view, parent, state);
                        }
                    }

                };
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal_list));

        createDocInfoAdapter.setLoadingLayout(R.layout.view_loading);
        createDocInfoAdapter.setAlwaysExpanded(true);
        createDocInfoAdapter.setOnlyOneGroupExpanded(false);
        createDocInfoAdapter.setPageItemsCount(999);
        createDocInfoAdapter.setDocumentInfoCallback(new TableCardViewAdapter.DecissionCallback() {

            @Override
            public void onContainerClick(ContentItem contentItem) {

            }

            @Override
            public void onTableClick(ContentItem contentItem) {

            }

            @Override
            public void onContentItemAttachmentClick(Attachment contentItemAttachment) {

            }

            @Override
            public void onAddUserClickContentItem(ContentItem contentItem) {
                // Remembers the card so that the user list returned under
                // REQUEST_CODE_ADD_USER_OR_GROUP is applied to it. The card's current users and
                // its maximum user count go to the picker in the extras.
                resultContentItemId = contentItem.getId();
                Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW", false);
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_SECURITY_SHOW", false);
                bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(contentItem.getUsers()));
                bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                bundle.putInt("AddUserStep1Activity.MAX_USERS_COUNT", contentItem.getMaxUserCount());
                bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
            }

            @Override
            public void onContentItemAddAttachmentClick(ContentItem contentItem) {
                resultContentItemId = contentItem.getId();
                openFileManagerAddAttachment();
            }

            @Override
            public void onCardDeleteClick(List<ContentItem> item) {
                // Removes every listed card from the shared table item, then clears and refills
                // the adapter from it so the shown rows match the shortened list.
                contentItemMain.getChildItems().removeAll(item);
                createDocInfoAdapter.clearItems();
                createDocInfoAdapter.updateData(contentItemMain, readonly);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvContentHolders.setLayoutManager(layoutManager);
        rvContentHolders.setAdapter(createDocInfoAdapter);
        // In read-only mode each child row is flagged before the first updateData, so the flag is
        // already set when the rows are first displayed.
        if (readonly) {
            for (ContentItem contentItem : contentItemMain.getChildItems()) {
                contentItem.setReadOnly(readonly);
            }
        }
        createDocInfoAdapter.updateData(contentItemMain, readonly);
    }

    @Override
    public void showTableData(ContentItem item) {
        initializeTableView(item);
    }

    @Override
    public void returnDocumentAttachmentById(Attachment attachment) {
        attachmentOpenHelper.openAttachment(attachment);
    }

    @Override
    public void showServerErrorDialog(Throwable error) {
        // An error whose message is null or empty shows no dialog.
        if (!TextUtils.isEmpty(error.getMessage())) {
            ServerErrorDialog
                    .newInstance(error)
                    .show(getChildFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards all permission results to the attachment open helper.
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void attachmentLoadingDone(UploadItem uploadItem) {
        // Applies an uploaded attachment only while a card is waiting. The id is cleared after one
        // use, so an upload result that arrives with no new request is ignored.
        if (uploadItem != null && resultContentItemId != null) {
            createDocInfoAdapter.setResultAttachmentForContentItem(resultContentItemId, uploadItem.getAttachment());
            resultContentItemId = null;
        }
    }

    private void openFileManagerAddAttachment() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        try {
            startActivityForResult(intent, ARG.PICKFILE_ATTACHMENT_RESULT_CODE);
        } catch (ActivityNotFoundException e) {
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without a data Intent, such as an empty cancel, is ignored for both request
        // codes.
        if (data == null) return;
        switch (requestCode) {
            case ARG.PICKFILE_ATTACHMENT_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // The limit comes from the MAX_FILE_SIZE entry of the LocalStorage info and
                    // stays 0 when that entry is absent, so then only a file whose reported size
                    // is 0 or less is uploaded. A non-numeric entry makes Long.parseLong throw
                    // NumberFormatException. With a limit of 1000, a 2000-byte file shows the size
                    // error instead.
                    long maxFileSize = 0;
                    Map<String, String> info = localStorage.getInfo();
                    if (info != null && info.containsKey("MAX_FILE_SIZE")) {
                        maxFileSize = Long.parseLong(info.get("MAX_FILE_SIZE"));
                    }
                    long size = Utils.getFileSize(getActivity(), data.getData());
                    if (size <= maxFileSize) {
                        // The file is uploaded by the presenter as a CONTENT attachment;
                        // attachmentLoadingDone is where a finished upload is matched to the
                        // pending card.
                        presenter.uploadFile(new UploadItem(getActivity(),
                                uri,
                                AttachmentExtStatus.CONTENT));
                    } else {
                        ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error,
                                Utils.readableFileSize(maxFileSize)))
                                .show(getFragmentManager(), "TAG");
                    }
                }
                break;
            case ARG.REQUEST_CODE_ADD_USER_OR_GROUP:
                // 1000 is the result code AddUserStep1Activity returns on a confirmed selection
                if (resultCode == ARG.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                        ArrayList userList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                        // The selected users are handed to the adapter for the pending card only
                        // when a card id is pending and the adapter exists; the id is then
                        // cleared.
                        if (!TextUtils.isEmpty(resultContentItemId) && createDocInfoAdapter != null) {
                            createDocInfoAdapter.setResultForContentItem(resultContentItemId, userList);
                            resultContentItemId = null;
                        }
                    }
                }
                break;
        }
    }
}
