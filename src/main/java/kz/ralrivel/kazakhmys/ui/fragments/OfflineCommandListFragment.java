/*
 * Shows the offline task groups queued for one document in a list where rows can be swiped away,
 * and reports changes in the count of new tasks to a listener. onCreateView injects the presenter,
 * binds the view, reads the "document" argument, attaches itself to the presenter, builds the
 * list, and then asks the presenter for that document's commands. updateTasks, part of the
 * presenter's view interface, fills the list. A subscription to the application's task-group
 * update subject refreshes single rows and recounts new tasks in the offline database, passing the
 * old and new counts to the ICallback. onDestroyView ends the subscription and detaches the
 * presenter.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;
import kz.ralrivel.kazakhmys.handler.rx.Subjects;
import kz.ralrivel.kazakhmys.ui.adapters.OfflineCommandListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.helper.OfflineCommandTouchHelper;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineCommandListPresenter;

public class OfflineCommandListFragment extends Fragment implements OfflineCommandListPresenter.MvpView, OfflineCommandListAdapter.OnItemEventListener {
    /**
     * Read from the arguments in onCreateView. When it is null, no commands are requested. onNext
     * uses its id to build the parent name for the task count.
     */
    private Document document;
    private OfflineCommandListAdapter offlineCommandListAdapter;
    @Inject
    OfflineCommandListPresenter presenter;
    @BindView(R.id.command_list_RV)
    RecyclerView commandListRV;
    private Subjects subjects = KazakhmysApplication.getSubjects();
    /**
     * Count of new tasks at the previous update, passed as the old value to the callback. It
     * starts at 0, so the first update reports 0 as the old count.
     */
    private int lastTasksCount;

    /**
     * Set by the host through setCallback and may stay null. In that case counts are still tracked
     * but not reported.
     */
    private ICallback callback;

    /**
     * Kept so that onDestroyView can end the update subscription made in initAdapters.
     */
    private Disposable taskGroupUpdateDisposable;

    /**
     * The bundle is expected to carry a Document under the key "document", which onCreateView
     * reads.
     */
    public static OfflineCommandListFragment newInstance(Bundle b) {
        OfflineCommandListFragment fragment = new OfflineCommandListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.offline_command_list, container, false);

        // Injection must come before onAttachView because presenter is the injected field. Binding
        // fills commandListRV, which initAdapters needs.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);

        // getArguments() is used without a null check, so the fragment must be created with a
        // Bundle, as newInstance does.
        document = getArguments().getParcelable("document");

        // The view is attached before the list is built and commands are requested, so the
        // presenter has its view before any result comes back.
        presenter.onAttachView(this, this, rootView);
        initAdapters();
        if (document != null) {
            presenter.getAllCommands(document.getId());
        }

        return rootView;
    }

    /**
     * Sets up layout, divider, adapter and swipe handling, then subscribes to task-group updates.
     * This must run after binding, since every step uses commandListRV.
     */
    private void initAdapters() {
        commandListRV.setHasFixedSize(true);
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getActivity());
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commandListRV.setLayoutManager(myLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal));
        offlineCommandListAdapter = new OfflineCommandListAdapter(getActivity());
        offlineCommandListAdapter.setLoadingLayout(R.layout.view_loading);
        offlineCommandListAdapter.setPageItemsCount(99);
        offlineCommandListAdapter.setOnItemEventListener(this);
        commandListRV.setAdapter(offlineCommandListAdapter);
        offlineCommandListAdapter.setRecyclerView(commandListRV);
        // No drag directions (0) and only left swipes are enabled. A swiped row of type
        // ViewHolderItem deletes its own task; any other holder type is ignored.
        OfflineCommandTouchHelper helper = new OfflineCommandTouchHelper(0, ItemTouchHelper.LEFT, new OfflineCommandTouchHelper.RecyclerItemTouchHelperListener() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
                if (viewHolder instanceof OfflineCommandListAdapter.ViewHolderItem) {
                    ((OfflineCommandListAdapter.ViewHolderItem) viewHolder).delTask();
                }
            }
        });
        ItemTouchHelper touchHelper = new ItemTouchHelper(helper);
        touchHelper.attachToRecyclerView(commandListRV);
        // If the subject is null there are no live updates: rows are not refreshed, lastTasksCount
        // stays 0 and the callback never fires.
        if (KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject() != null) {
            KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().subscribe(new Observer<TaskGroupItem>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Stored before any onNext call so the subscription can be ended in
                    // onDestroyView.
                    taskGroupUpdateDisposable = d;
                }

                @Override
                public void onNext(final @NonNull TaskGroupItem task) {
                    // The row update is posted to the view's message queue so that the adapter
                    // change runs on the UI thread. It is skipped when the list view is no longer
                    // bound.
                    if (commandListRV != null) {
                        commandListRV.post(new Runnable() {
                            @Override
                            public void run() {
                                offlineCommandListAdapter.updateTask(task);
                            }
                        });
                    }

                    // Counts new tasks stored under the parent name made from the Document class
                    // and this document's id. For example, if lastTasksCount is 3 and the count is
                    // now 2, the callback gets (3, 2) and lastTasksCount becomes 2.
                    int size = OfflineCoreDB
                            .getInstance(getActivity())
                            .getNewTaskList(APIOffline.genParentName(Document.class, document.getId()))
                            .size();
                    if (callback != null) {
                        callback.onTaskGroupsCountChange(lastTasksCount, size);
                    }
                    lastTasksCount = size;
                }

                // Errors are ignored, and by the Observer contract no further updates arrive after
                // one.
                @Override
                public void onError(@NonNull Throwable e) {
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
        // Disposing stops updates from reaching a view that no longer exists. Setting the field to
        // null avoids a second dispose if the view is created and destroyed again.
        if (taskGroupUpdateDisposable != null) {
            taskGroupUpdateDisposable.dispose();
            taskGroupUpdateDisposable = null;
        }
        // The presenter is detached only after the update subscription has been cleared.
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // A dialog is shown only when the throwable carries a non-empty message; otherwise the
        // error produces no visible result.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show(
                    getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateTasks(String groupId, List<TaskGroupItem> commandList) {
        // The adapter receives a new ArrayList copy rather than the caller's list.
        offlineCommandListAdapter.endLoading(new ArrayList<>(commandList));
    }

    @Override
    public void deletedTaskGroup(TaskGroupItem taskGroupItem, int position) {
    }

    @Override
    public void onDeleteItem(TaskGroupItem taskGroupItem) {
        // A row's delete request is forwarded to the presenter, which does the actual removal.
        presenter.deleteTaskGroup(taskGroupItem);
    }

    @Override
    public void onItemClick(TaskItem item) {

    }

    /**
     * Must be set before updates arrive to receive count changes; OfflineModalBottomSheet sets it
     * before committing the fragment.
     */
    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the previous and the new count of new tasks each time a task-group update arrives.
     */
    public interface ICallback {
        void onTaskGroupsCountChange(int oldTaskGroupCount, int newTaskGroupCount);
    }
}
