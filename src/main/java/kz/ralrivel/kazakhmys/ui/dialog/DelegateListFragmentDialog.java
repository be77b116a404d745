/*
 * Shows a dialog listing users or groups the current user can switch to. Picking one asks the
 * presenter to change user; when the presenter reports the new session, the dialog resets document
 * filters, hands the session's client info to the registered callback and dismisses itself.
 * onCreateView injects dependencies, binds views and attaches the presenter, and onDestroyView
 * detaches it. A paging adapter's loading callback requests delegates from the presenter, which
 * answers through updateDelegates and the progress methods.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.ui.adapters.DelegateListAdapter;
import kz.ralrivel.kazakhmys.ui.presenters.DelegateListDialogPresenter;
import kz.ralrivel.kazakhmys.utils.FilterDocumentsUtil;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DelegateListFragmentDialog extends BaseDialog implements DelegateListDialogPresenter.MvpView {

    public static final String TAG = "DelegateListFragmentDialog";

    private DelegateListAdapter delegateListAdapter;

    @Inject
    DelegateListDialogPresenter presenter;

    @Inject
    LocalStorage localStorage;

    @Inject
    ServerConfig serverConfig;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @BindView(R.id.rvDelegateList)
    RecyclerView rvDelegateList;

    @BindView(R.id.progress)
    View progress;

    /**
     * Optional; when it is null, switching delegate still resets filters and dismisses, but nobody
     * is told which delegate was chosen.
     */
    private IDialogCallback dialogCallback;


    @Override
    public void showServerErrorDialog(Throwable ex) {
        // TextUtils.isEmpty also covers a null message, so errors with no text show no dialog at
        // all.
        if (!TextUtils.isEmpty(ex.getMessage())) {
            ServerErrorDialog.newInstance(ex).show(getFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttachView in onCreateView, so a recreated view attaches again and the old
        // one stops receiving calls.
        this.presenter.onDetachView();
    }


    public interface IDialogCallback {
        void onChangeDelegate(UserOrGroup delegate);
    }

    public static DelegateListFragmentDialog newInstance(Document document) {
        Bundle args = new Bundle();
        DelegateListFragmentDialog fragment = new DelegateListFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // The window is resized to wrap its content on every resume; getAttributes returns
        // WindowManager.LayoutParams, which is why the cast back below works.
        ViewGroup.LayoutParams params = this.getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        super.onResume();
    }

    public void setDialogCallback(IDialogCallback callback) {
        this.dialogCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so it comes
        // before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view =  inflater.inflate(R.layout.dialog_delegate_list, container, false);

        // Injection must come before onAttachView because presenter is null until then, and
        // binding must precede setupRecyclerView, which uses rvDelegateList.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);
        this.presenter.onAttachView(this);

        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {
        // Needs the injected serverConfig and userIdAndTokenHelper, so this only works after
        // injection in onCreateView.
        delegateListAdapter = new DelegateListAdapter(getActivity(), serverConfig, userIdAndTokenHelper);
        delegateListAdapter.haveHeader(true);
        delegateListAdapter.setLoadingLayout(R.layout.view_loading);
        delegateListAdapter.setPageItemsCount(99);
        delegateListAdapter.setRecyclerView(rvDelegateList);
        delegateListAdapter.setOnItemEventListener(new DelegateListAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(UserOrGroup delegate) {
                presenter.changeUser(delegate);
            }
        });
        delegateListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int pageNumber, int itemCount) {
                // pageNumber and itemCount are not passed on; every load asks for the whole
                // delegate list with the APICache.CACHE_ONERROR mode.
                presenter.getAllDelegates(false, APICache.CACHE_ONERROR);
            }

            @Override
            public void loadMoreClick(int pageNumber, int buttonPos) {

            }
        });
        rvDelegateList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDelegateList.setAdapter(delegateListAdapter);
        // Called only after the layout manager and adapter are attached to the RecyclerView.
        delegateListAdapter.startLoading();
    }

    @Override
    public void hideProgress() {
        // Fades the overlay to transparent over 300 ms, then sets it GONE so it no longer covers
        // the list.
        progress.animate().alpha(0F).setDuration(300L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The view may have been unbound to null before the animation ends.
                if (progress != null) {
                    progress.setAlpha(0F);
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();

    }

    @Override
    public void showProgress() {
        // Made visible first so the fade-in can be seen; 0.8 alpha leaves the list faintly visible
        // underneath.
        progress.setVisibility(View.VISIBLE);
        progress.animate().alpha(0.8F).setDuration(300L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (progress != null) {
                    progress.setAlpha(0.8F);
                    progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    @Override
    public void updateDelegates(RResult<UserOrGroup> delegateRResult) {
        // The result list is copied into a fresh ArrayList before it goes to the adapter.
        delegateListAdapter.endLoading(new ArrayList<>(delegateRResult.getResultList()), true );
    }

    @Override
    public void delegateAuthenticate(AuthSession authSession) {
        // Filters are reset before the callback runs, so the receiver already sees default filters
        // for the new user.
        FilterDocumentsUtil.getInstance().resetToDefault();
        if (this.dialogCallback != null) {
            this.dialogCallback.onChangeDelegate(authSession.getClientInfo());
        }
        // Dismissed only after the callback, so the caller gets the delegate while the dialog
        // still exists.
        this.dismiss();
    }
}
