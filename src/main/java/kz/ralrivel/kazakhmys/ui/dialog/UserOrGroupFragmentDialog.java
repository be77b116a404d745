/*
 * Shows a user's or group's card, with name, position, email and avatar, in a title-less dialog as
 * wide as the screen. newInstance stores the UserOrGroup as a parcelable argument. onCreateView
 * inflates the layout, binds the four views with ButterKnife and fills them from that argument.
 * onResume resizes the window each time the dialog resumes.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UserOrGroupFragmentDialog extends BaseDialog {

    public static final String TAG = "UserOrGroupFragmentDialog";

    private static final String ARG_USER_OR_GROUP = "kz.ralrivel.kazakhmys.ui.dialog.ARG_USER_OR_GROUP";

    /**
     * The entity goes into the arguments bundle rather than a field, so the framework can restore
     * it when it re-creates the fragment.
     */
    public static UserOrGroupFragmentDialog newInstance(UserOrGroup userOrGroup) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_USER_OR_GROUP, userOrGroup);
        UserOrGroupFragmentDialog fragment = new UserOrGroupFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.fio_TV)
    TextView fioTV;
    @BindView(R.id.position_TV)
    TextView positionTV;
    @BindView(R.id.mail_TV)
    TextView mailTV;
    @BindView(R.id.user_avatar_CIV)
    CircleImageView userAvatarCIV;

    @Override
    public void onResume() {
        // The window attributes are read, edited and written back before super.onResume, so the
        // dialog spans the full width while its height follows the content.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is inflated into the dialog window, so
        // this comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View mainView = inflater.inflate(R.layout.fragment_user_or_group_dialog, container, false);
        unbinder = ButterKnife.bind(this, mainView);

        UserOrGroup userOrGroup = getArguments().getParcelable(ARG_USER_OR_GROUP);
        fioTV.setText(Utils.getFIOUserOrGroup(userOrGroup));
        positionTV.setText(userOrGroup.getPosition());
        mailTV.setText(userOrGroup.getEmail());
        // Picasso loads the avatar from the server-built URL and shows a placeholder until it
        // arrives: the user drawable when the type is USER, the group drawable for any other type.
        Picasso.with(userAvatarCIV.getContext())
                .load(new ServerConfig(getActivity()).genAvatarUrl(userOrGroup.getAvatarUrl()))
                .placeholder(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                .into(userAvatarCIV);

        return mainView;
    }

}
