/*
 * Lets the user pick a mark colour for one Document from a horizontal list and passes the choice
 * to MarkColorDialogPresenter. onCreateView injects dependencies, binds views, attaches itself as
 * the presenter's view and fills the list from Utils.getMarkColors. A click sends the document and
 * the colour key to presenter.markColor. The presenter reports back through showProgress,
 * hideProgress, showServerErrorDialog and markColorDone, and onDestroyView detaches it again.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Document;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.MarkColorAdapter;
import kz.ralrivel.kazakhmys.ui.presenters.MarkColorDialogPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.Utils;

public class MarkColorFragmentDialog extends BaseDialog implements MarkColorDialogPresenter.MvpView {
	public static final String TAG = "MarkColorFragmentDialog";

	private static final String ARG_DOCUMENT = "kz.ralrivel.kazakhmys.ui.dialog.ARG_DOCUMENT";
	private Document document;
	@BindView(R.id.rvMarkColor)
	RecyclerView rvAttachments;

	@Inject
	MarkColorDialogPresenter presenter;
	@Inject
	LocalStorage localStorage;

	@BindView(R.id.progress)
	View progress;

	private MarkColorAdapter markColorAdapter;

	/**
	 * Optional, and set by the caller through setDialogCallback; when it is null a successful mark
	 * is reported to no one.
	 */
	private IDialogCallback dialogCallback;

	public interface IDialogCallback {
		public void onDone(Document document);
	}



	//region Bonds
	@OnClick(R.id.ivCloseDialog)
	public void onCloseClick() {
		dismiss();
	}



	@Override
	public void showServerErrorDialog(Throwable e) {
		// Errors with an empty or null message are dropped, and only the others open a
		// ServerErrorDialog.
		if (!TextUtils.isEmpty(e.getMessage()))
			ServerErrorDialog.newInstance(e).show(getFragmentManager(), ServerErrorDialog.TAG);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with onAttachView in onCreateView, so the presenter stops holding this dialog once
		// its view is gone.
		presenter.onDetachView();
	}

	public static MarkColorFragmentDialog newInstance(Document document) {
		Bundle args = new Bundle();
		args.putParcelable(ARG_DOCUMENT, document);

		MarkColorFragmentDialog fragment = new MarkColorFragmentDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onResume() {
		// Set before super.onResume so the window wraps the colour strip in both directions;
		// onStart has already pinned it to the top right.
		ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
		params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
		super.onResume();
	}

	public void setDialogCallback(IDialogCallback callback) {
		this.dialogCallback = callback;
	}

	//endregion

	//region Lifecycle Events


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		View view = inflater.inflate(R.layout.dialog_mark_color, container, false);

		// Injection must run before presenter.onAttachView below, because until then presenter is
		// null.
		KazakhmysApplication.getComponent(getActivity()).inject(this);

		ButterKnife.bind(this, view);

		presenter.onAttachView(this);

		setupRecyclerView();

		// A missing document closes the dialog at once. The click listener reads the document
		// field only when an item is clicked, so setting it after setupRecyclerView still works.
		if (getArguments().containsKey(ARG_DOCUMENT))
			document = getArguments().getParcelable(ARG_DOCUMENT);
		else dismiss();


		return view;
	}

	private void setupRecyclerView() {
		markColorAdapter = new MarkColorAdapter(getActivity(), Utils.getMarkColors());
		markColorAdapter.setOnItemEventListener(new MarkColorAdapter.OnItemEventListener() {
			@Override
			public void onItemClick(MarkColorAdapter.ColorItem item) {
				// item.getKey() is the colour key passed to the presenter together with the
				// document held at click time.
				presenter.markColor(document, item.getKey());
			}
		});

		// Horizontal layout, so the colours appear as a single row.
		rvAttachments.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		rvAttachments.setAdapter(markColorAdapter);
	}


	@Override
	public void hideProgress() {
		// Fades the overlay to transparent over 300 ms and only then removes it from layout. The
		// null check skips the last step if progress has been cleared by then.
		progress.animate().alpha(0).setDuration(300).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (progress != null) {
					progress.setAlpha(0);
					progress.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		}).start();
	}

	@Override
	public void showProgress() {
		// Made visible first so the fade up to 0.8 alpha can be seen; the end listener sets the
		// final alpha and visibility explicitly.
		progress.setVisibility(View.VISIBLE);
		progress.animate().alpha(0.8f).setDuration(300).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (progress != null) {
					progress.setAlpha(0.8f);
					progress.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		}).start();
	}

	@Override
	public void markColorDone(Document document, String colorKey, Boolean success) {
		// Only a true success triggers the callback, which gets this dialog's own document field
		// rather than the document argument. The dialog is dismissed in either case.
		if (success)
			if (dialogCallback != null)
				dialogCallback.onDone(this.document);

		dismiss();
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog d = getDialog();
		if (d != null) {
			// Pins the window to the top right corner; the null check covers a DialogFragment that
			// has no dialog.
			d.getWindow().setGravity(Gravity.TOP | Gravity.RIGHT);
		}
	}

	//endregion
}
