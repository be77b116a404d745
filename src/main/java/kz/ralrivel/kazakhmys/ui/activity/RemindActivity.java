/*
 * Lets the user send a reminder to the executor of a document execution task passed in the
 * launching intent. onCreate reads an optional registry id and the required execution card from
 * the extras. It shows the assignee, the control deadline and the task comment, and attaches the
 * presenter to this view. The remind button hands the card id, the typed comment and an access
 * policy derived from the registry id to the presenter. The presenter reports back through
 * remindDone, and a successful reminder closes the screen.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.custom.view.UserPreviewView;
import kz.ralrivel.kazakhmys.ui.presenters.RemindActivityPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class RemindActivity extends BaseActivity
        implements RemindActivityPresenter.MvpView {

    @Inject
    RemindActivityPresenter presenter;

    @BindView(R.id.llResolution)
    View llResolution;
    @BindView(R.id.tvResolution)
    TextView tvResolution;
    @BindView(R.id.remind_comment_ET)
    EditText etComment;
    @BindView(R.id.tvControlDate)
    TextView tvControlDate;
    @BindView(R.id.upvRemind)
    UserPreviewView upvRemind;

    private String registryId;
    private DocumentExecution card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind);
        ButterKnife.bind(this);
        KazakhmysApplication.getComponent(this).inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The presenter is attached before the extras are read, so it holds this view even when
        // the activity finishes right after for lack of a card.
        presenter.onAttachView(this, this);
        Bundle bundle = getIntent().getExtras();
        // The registry id is optional; without it the field stays null and is passed to
        // getDocumentAccessPolicy as it is.
        if (bundle != null && bundle.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID"))
            registryId = bundle.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");

        if (bundle != null && bundle.containsKey("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION")) {
            card = bundle.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION");
            // Only the card's user or group goes to the preview; the other arguments are null and
            // the flag is false.
            upvRemind.setData(null, card.getUserOGroup(), null, false);
            upvRemind.setOnChildClicklistener(new UserPreviewView.OnChildClicklistener() {

                @Override
                public void openProfile(UserOrGroup userOrGroup) {
                    // A user opens its profile, and a group opens the member list using the
                    // group's name and id; any other type does nothing.
                    if (userOrGroup.getType() == UserOrGroupType.USER) {
                        Intent intent  = new Intent(RemindActivity.this, UserOrGroupProfileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (userOrGroup.getType() == UserOrGroupType.GROUP) {
                        Intent intent = new Intent(RemindActivity.this, UserOrGroupListActivity.class);
                        intent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
                        Bundle bundle = new Bundle();
                        bundle.putString("kz.ralrivel.kazakhmys.NAME", userOrGroup.getNameGroup());
                        bundle.putString("kz.ralrivel.kazakhmys.GROUP", userOrGroup.getUserOrGroupId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

                @Override
                public void addUserClick() {

                }

                @Override
                public void onShowAllClick() {

                }
            });
            // The deadline is stored as a long and is formatted for display by
            // Utils.longToShowDateTime.
            tvControlDate.setText(Utils.longToShowDateTime(card.getDeadlineDateTime()));
            // The resolution block appears only for a non-empty task comment; a null or empty
            // comment sets it to GONE, so it takes no space in the layout.
            if (!TextUtils.isEmpty(card.getTaskComment())) {
                llResolution.setVisibility(View.VISIBLE);
                tvResolution.setText(card.getTaskComment());
            } else
                llResolution.setVisibility(View.GONE);
        } else
            finish();
    }

    @OnClick(R.id.bRemind)
    public void onRemind() {
        // The comment is sent as typed and may be empty; the access policy is worked out from the
        // registry id at click time.
        presenter.remindDocumentExecutor(card.getId(), etComment.getText().toString(), UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
    }

    @Override
    public void remindDone(boolean result) {
        // On false the screen stays open, so the user can press remind again; nothing else is
        // shown here.
        if (result) finish();
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {

    }
}
