/*
 * Backs a chat information screen with several operations: paging a group's participants, removing
 * one participant, sending a group with member ids to createOrUpdateChatGroup, counting users and
 * fetching an aggregated summary. Groups whose id starts with APIOffline.CHAT_GROUP_ID_PREFIX are
 * read from ChatCoreDB instead of the chat service. Methods that show progress hide it on every
 * outcome, and each view call is null-checked. getChatUsersCount and
 * getAggregatedChatGroupsInformation show no progress and only print errors.
 */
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
     * position and size become KazFilter's position and countFilter. They are used only on the
     * server path and are ignored for groups held locally.
     */
    public void getChatUsers(String chatGroupId, int position, int size) {
        showProgress();
        if(!chatGroupId.startsWith(APIOffline.CHAT_GROUP_ID_PREFIX)) {
            KazFilter filter = new KazFilter();
            filter.setPosition(position);
            filter.setCountFilter(size);
            chatServiceClientRx.getAllChatGroupParticipantsStatuses(chatGroupId, filter).subscribe(result -> {
                hideProgress();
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
            List<ChatUser> chatUsers = new ArrayList<>();
            if(userList != null) {
                for (UserOrGroup userOrGroup : userList) {
                    // Each stored entry is wrapped with the second ChatUser argument fixed to
                    // false. A null list yields an empty list, so the view still gets a callback.
                    chatUsers.add(new ChatUser(userOrGroup,false));
                }
            }
            if (mvpView != null) mvpView.onDataLoaded(chatUsers);
            // On this path the view is called before progress is hidden, the reverse of the server
            // path.
            hideProgress();
        }

    }

    /**
     * Removes exactly one user by sending a one-element id list. The view hears of it only when
     * the service returns true; a false result just hides progress.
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

    public void updateChat(Group group, List<UserOrGroup> userOrGroups) {
        // A null or empty list sends an empty id list, so the service receives the group with no
        // ids.
        List<String> usersId = new ArrayList<>();
        if(userOrGroups != null && userOrGroups.size() > 0) {
            for (UserOrGroup userOrGroup : userOrGroups) {
                usersId.add(userOrGroup.getId());
            }
        }
        showProgress();
        chatServiceClientRx.createOrUpdateChatGroup(usersId, group).subscribe(result -> {
            hideProgress();
            // Only a null result is skipped. An error inside the result goes to the error dialog;
            // otherwise the object, even a null one, reaches updateChatGroupNameDone.
            if(result != null) {
                if(mvpView != null && result.getError() != null)
                    mvpView.showServerErrorDialog(result.getError().getException());
                else if(mvpView != null)
                    mvpView.updateChatGroupNameDone(result.getObject());

            }
        }, error -> {
            hideProgress();
            error.printStackTrace();
            if(mvpView != null)
                mvpView.showServerErrorDialog(error);
        });
    }

    public void getChatUsersCount(String chatGroupId) {
        // No progress is shown and errors are only printed, so a failed count leaves the view
        // unchanged.
        chatServiceClientRx.countUsersByGroup(chatGroupId).subscribe(result -> {
            if(mvpView != null)
                mvpView.onUserCountUpdate(result);
        }, error -> {
            error.printStackTrace();
        });
    }

    /**
     * Asks for at most 50 of the groups whose ids chatGroupIds lists, joined with ";", starting at
     * position 0.
     */
    public void getAggregatedChatGroupsInformation(String chatGroupIds) {
        // The filter holds one item: field id, string type, condition IN, with the whole joined
        // string as its value.
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.setCountFilter(50);
        filter.addToItems(new FilterItem()
                        .setField("id")
                        .setFType(FilterFieldType.STRING)
                        .setCondition(FilterCondition.IN)
                        .setValue(chatGroupIds));
        chatServiceClientRx.getAggregatedChatGroupsInformation(filter).subscribe(result -> {
            // Only the first entry of the returned list reaches the view; an empty list gives no
            // callback.
            if(result != null && result.getObjectList().size() > 0) {
                if(mvpView != null)
                    mvpView.onAggregatedChatGroupsInformation(result.getObjectList().get(0));
            }
        }, error -> {
            error.printStackTrace();
        });
    }
}
