/*
 * Shows the document templates of one pattern group for one account, and reports which template
 * the user picks. onCreateView reads the account and group from the arguments. It then wires
 * search, paging and pull-to-refresh onto a CreateDocPatternSelectorAdapter, attaches the
 * presenter and starts loading. Each page the adapter asks for goes to updateListByFilter, which
 * builds a KazFilter and passes it to the presenter; results arrive through the MvpView methods
 * updateAdapter and showServerErrorDialog. A row click hands the account, group and chosen pattern
 * to the FragmentCallback.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocPatternSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocSelectTemplateFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class CreateDocSelectTemplateFragment extends BaseLoadingFragment implements CreateDocSelectTemplateFragmentPresenter.MvpView {

    public static final String TAG = UsersOrGroupsSelectorStep2Fragment.class.getCanonicalName();

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    CreateDocSelectTemplateFragmentPresenter presenter;

    @Inject
    ChatHelper chatHelper;

    @BindView(R.id.no_content_IV)
    ImageView noContentIV;

    @BindView(R.id.document_list_RV)
    RecyclerView documentListRV;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;

    @BindView(R.id.llEmpty)
    View llEmpty;

    @BindView(R.id.etDocSearch)
    EditText etDocSearch;

    @BindView(R.id.ivSearchButton)
    View ivSearchButton;

    @BindView(R.id.ivSearchClear)
    View ivSearchClear;

    /**
     * Read from the arguments in onCreateView and used by both the row click and
     * updateListByFilter. The filter calls getId() on both, so the arguments must carry them
     * before the first page loads.
     */
    private Account account;

    private DocumentPatternGroup patternGroup;

    private CreateDocPatternSelectorAdapter selectorAdapter;

    /**
     * Set by the constructor or, when that left it null, by onAttach from the host context. Row
     * clicks are dropped while it is null.
     */
    private FragmentCallback fragmentCallback;
    LinearLayoutManager linearLayoutManager;

    /**
     * Serves as the adapter's page size and as the count in every filter. One request of up to 999
     * patterns therefore normally fills the whole list.
     */
    private static final int PAGE_COUNT = 999;

    public CreateDocSelectTemplateFragment() {
    }

    /**
     * A callback passed here lives only in this instance. When the system recreates the fragment
     * it uses the no-argument constructor, and onAttach must then find the callback on the host.
     */
    public CreateDocSelectTemplateFragment(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to the host only when no callback was passed in, so an explicit callback
        // takes precedence.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    public enum LIST_TYPE {
        USERS, GROUPS, ROLES, SECURITY
    }

    public interface FragmentCallback {
        void onPatternClick(Account account, DocumentPatternGroup patternGroup, DocumentPattern pattern);
    }

    /**
     * Copies the caller's bundle into a new one. A null bundle yields empty arguments, which
     * leaves account and patternGroup null in onCreateView.
     */
    public static CreateDocSelectTemplateFragment newInstance(
            FragmentCallback fragmentCallback,
            Bundle arguments
    ) {
        CreateDocSelectTemplateFragment fragment = new CreateDocSelectTemplateFragment(fragmentCallback);
        Bundle args = new Bundle();
        if (arguments != null) {
            args.putAll(arguments);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    // {final region} Base lifecycle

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
        View view = inflater.inflate(R.layout.fragment_createdoc_selecttemplate, container, false);
        // Injection must happen before the presenter and userIdAndTokenHelper are used below.
        // Binding must happen before any view field is touched.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("kz.ralrivel.kazakhmys.ACCOUNT")) {
                account = args.getParcelable("kz.ralrivel.kazakhmys.ACCOUNT");
            }
            if (args.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP")) {
                patternGroup = args.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP");
            }
        }

        etDocSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is registered before the adapter is created, hence the null check.
                // Each keystroke narrows the adapter's list with the typed text.
                if (selectorAdapter != null) {
                    selectorAdapter.setFilter(s.toString());
                }
                renderSearchView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // setText(null) empties the field and fires onTextChanged as well; the adapter then also
        // gets setFilter(null).
        ivSearchClear.setOnClickListener((v) -> {
            etDocSearch.setText(null);
            renderSearchView();

            if (selectorAdapter != null) {
                selectorAdapter.setFilter(null);
            }
        });

        // Sets the starting icon state while the field is still empty: search icon visible, clear
        // icon hidden.
        renderSearchView();

        selectorAdapter = new CreateDocPatternSelectorAdapter(getActivity(), userIdAndTokenHelper);
        selectorAdapter.setRecyclerView(documentListRV);
        selectorAdapter.setOnItemEventListener(new CreateDocPatternSelectorAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(RResultObject<DocumentPattern> docpatternROF) {
                DocumentPattern docPattern = docpatternROF.getObject();
                if(fragmentCallback != null)
                    fragmentCallback.onPatternClick(account, patternGroup, docPattern);
            }
        });
        documentListRV.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        documentListRV.setLayoutManager(linearLayoutManager);
        selectorAdapter.setLoadingLayout(R.layout.view_loading);
        selectorAdapter.setPageItemsCount(PAGE_COUNT);
        // Every page the adapter requests goes through updateListByFilter with the adapter's
        // current position. Load-more clicks do nothing.
        selectorAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int current, int total) {
                updateListByFilter(current, APICache.CACHE_ONERROR);
            }

            @Override
            public void loadMoreClick(int current, int total) {

            }
        });
        documentListRV.setAdapter(selectorAdapter);


        // Attached after the adapter is installed, because updateAdapter, the MvpView method that
        // receives results, writes into selectorAdapter.
        presenter.onAttachView(this, this, view);

        // A pull empties the list and restarts loading from the beginning.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            selectorAdapter.clearItems(true);
            selectorAdapter.startLoading();
        });

        // The empty state stays hidden until updateAdapter has a result to judge.
        llEmpty.setVisibility(View.GONE);

        //набираем список первая страница

        selectorAdapter.startLoading();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Shows exactly one of the two icons: the clear icon whenever the field has text, the search
     * icon otherwise.
     */
    private void renderSearchView() {
        if (!TextUtils.isEmpty(etDocSearch.getText())) {
            ivSearchButton.setVisibility(View.GONE);
            ivSearchClear.setVisibility(View.VISIBLE);
        } else {
            ivSearchButton.setVisibility(View.VISIBLE);
            ivSearchClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Ends the attachment made by onAttachView in onCreateView.
        presenter.onDetachView();
    }

    // {final region} ServerError dialog

    @Override
    public void showServerErrorDialog(Throwable error) {
        // The spinner stops on every error. The dialog appears only when an activity is attached
        // and the error has a non-empty message, so an error with a null message just stops the
        // spinner.
        mSwipeRefreshLayout.setRefreshing(false);
        if (getActivity() != null && !TextUtils.isEmpty(error.getMessage())) {
            ServerErrorDialog.newInstance(error).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateAdapter(RResult<DocumentPattern> patternResult, boolean isRefresh) {
        //Если не добавление, а обновление
        if (isRefresh) {
            // A refresh drops the current items first; otherwise the items already shown are kept.
            selectorAdapter.clearItems();
        }
        List<RResultObject<DocumentPattern>> documentPatternList = patternResult.getResultList();

        // A null result list is treated as empty, so loading still ends and the empty state can be
        // shown.
        if (documentPatternList == null) {
            documentPatternList = new ArrayList<>();
        }

        //Сортировка результатов
        Collections.sort(documentPatternList, new Comparator<RResultObject<DocumentPattern>>() {
            @Override
            public int compare(RResultObject<DocumentPattern> ro1, RResultObject<DocumentPattern>ro2) {
                // Orders by order ascending. On equal order, two named patterns compare by name;
                // otherwise Boolean.compare puts an unnamed pattern (false) before a named one
                // (true). Example: orders 2 and 1 give 1 first; order 3 with names B and A gives A
                // first; order 3 with one unnamed pattern puts the unnamed one first.
                int cmp = Integer.compare(ro1.getObject().getOrder(), ro2.getObject().getOrder());
                if (cmp == 0
                        && ro1.getObject().isSetNameDocPattern()
                        && ro2.getObject().isSetNameDocPattern()
                ) {
                    return ro1.getObject().getNameDocPattern().compareTo(ro2.getObject().getNameDocPattern());
                }
                return cmp != 0 ? cmp : Boolean.compare(ro1.getObject().isSetNameDocPattern(), ro2.getObject().isSetNameDocPattern());
            }
        });

        // Hands the sorted page to the adapter; the item count checked next already includes it.
        selectorAdapter.endLoading(documentPatternList, true);
        mSwipeRefreshLayout.setRefreshing(false);
        // With items, the empty view is hidden. With none, the message depends on the search text
        // held by FilterSelectUsersUtil, while the image is the same in both cases.
        if (selectorAdapter.getOSItemCount() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(FilterSelectUsersUtil.getInstance(getContext()).osGetSearchText())) {
                noContentIV.setImageResource(R.drawable.ic_lost_doc);
                documnetNotFoundTV.setText(R.string.document_not_found);
            } else {
                noContentIV.setImageResource(R.drawable.ic_lost_doc);
                documnetNotFoundTV.setText(R.string.document_no);
            }
            llEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the request for one page starting at current with PAGE_COUNT items. It adds
     * conditions on the creator, the valid state, the user's SC mask when there is one, the
     * account, the pattern group and the pattern type, then hands the filter to the presenter.
     */
    public void updateListByFilter(int current, int cacheType) {
        KazFilter filterDocs = new FilterHelper.FilterHelperBuilder()
                .setPosition(current)
                .setCount(PAGE_COUNT)
                .build();

        // The session's client info supplies both the creator id and the optional SC mask.
        UserOrGroup currentUser = userIdAndTokenHelper.getAuthSession().getClientInfo();
        FilterItem fi = new FilterItem();

        fi.setField("CREATE")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL)
                .setValue(currentUser.getUserOrGroupId());
        filterDocs.addToItems(fi);

        fi = new FilterItem();
        fi.setField("isValidState")
                .setFType(FilterFieldType.BOOLEAN)
                .setCondition(FilterCondition.EQUAL)
                .setValue("true");
        filterDocs.addToItems(fi);

       // Without a mask, no checkSC condition is sent at all.
       if(!TextUtils.isEmpty(currentUser.getScMask())) {
           fi = new FilterItem();
           fi.setField("checkSC")
                   .setFType(FilterFieldType.STRING)
                   .setCondition(FilterCondition.EQUAL)
                   .setValue(currentUser.getScMask());
           filterDocs.addToItems(fi);
       }

        fi = new FilterItem();
        fi.setField("accountId")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL)
                .setValue(account.getId());
        filterDocs.addToItems(fi);

        //в нашей группе или попроще их документы
        if(patternGroup.getId().equals("no_content")) {
            // The group id no_content selects patterns with no group, using a NULL condition with
            // no value. Any other id is matched with IN against that single id.
            fi = new FilterItem();
            fi.setField("documentPatternGroupId")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.NULL);
            filterDocs.addToItems(fi);
        } else {
            fi = new FilterItem();
            fi.setField("documentPatternGroupId")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.IN)
                    .setValue(patternGroup.getId());
            filterDocs.addToItems(fi);
        }

        //только обычные документы возвращаем, без DISCUSSION_FLOW
        fi = new FilterItem();
        fi.setField("extType")
                .setFType(FilterFieldType.ENUMERATED)
                .setCondition(FilterCondition.NOT_IN)
                .setValue("PatternType.DISCUSSION_FLOW");
        filterDocs.addToItems(fi);

        // Only the request starts here; the list changes when the MvpView methods are called.
        presenter.getAllDocumentPatterns(filterDocs);
    }

    public KazFilter createKazFilter(int current,
                                int count) {
        return new FilterHelper.FilterHelperBuilder()
                .setPosition(current)
                .setCount(count)
                .build();
    }

    @Override
    public void startActivity() {

    }
}
