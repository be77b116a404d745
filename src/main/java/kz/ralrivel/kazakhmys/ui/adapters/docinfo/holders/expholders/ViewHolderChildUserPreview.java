/*
 * Renders a set of users or groups attached to a document and turns taps in it into screens. bind
 * passes the entry's title, list and showed value to the preview view and installs a listener.
 * Show all opens the full list, a tapped user opens that user's profile, and a tapped group opens
 * its member list. Each target screen receives its data as Bundle extras under fixed string keys.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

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

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildUserPreview extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.upwInfoUserPreview)
    RUserPreviewView upwInfoUserPreview;

    /**
     * Taken from the row view once, so the listeners can start activities without reaching back
     * into the view.
     */
    private final Context context;

    public ViewHolderChildUserPreview(View view, OSExpRecyclerAdapter osExpRecyclerAdapter) {
        super(view, osExpRecyclerAdapter);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        InfoUserPreview infoUserPreview = (InfoUserPreview) item;
        bind(infoUserPreview);
    }

    private void bind(InfoUserPreview infoUserPreview) {
        upwInfoUserPreview.setData(
                infoUserPreview.title,
                infoUserPreview.usersList,
                infoUserPreview.showed);

        upwInfoUserPreview.setOnChildClicklistener(new RUserPreviewView.OnChildClicklistener() {
            @Override
            public void onShowAllClick(ArrayList<UserOrGroup> userOrGroups) {
                // A null or empty list opens nothing, so the list screen never starts with no
                // entries.
                if (userOrGroups != null && userOrGroups.size() > 0) {
                    Intent intent = new Intent(context, UserOrGroupListActivity.class);
                    intent.setAction("kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP");
                    Bundle bundle = new Bundle();
                    // The extras get their own copy of the list rather than the view's instance.
                    ArrayList<UserOrGroup> items = new ArrayList<>(userOrGroups);
                    bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", items);
                    // Reuses the title shown in the preview as the list screen's name.
                    bundle.putString("kz.ralrivel.kazakhmys.NAME", upwInfoUserPreview.getTitleText());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            @Override
            public void addUserClick() {
                //no need
            }

            @Override
            public void openProfile(UserOrGroup user) {
                // Only the USER and GROUP types lead anywhere; a tap on any other type is ignored.
                if (user.getType() == UserOrGroupType.USER) {
                    Intent intent = new Intent(context, UserOrGroupProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", user);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (user.getType() == UserOrGroupType.GROUP){
                    // A group goes to the same list screen as show all, but with a different
                    // action, and sends the group's name and id instead of a list of entries.
                    Intent intent = new Intent(context, UserOrGroupListActivity.class);
                    intent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.NAME", user.getNameGroup());
                    bundle.putString("kz.ralrivel.kazakhmys.GROUP", user.getUserOrGroupId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }
}
