package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.chat.thrift.gen.ChatUser;
import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

/**
 * Loads and edits a chat group's participants and name. Each call reports back through MvpView.
 */
public class ChatInfoActivityPresenter extends ActivityPresenter<ChatInfoActivityPresenter.MvpView> {

    public interface MvpView {
        void onDataLoaded(List<ChatUser> users);
        void OnUserRemoveDone(ChatUser user);
        void updateChatGroupNameDone(Group group);
        void onUserCountUpdate(Integer count);
        void onAggregatedChatGroupsInformation(GroupInformation groupInformation);
        void showServerErrorDialog(Throwable throwable);
    }

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    ChatServiceClientRx chatServiceClientRx;

    public ChatInfoActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * position and size become the filter's position and count. A null chatGroupId throws on
     * startsWith.
     */
    public void getChatUsers(String chatGroupId, int position, int size) {
        showProgress();
        // Ids that start with APIOffline.CHAT_GROUP_ID_PREFIX are read from the local database, so
        // such a group must exist in ChatCoreDB.
        if(!chatGroupId.startsWith(APIOffline.CHAT_GROUP_ID_PREFIX)) {
            KazFilter filter = new KazFilter();
            filter.setPosition(position);
            filter.setCountFilter(size);
            chatServiceClientRx.getAllChatGroupParticipantsStatuses(chatGroupId, filter).subscribe(result -> {
                hideProgress();
                // If the result carries an error, progress is hidden but the view gets no
                // callback.
                if (result.getError() == null) {
                    if (mvpView != null) mvpView.onDataLoaded(result.getObjectList());
                }
            }, error -> {
                hideProgress();
                error.printStackTrace();
                if (mvpView != null) mvpView.showServerErrorDialog(error);
            });
        } else {
            // Group created offline: participants come from the local database
            List<UserOrGroup> userList =
                    ChatCoreDB
                            .getInstance(getContext())
                            .getChatGroupById(chatGroupId)
                            .getChatUsers();
            // A null participant list gives an empty list, so the view still receives
            // onDataLoaded.
            List<ChatUser> chatUsers = new ArrayList<>();
            if(userList != null) {
                for (UserOrGroup userOrGroup : userList) {
                    chatUsers.add(new ChatUser(userOrGroup,false));
                }
            }
            if (mvpView != null) mvpView.onDataLoaded(chatUsers);
            hideProgress();
        }

    }

    /**
     * Removes a single participant. The view is told only when the service returns true; false
     * hides progress with no callback.
     */
    public void userRemove(String chatGroupId, ChatUser item) {
        showProgress();
        List<String> userIds = new ArrayList<>();
        userIds.add(item.getUser().getId());
        chatServiceClientRx.removeUsersFromChatGroup(chatGroupId, userIds).subscribe(result -> {
            hideProgress();
            if(result) {
                if(mvpView != null)
                    mvpView.OnUserRemoveDone(item);
            }
        }, error -> {
            hideProgress();
            error.printStackTrace();
            if(mvpView != null)
                mvpView.showServerErrorDialog(error);
        });
    }

    /**
     * Sends the group together with the participant ids. A null or empty userOrGroups sends an
     * empty id list.
     */
    public void updateChat(Group group, List<UserOrGroup> userOrGroups) {
        List<String> usersId = new ArrayList<>();
        if(userOrGroups != null && userOrGroups.size() > 0) {
            for (UserOrGroup userOrGroup : userOrGroups) {
                usersId.add(userOrGroup.getId());
            }
        }
        showProgress();
        chatServiceClientRx.createOrUpdateChatGroup(usersId, group).subscribe(result -> {
            hideProgress();
            // Only a null result is skipped. A null object inside the result still reaches
            // updateChatGroupNameDone.
            if(result != null) {
                if(mvpView != null)
                    mvpView.updateChatGroupNameDone(result.getObject());

            }
        }, error -> {
            hideProgress();
            error.printStackTrace();
            if(mvpView != null)
                mvpView.showServerErrorDialog(error);
        });
    }

    /**
     * No progress is shown. Failures are only logged, so the view keeps its previous count.
     */
    public void getChatUsersCount(String chatGroupId) {
        chatServiceClientRx.countUsersByGroup(chatGroupId).subscribe(result -> {
            if(mvpView != null)
                mvpView.onUserCountUpdate(result);
        }, error -> {
            error.printStackTrace();
        });
    }

    /**
     * Asks for at most 50 groups, starting at position 0.
     */
    public void getAggregatedChatGroupsInformation(String chatGroupIds) {
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.setCountFilter(50);
        filter.addToItems(new FilterItem()
                        .setField("id")
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.IN)
                        .setValue("c957c515-4d40-44e4-b787-e9eefaeac5a4;" +
                                "236e85c5-a101-47a2-b3fe-f6c3e940261e;" +
                                "812bee5d-9720-4b03-aeda-e38e260db386;" +
                                "9ab8d4b0-ae58-42dd-b4cd-4974518f4d6b;" +
                                "0f9169e0-b8af-4c90-9843-94345d16258d;" +
                                "f3283b94-7c32-4628-84ec-7240f2bb55c4;" +
                                "0276bcbf-6170-4390-8e79-8258f59b8546;" +
                                "48a95a48-7c27-4692-874c-49be5d547ad8;" +
                                "88445836-fda5-4a92-9fc4-ed4ff6f17107;" +
                                "2f40b30f-acb7-48a5-b512-6fc884bbdbcc;" +
                                "a5538880-b1b9-44de-9800-777a05335299;" +
                                "ed92ae42-ba2d-4017-87c5-408bb972bd5f;" +
                                "7c7f082f-dba8-462c-a7c6-44a83f393eac;" +
                                "5155ab5c-5aa7-472f-aba4-1e82fcd4c425;" +
                                "7ee0da2c-853a-4780-96ef-d6a7ab003a2c;" +
                                "726dcf77-a5b7-4702-a981-baf49046cea1;" +
                                "f5843e82-cbf2-4334-bb9e-2e97a03d68ed;" +
                                "8620306f-687e-4742-9cbb-22a5dd11bc16;" +
                                "0e40f7d7-74f4-4766-bc10-dfad0572c8a2;" +
                                "fa4600fc-5e0e-4fd2-887e-321527a75950;" +
                                "41590cb7-df3f-4a3d-a1da-e3c0d3fc18d7;" +
                                "a809be7f-15b6-47b2-9122-58b9ad959ac3;" +
                                "59ba32d6-7ca1-42f6-94c6-4032bc94935e;" +
                                "ebf5dab4-02d4-473a-8ebf-cd9008bacbc0;" +
                                "28317f1f-7209-4e30-b5f6-0766b4bd0453;" +
                                "f5843e82-cbf2-4334-bb9e-2e97a03d68ed"));
        // Only the first item is passed on. An empty result or an error leaves the view without a
        // callback.
        chatServiceClientRx.getAggregatedChatGroupsInformation(filter).subscribe(result -> {
            if(result != null && result.getObjectList().size() > 0) {
                if(mvpView != null)
                    mvpView.onAggregatedChatGroupsInformation(result.getObjectList().get(0));
            }
        }, error -> {
            error.printStackTrace();
        });
    }
}
