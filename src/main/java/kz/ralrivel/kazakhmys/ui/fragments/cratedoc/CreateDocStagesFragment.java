/*
 * Shows the visible, in-progress stages of a document being created as a vertical list, lets the
 * user attach users or groups to each stage, and hands control back to the host when done. Stages
 * come from the FragmentCallback's InfoForCreateDoc in onCreateView. Picking users goes out
 * through AddUserStep1Activity and comes back through onActivityResult, where documentStageId
 * matches the result to its stage. The done button either moves to the next page or asks the host
 * to create the document, depending on isLastPage. The host callback must be set, through the
 * constructor or onAttach, before the view is built.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.DocPatternStageStatus;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.adapters.DocStagesAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocStagesFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ToastUtils;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class CreateDocStagesFragment extends BaseLoadingFragment implements CreateDocStagesFragmentPresenter.MvpView, DocStagesAdapter.OnCallbackListener {

    public static final String TAG = UsersOrGroupsSelectorStep2Fragment.class.getCanonicalName();

    /**
     * Host that supplies the stage data and decides paging; set by the constructor or, failing
     * that, by onAttach when the context implements FragmentCallback.
     */
    private FragmentCallback fragmentCallback;
    private DocumentPatternGroup patternGroup;
    private DocumentPattern pattern;
    private Account account;
    private DocStagesAdapter adapter;
    /**
     * Every stage the host returned, before filtering.
     */
    private List<DocumentPatternStage> stages;
    /**
     * The stages shown and checked: not hidden, IN_PROGRESS, ordered by orderNum; it holds the
     * same stage objects as stages, so edits made through the list change those objects.
     */
    private List<DocumentPatternStage> filteredStages;
    private InfoForCreateDoc infoForCreateDoc;

    /**
     * Id of the stage whose add-user screen is open; set in onAddUserClick and cleared once its
     * result is applied, so a result arriving without a pending click is dropped.
     */
    private String documentStageId;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    CreateDocStagesFragmentPresenter presenter;
    @Inject
    ChatHelper chatHelper;
    @Inject
    LocalStorage localStorage;

    @BindView(R.id.rvDocStages)
    RecyclerView rvDocStages;
    @BindView(R.id.done_button)
    MaterialButton bDone;

    public CreateDocStagesFragment() {
    }

    /**
     * A fragment recreated through the no-argument constructor has no callback until onAttach
     * finds one.
     */
    public CreateDocStagesFragment(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed to the constructor takes precedence over the host context.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    /**
     * Copies the given bundle, if any, into fresh arguments; onCreateView reads the ACCOUNT,
     * DOC_PATTERN_GROUP and DOC_PATTERN keys from them.
     */
    public static CreateDocStagesFragment newInstance(FragmentCallback fragmentCallback, Bundle data) {
        CreateDocStagesFragment fragment = new CreateDocStagesFragment(fragmentCallback);
        Bundle args = new Bundle();
        if (data != null) {
            args.putAll(data);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAddUserClick(DocumentPatternStage item) {
        // Remembered so onActivityResult knows which stage the picked users belong to.
        documentStageId = item.getId();
        Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_STAGE", item);
        FilterItem filterItem = Utils.createFilterItemForStagePattern(item);
        if (filterItem != null) {
            bundle.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", filterItem);
        }
        bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(item.getUserOrGroups()));
        bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
        bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
    }

    @Override
    public void onUserClick(UserOrGroup item) {
    }

    @Override
    public void onUserDeleteClick(DocumentPatternStage item, UserOrGroup group) {
        // Removes from the stage object itself, so the change is seen by filteredStages and
        // checkCreateDocData without further syncing.
        item.getUserOrGroups().remove(group);
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.done_button)
    public void onNextClick() {
        if (checkCreateDocData()) {
            // On the last page the document is created with lNeedSave false; otherwise the host
            // moves on. This mirrors the label set on bDone in onCreateView.
            if (!fragmentCallback.isLastPage(getClass(), 0)) {
                fragmentCallback.onStagesNextClick();
            } else {
                fragmentCallback.createDocument(getClass(), false);
            }
        } else {
            ToastUtils.getInstance(getContext()).showToast(getResources().getString(R.string.fill_the_form), Toast.LENGTH_LONG);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data carries nothing to apply; returning early also avoids reading
        // extras from null.
        if (data == null) {
            return;
        }
        if (requestCode == ARG.REQUEST_CODE_ADD_USER_OR_GROUP &&
                resultCode == ARG.RESULT_OK) {
            Bundle bundle = data
                    .getExtras();
            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                ArrayList<UserOrGroup> userOrGroups = bundle
                        .getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                // Applied only while a stage is pending; clearing the id afterwards turns a
                // repeated result into a no-op.
                if (!TextUtils.isEmpty(documentStageId) && adapter != null) {
                    adapter.setResultForStagePatternItem(documentStageId, userOrGroups);
                    documentStageId = null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_createdoc_stages, container, false);
        // Injection must come before presenter.onAttachView below, because presenter is an
        // injected field.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, v);

        Bundle arguments = getArguments();

        if (arguments != null) {
            if (arguments.containsKey("kz.ralrivel.kazakhmys.ACCOUNT")) {
                account = arguments.getParcelable("kz.ralrivel.kazakhmys.ACCOUNT");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP")) {
                patternGroup = arguments.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN")) {
                pattern = arguments.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN");
            }
        }

        presenter.onAttachView(this, this, v);

        // Dereferences the callback, so it must be set by now; a null callback throws here.
        stages = fragmentCallback.getInfoForCreateDoc().getStages();
        adapter = new DocStagesAdapter(getActivity(), localStorage);
        adapter.setCallbackListener(this);

        rvDocStages.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDocStages.setLayoutManager(layoutManager);
        rvDocStages.setAdapter(adapter);

        filteredStages = new ArrayList<>();
        // Only stages that are not hidden and still IN_PROGRESS are kept; the others never reach
        // the adapter or the check in checkCreateDocData.
        for (DocumentPatternStage item : stages) {
            if (!item.isHide() && item.getStatus() == DocPatternStageStatus.IN_PROGRESS) {
                filteredStages.add(item);
            }
        }
        if (!filteredStages.isEmpty()) {
            filteredStages.get(0).getFmEditKey();
        }
        // Collections.sort is stable, so reversing first puts stages with equal orderNum in
        // reverse of the host's order: A(1), B(2), C(1) becomes C, B, A, which sorts to C, A, B.
        Collections.reverse(filteredStages);

        Collections.sort(filteredStages, new Comparator<DocumentPatternStage>() {
            @Override
            public int compare(DocumentPatternStage lhs, DocumentPatternStage rhs) {
                return Integer.compare(lhs.getOrderNum(), rhs.getOrderNum());
            }
        });
        adapter.endLoading(filteredStages);

        // The label matches the branch onNextClick will take.
        bDone.setText(fragmentCallback.isLastPage(getClass(), 0) ? R.string.create_doc_btn : R.string.next);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttachView in onCreateView.
        presenter.onDetachView();
    }

    /**
     * Host contract: besides isLastPage and createDocument from the base, it supplies the stage
     * data and advances to the next page.
     */
    public interface FragmentCallback extends FragmentCrateDocBaseCallback {
        void onStagesNextClick();

        InfoForCreateDoc getInfoForCreateDoc();
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        // No dialog when the fragment has no activity or the error has no message.
        if (getActivity() != null && !TextUtils.isEmpty(e.getMessage())) {
            ServerErrorDialog errorDialog = ServerErrorDialog.newInstance(e);
            errorDialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * Checks every shown stage. Each needs at least one user or group. A periodic stage also needs
     * a positive start period and periodic end date plus a non-empty next start period and card
     * activity period, while any other stage needs a deadline. A single miss makes
     * adapter.checkError(true) flag the form, and an empty stage list passes.
     */
    private boolean checkCreateDocData() {
        boolean lDataIsApparent = true;
        for (DocumentPatternStage item : filteredStages) {
            if (item.getUserOrGroups() == null || item.getUserOrGroups().size() == 0) {
                lDataIsApparent = false;
            }
            if (item.isRunPerriodicall()) {
                if (item.getStartPeriod() <= 0 || item.getPeriodicEndDate() <= 0 || TextUtils.isEmpty(item.getNextStartPeriod()) || TextUtils.isEmpty(item.getCardActivityPeriod()))
                    lDataIsApparent = false;
            } else {
                if (TextUtils.isEmpty(item.getDeadLine())) {
                    lDataIsApparent = false;
                }
            }
        }
        if (lDataIsApparent) {
            adapter.checkError(false);
        } else {
            adapter.checkError(true);
        }
        return true;
    }
}
