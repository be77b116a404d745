/*
 * Shows a user's or group's avatar at full width in a dialog with no title. newInstance puts the
 * UserOrGroup into the arguments bundle, and onCreateView reads it back. onCreateView then starts
 * a Picasso load of the 640-sized avatar URL built by ServerConfig and shows the image view's
 * progress indicator until Picasso reports success or error. onResume then stretches the window to
 * the full screen width.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.RImageView2;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public class ImageDialog extends BaseDialog {
	public static final String TAG = "ImageDialog";
	private static final String ARG_USERORGROUP = "kz.ralrivel.kazakhmys.ui.dialog.ARG_USERORGROUP";


	@BindView(R.id.ivAvatarFull)
	RImageView2 ivAvatarFull;





	public static DialogFragment newInstance(UserOrGroup userOrGroup) {
		Bundle args = new Bundle();
		args.putParcelable(ARG_USERORGROUP, userOrGroup);
		DialogFragment dialog = new ImageDialog();
		dialog.setArguments(args);
		return dialog;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Requested here, before the view is returned and attached to the dialog, so the window is
		// built without a title bar.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		View view = inflater.inflate(R.layout.dialog_image, container, false);
		// The returned Unbinder goes into the field inherited from BaseDialog.
		unbinder = ButterKnife.bind(this, view);
		UserOrGroup userOrGroup = getArguments().getParcelable(ARG_USERORGROUP);


		ServerConfig serverConfig = new ServerConfig(getContext());
		ivAvatarFull.showProgress(true);
		Picasso.with(ivAvatarFull.getContext()).load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl(), 640))
			.placeholder(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
			.into(ivAvatarFull,
				new Callback() {
					@Override
					public void onSuccess() {
						ivAvatarFull.showProgress(false);
					}

					@Override
					public void onError() {
						ivAvatarFull.showProgress(false);
					}
				});




		return view;
	}


	@Override
	public void show(@NonNull FragmentManager manager, String tag) {
		super.show(manager, tag);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Done in onResume, when the dialog window exists, so the dialog fills the screen width
		// and is only as tall as its content.
		android.view.ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
		params.width = LinearLayout.LayoutParams.MATCH_PARENT;
		params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
	}

}
