/*
 * Shows one table row as an editable list of content items and hands the edited row back to its
 * host through FragmentCallback. When the view is created, the row number is read from the
 * arguments and the row's items are fetched from the callback. They are sorted by order, wrapped
 * as ContainerContentHolderLink entries and shown by TableRowEditAdapter. Picking users or a file
 * for an item goes out through startActivityForResult, with resultContentItemId remembering which
 * item asked; onActivityResult and the presenter's attachmentLoadingDone then write the result
 * into the adapter. The done button collects the items, calls onNewRowCreateDone when the row
 * number is -1 and onRowEditDone otherwise, then goes back.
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
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocPatternSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.TableRowEditAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import timber.log.Timber;

public class EditTableFragment extends BaseLoadingFragment implements CreateDocHolderFragmentPresenter.MvpView {
    public static final String TAG=UsersOrGroupsSelectorStep2Fragment.class.getCanonicalName();

    @BindView(R.id.rvContentHolders)
    RecyclerView rvContentHolders;

    @BindView(R.id.done_button)
    MaterialButton bDone;

    @Inject
    CreateDocHolderFragmentPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ChatHelper chatHelper;
    @Inject
    LocalStorage localStorage;

    private TableRowEditAdapter adapter;

    private CreateDocPatternSelectorAdapter selectorAdapter;
    /**
     * Id of the content item that is waiting for a user pick or an upload result. It is set just
     * before the picker starts and cleared once the result is applied, so a result that arrives
     * with no item waiting is dropped.
     */
    private String resultContentItemId;
    /**
     * Built in bindViewData in ascending getOrder order; onNextClick reads it back in the same
     * order.
     */
    private List<ContainerContentHolderLink> containerContentHolderLinkList;
    /**
     * Row being edited, read from the arguments in onCreateView. A value of -1 marks a new row,
     * and the field stays 0 when the argument is absent.
     */
    private int rowNum;
    /**
     * Must be set by the time onCreateView runs, because bindViewData reads the row data from it.
     */
    private FragmentCallback fragmentCallback;


    public EditTableFragment() {
    }

    /**
     * The callback lives only in this field and not in the arguments, so it is set through this
     * constructor, or from the host in onAttach.
     */
    public EditTableFragment(FragmentCallback fragmentCallback){
        this.fragmentCallback=fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed to the constructor takes priority; the host activity is used only when
        // no callback was given and the activity implements the interface.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }
    /**
     * Pass -1 as rowNum to create a new row; any other value edits the row with that number. Only
     * rowNum goes into the arguments Bundle, the callback does not.
     */
    public static EditTableFragment newInstance(FragmentCallback fragmentCallback, int rowNum) {
        EditTableFragment fragment=new EditTableFragment(fragmentCallback);
        Bundle args = new Bundle();
        args.putInt("kz.ralrivel.kazakhmys.ROW_NUM", rowNum);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    @OnClick(R.id.done_button)
    public void onNextClick() {
        Utils.hideKeyboard(getActivity());

        // Items are taken in list order, which is the sorted order from bindViewData, and each
        // link's content item is read at the moment of the click.
        List<ContentItem> editedRowContentItems =new ArrayList<>();

        for (ContainerContentHolderLink containerContentHolderLink : containerContentHolderLinkList) {
            editedRowContentItems.add(containerContentHolderLink.getContentItem());
        }

        if (fragmentCallback != null) {
            // The same -1 marker from newInstance decides whether the host adds a row or replaces
            // one.
            if (rowNum == -1) {
                fragmentCallback.onNewRowCreateDone(editedRowContentItems);
            } else {
                fragmentCallback.onRowEditDone(editedRowContentItems);
            }
        }

        // Leaves the screen after reporting, and also when no callback is set.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_table, container, false);
        // Injection must come before presenter.onAttachView below, which uses the injected
        // presenter.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);

        Bundle args = getArguments();
        if (args!=null&&args.containsKey("kz.ralrivel.kazakhmys.ROW_NUM")){
            this.rowNum=args.getInt("kz.ralrivel.kazakhmys.ROW_NUM");
        }

        presenter.onAttachView(this, this, rootView);

        // bindViewData must run after rowNum is read, because it fetches the row by that number.
        bindViewData();
        return rootView;
    }

    private void bindViewData() {
        adapter = new TableRowEditAdapter(rvContentHolders);
        // Gives a divider offset to every item except the last, and to no view tagged TAG_DIVIDER
        // with false; an untagged view counts as true. With 3 items and no tags, positions 0 and 1
        // get the offset and position 2 gets an empty rect.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position=parent.getChildAdapterPosition(view);

                Object drawDivider = view.getTag(R.id.TAG_DIVIDER);
                boolean isDraw = drawDivider != null ? ((Boolean) drawDivider).booleanValue() : true;

                if (position != state.getItemCount() - 1 && isDraw) {
                    super.getItemOffsets(outRect, view, parent, state);
                } else {
                    outRect.setEmpty();
                }

            }
        };
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal_list));
        rvContentHolders.addItemDecoration(itemDecoration);

        adapter.setLoadingLayout(R.layout.view_loading);
        adapter.setAlwaysExpanded(true);
        adapter.setOnlyOneGroupExpanded(false);
        adapter.setPageItemsCount(999);
        adapter.setDocumentInfoCallback(new HolderBaseAdapter.DecissionCallback() {
            @Override
            public void onContainerClick(ContentItem contentItem) {

            }
            @Override
            public void onAddUserClickContentItem(ContentItem contentItem) {
                // Remembers which item asked, so the users picked in AddUserStep1Activity can be
                // routed back to it in onActivityResult.
                resultContentItemId = contentItem.getId();

                Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
                Bundle extras = new Bundle();
                extras.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
                extras.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW", false);
                extras.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_SECURITY_SHOW", false);
                // The item's current users are handed over in a new ArrayList built from getUsers.
                extras.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(contentItem.getUsers()));
                extras.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                extras.putInt("AddUserStep1Activity.MAX_USERS_COUNT", contentItem.getMaxUserCount());
                extras.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);
                intent.putExtras(extras);
                startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
            }

            @Override
            public void onContentItemAttachmentClick(Attachment attachment) {

            }

            @Override
            public void onContentItemAddAttachmentClick(ContentItem contentItem) {
                // Set before the picker opens, because the upload result comes back later through
                // attachmentLoadingDone and needs to know its target item.
                resultContentItemId = contentItem.getId();
                openFileManagerAddAttachment();
            }

            @Override
            public void onTableClick(ContentHolderLink contentHolderLink) {

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContentHolders.setLayoutManager(manager);

        rvContentHolders.setAdapter(adapter);
        rvContentHolders.setHasFixedSize(false);

        // Collections.sort orders the list returned by the callback in place, ascending by
        // getOrder. The sort is stable, so items with equal order keep their relative order; for
        // example, orders 3, 1, 2 become 1, 2, 3.
        List<ContentItem> rowData = fragmentCallback.getRowDataByNum(rowNum);
        Collections.sort(rowData, new Comparator<ContentItem>() {
            @Override
            public int compare(ContentItem lhs, ContentItem rhs) {
                return Integer.compare(lhs.getOrder(), rhs.getOrder());
            }
        });

        // The list is rebuilt each time the view is created, replacing any list from an earlier
        // view.
        this.containerContentHolderLinkList = new ArrayList<>();
        for (ContentItem rowDatum : rowData) {
            ContainerContentHolderLink containerContentHolderLinkModel = ContainerContentHolderLink.fromContentItem(rowDatum);
            containerContentHolderLinkList.add(containerContentHolderLinkModel);
        }

        adapter.updateData(containerContentHolderLinkList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttachView in onCreateView, so the presenter is attached only while this
        // view exists.
        presenter.onDetachView();
    }


    @Override
    public void showServerErrorDialog(Throwable t) {
        // An error whose message is null or empty shows no dialog.
        if (getActivity() != null && !TextUtils.isEmpty(t.getMessage())) {
            ServerErrorDialog dialog = ServerErrorDialog.newInstance(t);
            dialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void attachmentLoadingDone(UploadItem uploadItem) {
        // Nothing happens if no upload item arrived or no item is waiting. Clearing the id
        // afterwards makes a second result for the same pick do nothing.
        if (uploadItem == null || resultContentItemId == null) {
            return;
        }
        adapter.setResultAttachmentForContentItem(resultContentItemId, uploadItem.getAttachment());
        resultContentItemId = null;
    }


    @Override
    public void startActivity() {
    }

    private void openFileManagerAddAttachment() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");

        try {
            startActivityForResult(intent, ARG.PICKFILE_ATTACHMENT_RESULT_CODE);
        } catch (ActivityNotFoundException ex) {
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }

    /**
     * Handles the picked attachment file (11) and the users selected in AddUserStep1Activity (103).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A null result Intent is ignored for both request codes.
        if (data != null) {
            switch (requestCode) {

                case ARG.PICKFILE_ATTACHMENT_RESULT_CODE:
                    if (resultCode == Activity.RESULT_OK) {

                        Uri uri = data.getData();

                        // Проверять на превышение размера max_file_size
                        Map info = localStorage.getInfo();
                        // The limit is parsed from a string stored in LocalStorage info, and
                        // Long.parseLong throws on a value that is not numeric. Without a
                        // MAX_FILE_SIZE entry the limit stays 0, so only a length of 0 or less
                        // passes the check below.
                        long maxFileSize = 0;
                        if (info != null && info.containsKey("MAX_FILE_SIZE")) {
                            maxFileSize = Long.parseLong((String) info.get("MAX_FILE_SIZE"));
                        }
                        long fileLength = Utils.getFileSize(getActivity(), data.getData());

                        // Example: with a limit of 1048576 and a file length of 2000000, the
                        // upload is skipped and a dialog shows the limit formatted by
                        // Utils.readableFileSize.
                        if (fileLength <= maxFileSize) {

                            UploadItem uploadItem = new UploadItem(getActivity(), uri, null);
                            // The presenter performs the upload and reports back through
                            // attachmentLoadingDone, which attaches the file to the item in
                            // resultContentItemId.
                            presenter.uploadFile(uploadItem);
                        } else {
                            ServerErrorDialog dialog = ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error, Utils.readableFileSize(maxFileSize)));
                            dialog.show(getFragmentManager(), "TAG");
                        }
                    }
                    break;
                case ARG.REQUEST_CODE_ADD_USER_OR_GROUP:
                    if (resultCode == ARG.RESULT_OK) {
                        Bundle extras = data.getExtras();

                        // If the extras have no user list, the waiting item id is left unchanged.
                        if (extras.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                            ArrayList usersOrGroups = extras.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                            // The picked users are applied only if an item is still waiting and
                            // the adapter exists; the id is then cleared.
                            if (!TextUtils.isEmpty(resultContentItemId) && adapter != null) {
                                adapter.setResultForContentItem(resultContentItemId, usersOrGroups);
                                resultContentItemId = null;
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * getRowDataByNum supplies the row's items when the view is built. The two done methods
     * receive the items in display order after the done button is pressed.
     */
    public interface FragmentCallback {
        public void onNewRowCreateDone(List<ContentItem> contentItemList);
        public void onRowEditDone(List<ContentItem> contentItemList);
        public List<ContentItem> getRowDataByNum(int rowNum);

    }
}
