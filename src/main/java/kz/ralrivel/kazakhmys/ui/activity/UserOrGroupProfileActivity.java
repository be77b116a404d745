/*
 * Shows the profile of one user or group that arrives as a parcelable intent extra: avatar, full
 * name, position and a list of additional-info holders. onCreate binds the views, injects the
 * presenter and server config, attaches itself as the presenter's view, builds the list, and then
 * asks the presenter for the full user or group. The presenter answers through the MvpView
 * callbacks: showUser fills the header, showAdditionalInfo fills the list, and
 * showServerErrorDialog closes the screen. The list's paging callback asks the presenter for the
 * additional info by user id, and the presenter is detached in onDestroy.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentTableViewMode;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserAdditionalInfo;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.UserAdditionalInfoAdapter;
import kz.ralrivel.kazakhmys.ui.custom.view.RImageView2;
import kz.ralrivel.kazakhmys.ui.dialog.ImageDialog;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupProfilePresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

/**
 * Profile screen for one user or group passed in the "kz.ralrivel.kazakhmys.USER_OR_GROUP" extra.
 * It shows the avatar, name and position, plus a list of additional-info holders loaded through
 * the presenter.
 */
public class UserOrGroupProfileActivity extends BaseActivity implements UserOrGroupProfilePresenter.MvpView {
    @Inject
    UserOrGroupProfilePresenter userOrGroupProfilePresenter;
    @Inject
    ServerConfig serverConfig;

    @BindView(R.id.user_avatar_CIV)
    RImageView2 userAvatarCIV;
    @BindView(R.id.position_TV)
    TextView positionTV;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Not bound by ButterKnife; onCreate assigns it with findViewById before passing it to
     * setSupportActionBar.
     */
    Toolbar toolbar;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rvUserAdditionalInfo)
    RecyclerView rvUserAdditionalInfo;
    /**
     * Created in initRecyclerView only when the intent carries the user-or-group extra;
     * showAdditionalInfo and bindData rely on it already existing.
     */
    private UserAdditionalInfoAdapter userAdditionalInfoAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_or_group_profile);
        ButterKnife.bind(this);
        // Injection fills the presenter and serverConfig fields, so it has to come before
        // onAttachView below and before any use of serverConfig in bindData.
        KazakhmysApplication.getComponent(this).inject(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        userOrGroupProfilePresenter.onAttachView(this, this);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Without the extra the screen finishes at once and no request is made.
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
            UserOrGroup userOrGroup = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.USER_OR_GROUP");
            // The adapter is built before the request on the next line, so results passed to
            // showUser or showAdditionalInfo find it in place.
            initRecyclerView(userOrGroup);
            userOrGroupProfilePresenter.getUserOrGroupFull(userOrGroup, null, true, new KazFilter(0, 999));
        } else {
            finish();
        }
    }


    @Override
    public void showAdditionalInfo(UserAdditionalInfo userAdditionalInfo) {
        // The adapter is cleared before the new holders are passed in, and a null info becomes an
        // empty list rather than a null argument.
        userAdditionalInfoAdapter.clearItems();
        userAdditionalInfoAdapter.updateData(userAdditionalInfo != null ? userAdditionalInfo.getHoldersList() : new ArrayList<>());
    }

    private void initRecyclerView(UserOrGroup userOrGroup) {
        userAdditionalInfoAdapter = new UserAdditionalInfoAdapter(rvUserAdditionalInfo, userOrGroup);
        // Adds divider spacing under every row except the last one and any row whose view carries
        // a false TAG_DIVIDER tag. For example, with 5 items the row at position 4 gets an empty
        // rect.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull androidx.recyclerview.widget.RecyclerView parent, @NonNull androidx.recyclerview.widget.RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                Object tag = view.getTag(R.id.TAG_DIVIDER);
                boolean need = true;
                // When the TAG_DIVIDER tag is set it is cast to boolean, so it must hold a
                // Boolean; an absent tag keeps the divider.
                if ((tag) != null)
                    need = (boolean) view.getTag(R.id.TAG_DIVIDER);
                if (position != state.getItemCount() - 1 && need) {
                    super.getItemOffsets(outRect, view, parent, state);
                } else {
                    outRect.setEmpty();
                }
            }
        };

        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_horizontal_list));
        rvUserAdditionalInfo.addItemDecoration(itemDecoration);
        // These settings show a header, use view_loading as the loading row, keep groups expanded
        // without collapsing the others, and set 999 items per page.
        userAdditionalInfoAdapter.haveHeader(true);
        userAdditionalInfoAdapter.setLoadingLayout(R.layout.view_loading);
        userAdditionalInfoAdapter.setAlwaysExpanded(true);
        userAdditionalInfoAdapter.setOnlyOneGroupExpanded(false);
        userAdditionalInfoAdapter.setPageItemsCount(999);
        userAdditionalInfoAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int calledPage, int itemsOnPage) {
                userOrGroupProfilePresenter.getUserAdditionalInfo(userOrGroup.getId());
            }

            @Override
            public void loadMoreClick(int page, int itemsPerPage) {

            }
        });
        // Only table clicks do anything; the other content-item callbacks are left empty.
        userAdditionalInfoAdapter.setDocumentInfoCallback(new HolderBaseAdapter.DecissionCallback() {
            @Override
            public void onAddUserClickContentItem(ContentItem item) {

            }

            @Override
            public void onContainerClick(ContentItem item) {

            }

            @Override
            public void onContentItemAddAttachmentClick(ContentItem item) {

            }

            @Override
            public void onTableClick(ContentHolderLink contentHolderLink) {
                // Any view mode other than TABLE opens the card view, and TABLE opens the grid
                // view. Both get the same title, content item and read-only flag, and both use
                // REQUEST_CODE_EDIT_TABLE.
                if (contentHolderLink.getContentItem().getTableDefenition().getViewMode() != ContentTableViewMode.TABLE) {
                    Intent tableCardIntent = new Intent(UserOrGroupProfileActivity.this, TableCardViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.TITLE", contentHolderLink.getContentItem().getOName());
                    bundle.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentHolderLink.getContentItem());
                    bundle.putBoolean("kz.ralrivel.kazakhmys.READONLY", contentHolderLink.isReadOnly());
                    tableCardIntent.putExtras(bundle);
                    startActivityForResult(tableCardIntent, ARG.REQUEST_CODE_EDIT_TABLE);
                } else {
                    Intent tableViewIntent = new Intent(UserOrGroupProfileActivity.this, TableViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.TITLE", contentHolderLink.getContentItem().getOName());
                    bundle.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentHolderLink.getContentItem());
                    bundle.putBoolean("kz.ralrivel.kazakhmys.READONLY", contentHolderLink.isReadOnly());
                    tableViewIntent.putExtras(bundle);
                    startActivityForResult(tableViewIntent, ARG.REQUEST_CODE_EDIT_TABLE);
                }
            }

            @Override
            public void onContentItemAttachmentClick(Attachment attachment) {

            }

        });
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        rvUserAdditionalInfo.setLayoutManager(llm);
        rvUserAdditionalInfo.setAdapter(userAdditionalInfoAdapter);
        // Loading starts only after the decoration, the callbacks, the layout manager and the
        // adapter are all attached to the RecyclerView.
        userAdditionalInfoAdapter.startLoading();

    }


    /**
     * Fills the header from the loaded user or group and passes the same object to the list
     * adapter. The avatar spinner stays on until Picasso reports success or error.
     */
    private void bindData(final UserOrGroup userOrGroup) {
        userAvatarCIV.showProgress(true);
        // The avatar URL is built by serverConfig from the object's avatar path with 640 as the
        // size argument.
        Picasso.with(userAvatarCIV.getContext())
                .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl(), 640))
                .into(userAvatarCIV, new Callback() {
                    @Override
                    public void onSuccess() {
                        userAvatarCIV.showProgress(false);
                    }

                    @Override
                    public void onError() {
                        // On a failed load a placeholder is shown: the user icon for type USER and
                        // the group icon for any other type.
                        userAvatarCIV.setImageResource(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group);
                        userAvatarCIV.showProgress(false);
                    }
                });
        // Tapping the avatar opens ImageDialog for the same user or group.
        userAvatarCIV.setOnClickListener(v -> ImageDialog.newInstance(userOrGroup).show(getSupportFragmentManager(), "SHOW"));
        String fullName = Utils.getFullNameUserOrGroup(userOrGroup);
        tvTitle.setText(fullName);
        positionTV.setText(userOrGroup.getPosition());
        userAdditionalInfoAdapter.setUserOrGroup(userOrGroup);


    }

    /**
     * Left empty: loading is shown by the adapter's loading row and the avatar spinner instead.
     */
    @Override
    public void showProgress() {

    }


    @Override
    public void hideProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view that onCreate attached.
        userOrGroupProfilePresenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        // Any server error closes the profile screen instead of showing a dialog.
        finish();
    }

    @Override
    public void showUser(UserOrGroup userOrGroup) {
        // Delegates to bindData.
        bindData(userOrGroup);
    }

}
