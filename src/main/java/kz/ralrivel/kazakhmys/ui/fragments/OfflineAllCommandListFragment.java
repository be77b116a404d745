/*
 * Lists the offline command groups stored for one document and keeps that list current while the
 * view exists. onCreateView reads the documentId argument, injects and attaches the presenter, and
 * sets up the adapter and a subscription to task-group updates. It then asks the presenter for all
 * commands, which arrive through updateTasks. Each pushed update refreshes its row, recounts the
 * document's task groups from the database and reports the old and new counts to an optional
 * ICallback. The subscription is disposed in onDestroyView before the presenter is detached.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Document;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.DataBaseHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;
import kz.ralrivel.kazakhmys.handler.rx.Subjects;
import kz.ralrivel.kazakhmys.ui.adapters.OfflineCommandListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter;

public class OfflineAllCommandListFragment extends Fragment implements OfflineCommandListPresenter.MvpView,
        OfflineCommandListAdapter.OnItemEventListener {
    @Inject
    OfflineCommandListPresenter presenter;

    @BindView(R.id.command_list_RV)
    RecyclerView commandListRV;

    private OfflineCommandListAdapter offlineCommandListAdapter;
    private String documentId;
    private Subjects subjects = KazakhmysApplication.getSubjects();
    /**
     * The count from the previous update, passed on as previousCount. It starts at 0, so the first
     * update reports 0 as the previous count even if groups already existed.
     */
    private int lastTasksCount;

    /**
     * An optional listener set through setCallback. While it is null, counts are still tracked but
     * not reported.
     */
    private ICallback callback;
    private Disposable taskGroupUpdateDisposable;

    public static OfflineAllCommandListFragment newInstance(Bundle bundle) {
        OfflineAllCommandListFragment fragment = new OfflineAllCommandListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.offline_command_list, container, false);

        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);

        // Requires an arguments bundle holding a "documentId" string. That id scopes both the
        // initial load and the recount done on each update.
        documentId = getArguments().getString("documentId");
        presenter.onAttachView(this, this, view);

        initAdapters();

        // show all items in propriate document
        presenter.getAllCommands(documentId);
        return view;
    }

    private void initAdapters() {
        commandListRV.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commandListRV.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal));

        offlineCommandListAdapter = new OfflineCommandListAdapter(getActivity());
        offlineCommandListAdapter.setLoadingLayout(R.layout.view_loading);
        offlineCommandListAdapter.setPageItemsCount(99);
        offlineCommandListAdapter.setOnItemEventListener(this);
        commandListRV.setAdapter(offlineCommandListAdapter);
        offlineCommandListAdapter.setRecyclerView(commandListRV);

        // No subscription is made when the subject is absent, and the list then shows only what
        // the initial getAllCommands load returned.
        if (KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject() != null) {
            KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject()
                    .subscribe(new Observer<TaskGroupItem>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Kept so that onDestroyView can stop the updates. Without it the
                            // observer would go on running and referencing this fragment after its
                            // view is gone.
                            taskGroupUpdateDisposable = disposable;
                        }

                        @Override
                        public void onNext(TaskGroupItem task) {
                            // The adapter change is posted to the list view's queue so that it
                            // runs on the main thread. If the list is not bound, the row update is
                            // skipped but the count is still recomputed.
                            if (commandListRV != null) commandListRV.post(new Runnable() {
                                @Override
                                public void run() {
                                    offlineCommandListAdapter.updateTask(task);
                                }
                            });

                            // Counts every task group whose parent name is built from the Document
                            // class and this documentId, using the ALL selection.
                            final int currentTasksCount = DataBaseHelper.getInstance().getTaskGroupsList(
                                    APIOffline.genParentName(Document.class, documentId),
                                    DataBaseHelper.TASK_SELECT.ALL).size();

                            if (callback != null)
                                callback.onTasksCountChange(lastTasksCount, currentTasksCount);
                            lastTasksCount = currentTasksCount;
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops task-group updates from reaching this fragment once its view is destroyed. The
        // null check covers the case where no subscription was made.
        if (taskGroupUpdateDisposable != null) {
            taskGroupUpdateDisposable.dispose();
            taskGroupUpdateDisposable = null;
        }
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable t) {
        if (!TextUtils.isEmpty(t.getMessage())) {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(t);
            serverErrorDialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateTasks(String type, List<TaskGroupItem> taskGroupItems) {
        // The type argument is ignored. The items are copied into a new list before the adapter's
        // endLoading gets them.
        offlineCommandListAdapter.endLoading(new ArrayList<>(taskGroupItems));
    }

    @Override
    public void deletedTaskGroup(TaskGroupItem item, int pos) {
    }

    @Override
    public void onDeleteItem(TaskGroupItem taskGroupItem) {
        // Deletion is left to the presenter. Nothing more happens here when the presenter reports
        // back through deletedTaskGroup.
        presenter.deleteTaskGroup(taskGroupItem);
    }

    @Override
    public void onItemClick(TaskItem taskItem) {
    }

    /**
     * Receives the document's task-group count before and after an update, for example (3, 4) when
     * one group was added since the previous update.
     */
    public interface ICallback {
        void onTasksCountChange(int previousCount, int currentCount);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }
}
