/*
 * Shows received push notifications as a list and opens the related document when one is tapped.
 * onCreateView injects the presenter, binds views, attaches the view to the presenter and builds
 * the adapter. It then asks the presenter to load all pushes, and updatePushList replaces the
 * adapter's contents with the loaded groups. Each item emitted by the shared push-update subject
 * triggers a full reload, not a single-item update. onDestroyView detaches the presenter, disposes
 * that subscription and releases the ButterKnife bindings.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.Subjects;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.adapters.HistoryPushListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.HistoryGroupPush;
import kz.ralrivel.kazakhmys.ui.adapters.models.PushItem;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.HistoryPushListPresenter;

public class HistoryPushListFragment extends Fragment
		implements HistoryPushListPresenter.MvpView,
		HistoryPushListAdapter.OnItemEventListener {

	@BindView(R.id.push_list_RV)
	RecyclerView pushListRV;
	@Inject
	HistoryPushListPresenter presenter;

	private HistoryPushListAdapter historyPushListAdapter;
	private Subjects subjects = KazakhmysApplication.getSubjects();
	/**
	 * Kept from ButterKnife.bind so onDestroyView can null pushListRV through unbind.
	 */
	private Unbinder unbinder;
	/**
	 * Subscription to push updates, disposed in onDestroyView; it stays null when the subject is
	 * absent.
	 */
	private Disposable pushUpdateDisposable;

	public static HistoryPushListFragment newInstance() {
		return new HistoryPushListFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.push_command_list, container, false);
		KazakhmysApplication.getComponent(getActivity()).inject(this);
		unbinder = ButterKnife.bind(this, rootView);

		presenter.onAttachView(this, this, rootView);

		initAdapters();

		// The adapter has to be built first, since getAllPushList loads into it.
		presenter.getAllPushList(historyPushListAdapter);

		return rootView;
	}

	private void initAdapters() {
		pushListRV.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		pushListRV.setLayoutManager(linearLayoutManager);

		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		Drawable drawableDivider = ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal);
		dividerItemDecoration.setDrawable(drawableDivider);

		historyPushListAdapter = new HistoryPushListAdapter(getActivity());
		historyPushListAdapter.setLoadingLayout(R.layout.view_loading);
		historyPushListAdapter.setPageItemsCount(99);
		historyPushListAdapter.setOnItemEventListener(this);
		pushListRV.setAdapter(historyPushListAdapter);
		historyPushListAdapter.setRecyclerView(pushListRV);

		// If the subject is absent, no reloads are triggered by new pushes.
		if (KazakhmysApplication.getSubjects().getPushUpdateBehaviorSubject() != null) {
			KazakhmysApplication.getSubjects().getPushUpdateBehaviorSubject()
					.subscribe(new Observer<PushItem>() {
						@Override
						public void onSubscribe(Disposable d) {
							pushUpdateDisposable = d;

						}

						@Override
						public void onNext(PushItem push) {
							// The field becomes null once unbind runs in onDestroyView. The post
							// moves the reload onto the UI thread, whatever thread emitted.
							if (pushListRV != null) {
								pushListRV.post(new Runnable() {
									@Override
									public void run() {
										// The emitted push itself is not used; the whole list is
										// requested again.
										presenter.getAllPushList(historyPushListAdapter);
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
		presenter.onDetachView();
		if (pushUpdateDisposable != null) {
			pushUpdateDisposable.dispose();
			pushUpdateDisposable = null;
		}
		if (unbinder != null) {
			// This sets pushListRV back to null, which the null check in onNext depends on.
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	public void showServerErrorDialog(Throwable throwable) {
		if (!TextUtils.isEmpty(throwable.getMessage())) {
			ServerErrorDialog dialog = ServerErrorDialog.newInstance(throwable);
			dialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
		}
	}

	@Override
	public void updatePushList(HistoryGroupPush groupPush) {
		// Clearing first stops a reload from adding its groups after the rows already shown.
		historyPushListAdapter.clearItems();
		historyPushListAdapter.endLoadingGroups(new ArrayList<>(groupPush.getItems()));
	}

	@Override
	public void onItemClick(PushItem pushItem) {
		// Only pushes that carry a notificationId are marked as read through the presenter.
		if (pushItem.getData().containsKey("notificationId")) {
			presenter.markNotificationAsRead(
					pushItem.getData().get("notificationId"));
		}

		Intent intent = new Intent(getContext(), DocumentInformationActivity.class);

		intent.putExtra("kz.ralrivel.kazakhmys.ACTION", pushItem.getAction());
		// This extra is added even when the key is absent, in which case Map.get yields null.
		intent.putExtra("kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID", pushItem.getData().get("notificationId"));

		if (pushItem.getData().containsKey("docId")) {
			intent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID",
					pushItem.getData().get("docId"));
		}

		if (pushItem.getData().containsKey("recipientClientId")) {
			intent.putExtra("kz.ralrivel.kazakhmys.RECEPIENT_ID",
					pushItem.getData().get("recipientClientId"));
		}

		if (pushItem.getData().containsKey("originalClientId")) {
			intent.putExtra("kz.ralrivel.kazakhmys.USER_ID",
					pushItem.getData().get("originalClientId"));
		}


		// Every data entry is also copied as a plain string extra under its own key, next to the
		// namespaced extras set above.
		if (pushItem.getData() != null) {
			Bundle extras = new Bundle();
			for (Map.Entry<String, String> entry : pushItem.getData().entrySet()) {
				extras.putString(entry.getKey(), entry.getValue());
			}
			intent.putExtras(extras);
		}

		// The activity opens only for the listed actions. For example, DOCUMENT_VIEW starts it,
		// while an action outside the list only marks the item as read.
		switch (pushItem.getAction()) {
			case "DOCUMENT_MOVE_TO_NEXT_STAGE":
			case "DOCUMENT_ADD_ADDITIONAL_CONFIRMER":
			case "DOCUMENT_REASSIGN":
			case "DOCUMENT_DEADLINE_ONCOMING":
			case "DOCUMENT_DEADLINE_OVERDUE":
			case "DOCUMENT_ADDITIONAL_DECISION":
			case "DOCUMENT_ON_CONTROL_RETURNED":
			case "DOCUMENT_PERIODICAL_REMINDER":
			case "DOCUMENT_VIEW":

				// getActivity() returns null once the fragment is detached, and then the start is
				// skipped.
				if (getActivity() != null) {
					getActivity().startActivity(intent);
				}

				break;
		}
	}

	@Override
	public void deletedPush(PushItem pushItem, int deletedCount) {
	}
}
