/*
 * Shows a list of users or groups in a custom preview view and turns taps on it into activity
 * launches. The adapter calls setItem with an InfoUserPreview, and bind passes its title, list and
 * shown count to the view and attaches a click listener. "Show all" opens a list screen with a
 * copy of the list and the view's current title. Tapping one entry opens a profile screen for a
 * user or a list screen for a group. Each launch uses the context taken once from the item view in
 * the constructor.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoUserPreview;
import kz.ralrivel.kazakhmys.ui.custom.view.RUserPreviewView;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderUserPreview extends ViewHolderBase {

    /**
     * Taken from the item view once, so every intent started below uses the context the view was
     * inflated with.
     */
    private final Context context;
    @BindView(R.id.upwInfoUserPreview)
    RUserPreviewView upwInfoUserPreview;

    public ViewHolderUserPreview(View view, OSRecyclerAdapter adapter) {
        super(view, adapter);
        // Binding must happen before anything touches upwInfoUserPreview; the field is null until
        // this call fills it.
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    @Override
    public void setItem(Object object) {
        super.setItem(object);
        // The adapter must give this holder an InfoUserPreview; any other type throws
        // ClassCastException here.
        final InfoUserPreview infoUserPreview = (InfoUserPreview) object;
        bind(infoUserPreview);
    }

    private void bind(InfoUserPreview infoUserPreview) {
        // The list and shown count are passed as the model holds them, and the count defaults to 2
        // in InfoUserPreview.
        upwInfoUserPreview.setData(infoUserPreview.title, infoUserPreview.usersList, infoUserPreview.showed);
        upwInfoUserPreview.setOnChildClicklistener(new RUserPreviewView.OnChildClicklistener() {
            @Override
            public void onShowAllClick(ArrayList<UserOrGroup> userOrGroups) {
                // A null or empty list opens nothing, so no empty list screen can appear.
                if (userOrGroups != null && userOrGroups.size() > 0) {
                    final Intent intent = new Intent(context, UserOrGroupListActivity.class);
                    intent.setAction("kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP");
                    Bundle bundle = new Bundle();
                    // A fresh ArrayList is bundled instead of the view's own list object.
                    bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(userOrGroups));
                    // The heading comes from the view at click time, not from the model's title
                    // field.
                    bundle.putString("kz.ralrivel.kazakhmys.NAME", upwInfoUserPreview.getTitleText());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            @Override
            public void openProfile(UserOrGroup userOrGroup) {
                // Only USER and GROUP lead anywhere; any other type, including null, is a no-op.
                if (userOrGroup.getType() == UserOrGroupType.USER) {
                    final Intent intent = new Intent(context, UserOrGroupProfileActivity.class);

                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);

                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (userOrGroup.getType() == UserOrGroupType.GROUP) {
                    // Groups are sent as a name and an id string, not as the parcelable object the
                    // user branch sends.
                    final Intent intent = new Intent(context, UserOrGroupListActivity.class);
                    intent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
                    final Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.NAME", userOrGroup.getNameGroup());
                    bundle.putString("kz.ralrivel.kazakhmys.GROUP", userOrGroup.getUserOrGroupId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            @Override
            public void addUserClick() {

            }
        });
    }
}
