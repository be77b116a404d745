/*
 * A progress dialog that cannot be cancelled and has a transparent background and no title. The
 * isAdded flag guards show and dismiss, so repeated show calls add it only once and dismiss acts
 * only after a show.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;

public class ProgressDialog extends BaseDialog {

	public static final String TAG = "ProgressDialog";
	/**
	 * Follows this instance's own show and dismiss calls rather than the fragment's real state.
	 */
	private boolean isAdded = false;

	public static ProgressDialog newInstance() {
		ProgressDialog fragment = new ProgressDialog();
		fragment.setCancelable(false);
		return fragment;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// The flag is set before super.show. If show throws, the exception is printed and
			// the flag is cleared so a later show can try again.
			if (!isAdded) {
				isAdded = true;
				super.show(manager, tag);
			}
		} catch (Exception e) {
			isAdded = false;
			e.printStackTrace();
		}
	}

	@Override
	public void dismiss() {
		try {
			if (isAdded) {
				// dismissAllowingStateLoss lets the dialog close even after the activity has saved
				// its state. If it throws a NullPointerException the flag stays true, so a later
				// dismiss tries again.
				super.dismissAllowingStateLoss();
				isAdded = false;
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// The transparent window background leaves only the layout's own content visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = inflater.inflate(R.layout.dialog_progress, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}
}
