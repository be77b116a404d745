/*
 * Shows the offline command history as an expandable list of task groups and keeps it in step with
 * the presenter and an app-wide update stream. onCreateView injects the presenter, binds the
 * RecyclerView and attaches the view to the presenter. It then builds the adapter, and only after
 * that asks the presenter to load all commands into it; results come back through updateTasks. A
 * left swipe on a child row deletes its task and removes its group from the adapter. Each
 * TaskGroupItem pushed on the shared task-group subject is applied to the adapter on the UI
 * thread, until onDestroyView disposes that subscription and detaches the presenter.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;
import kz.ralrivel.kazakhmys.handler.rx.Subjects;
import kz.ralrivel.kazakhmys.ui.adapters.HistoryOfflineCommandListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.helper.HistoryOfflineCommandTouchHelper;
import kz.ralrivel.kazakhmys.ui.adapters.models.HistoryGroupCommands;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.OfflineHistoryCommandListPresenter;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class HistoryOfflineCommandListFragment extends Fragment implements
		OfflineHistoryCommandListPresenter.MvpView,
		HistoryOfflineCommandListAdapter.OnItemEventListener {

	/**
	 * Filled by ButterKnife.bind in onCreateView and first read in initAdapters, so nothing may
	 * touch it before binding.
	 */
	@BindView(R.id.command_list_RV)
	RecyclerView commandListRV;
	/**
	 * Set by member injection in onCreateView, which must happen before onAttachView is called on
	 * it.
	 */
	@Inject
	OfflineHistoryCommandListPresenter presenter;

	/**
	 * Built in initAdapters; the presenter's load, the swipe handler, the update stream and
	 * updateTasks all act on this one instance.
	 */
	private HistoryOfflineCommandListAdapter offlineCommandListAdapter;
	private Subjects subjects = KazakhmysApplication.getSubjects();
	/**
	 * Handle for the task-group update subscription, kept so onDestroyView can stop updates from
	 * reaching a destroyed view; it stays null when the subject is absent.
	 */
	private Disposable taskGroupUpdateDisposable;

	public static HistoryOfflineCommandListFragment newInstance() {
		return new HistoryOfflineCommandListFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without attaching to the container, because the fragment manager adds the
		// returned view itself.
		View rootView = inflater.inflate(R.layout.offline_command_list, container, false);
		// Injection has to come before onAttachView below, which dereferences presenter.
		KazakhmysApplication.getComponent(getActivity()).inject(this);
		ButterKnife.bind(this, rootView);

		presenter.onAttachView(this, this, rootView);

		// The adapter must exist before getAllCommands, which receives it as the target to load
		// into.
		initAdapters();

		presenter.getAllCommands(offlineCommandListAdapter);

		return rootView;
	}

	private void initAdapters() {
		commandListRV.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		commandListRV.setLayoutManager(linearLayoutManager);

		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		Drawable drawableDivider = ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal);
		dividerItemDecoration.setDrawable(drawableDivider);

		offlineCommandListAdapter = new HistoryOfflineCommandListAdapter(getActivity());
		offlineCommandListAdapter.setLoadingLayout(R.layout.view_loading);
		offlineCommandListAdapter.setPageItemsCount(99);
		offlineCommandListAdapter.setOnItemEventListener(this);
		commandListRV.setAdapter(offlineCommandListAdapter);
		// The adapter is given its RecyclerView only after setAdapter has connected the two.
		offlineCommandListAdapter.setRecyclerView(commandListRV);
		offlineCommandListAdapter.setOnClick(new OSExpRecyclerAdapter.ExpOnClick() {
			@Override
			public void onChildItemClick(View v, Object item) {
			}

			@Override
			public void onGroupItemClick(View v, OSExpRecyclerAdapter.GroupItem item) {

			}

			@Override
			public void onGroupExpand(OSExpRecyclerAdapter.GroupItem item) {

			}

			@Override
			public void onLoadChild(OSExpRecyclerAdapter.GroupItem item) {

			}
		});

		// Swipe only: 0 turns off drag, and ItemTouchHelper.LEFT allows left swipes alone.
		HistoryOfflineCommandTouchHelper touchHelper = new HistoryOfflineCommandTouchHelper(
				0,
				ItemTouchHelper.LEFT,
				new HistoryOfflineCommandTouchHelper.RecyclerItemTouchHelperListener() {
					@Override
					public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
						// Only child view holders react to a swipe; a swipe on any other holder
						// type is ignored.
						if (viewHolder instanceof HistoryOfflineCommandListAdapter.ViewHolderChild) {
							final HistoryOfflineCommandListAdapter.ViewHolderChild holder = (HistoryOfflineCommandListAdapter.ViewHolderChild) viewHolder;
							// The group is read from the holder before delTask runs, then passed
							// to removeOSItem to take it out of the list.
							TaskGroupItem taskGroupItem = holder.getTaskGroupItem();
							holder.delTask();
							offlineCommandListAdapter.removeOSItem(taskGroupItem);
						}
					}
				});

		// The callback handles swipes only once ItemTouchHelper is attached to the list.
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelper);
		itemTouchHelper.attachToRecyclerView(commandListRV);

		// If the subject is absent, no live updates arrive and taskGroupUpdateDisposable stays
		// null.
		if (KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject() != null) {
			KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject()
					.subscribe(new Observer<TaskGroupItem>() {
						@Override
						public void onSubscribe(Disposable d) {
							// Stored so that onDestroyView can dispose it.
							taskGroupUpdateDisposable = d;
						}

						@Override
						public void onNext(final TaskGroupItem taskGroupItem) {
							// The field may already be null after teardown. Posting to the view
							// moves the adapter update onto the UI thread, because onNext runs on
							// whichever thread emits.
							if (commandListRV != null) {
								commandListRV.post(new Runnable() {
									@Override
									public void run() {
										offlineCommandListAdapter.updateTask(taskGroupItem);
									}
								});
							}
						}

						@Override
						public void onError(Throwable e) {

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
		// Disposing here means no later emission reaches the adapter once the view is gone.
		if (taskGroupUpdateDisposable != null) {
			taskGroupUpdateDisposable.dispose();
			taskGroupUpdateDisposable = null;
		}
		presenter.onDetachView();
	}

	@Override
	public void showServerErrorDialog(Throwable throwable) {
		// A throwable with a null or empty message shows no dialog at all.
		if (!TextUtils.isEmpty(throwable.getMessage())) {
			ServerErrorDialog dialog = ServerErrorDialog.newInstance(throwable);
			dialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
		}
	}

	@Override
	public void updateTasks(HistoryGroupCommands groupCommands) {
		// The group items are copied into a new ArrayList before being handed to endLoadingGroups.
		offlineCommandListAdapter.endLoadingGroups(new ArrayList<>(groupCommands.getItems()));
	}

	@Override
	public void onItemClick(TaskItem taskItem) {

	}

	@Override
	public void onDeleteItem(TaskGroupItem taskGroupItem) {
		// The presenter performs the deletion and reports back through deletedTaskGroup.
		presenter.deleteTaskGroup(taskGroupItem);
	}

	@Override
	public void deletedTaskGroup(TaskGroupItem taskGroupItem, int deletedCount) {
	}
}
