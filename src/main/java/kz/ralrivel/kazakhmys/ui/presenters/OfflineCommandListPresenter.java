/*
 * Reads and deletes locally stored task groups through OfflineCoreDB, with no network call.
 * getAllCommands can narrow the list to the children of one task group, using
 * APIOffline.genParentName with the Document class as the search key, and passes the result to the
 * view. deleteTaskGroup removes a group by id and reports the count that the database call
 * returned. Both run on the calling thread between showProgress and hideProgress.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Document;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class OfflineCommandListPresenter extends FragmentPresenter<OfflineCommandListPresenter.MvpView> {


    @Inject
    public CryptoManager cryptoManager;
    @Inject
    CalendarServiceClientRx calendarServiceClientRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    public OfflineCommandListPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);

    }

    public void getAllCommands(String filterTaskGroup) {
        showProgress();
        // A null filter leaves search null, and getNewTaskList receives it as it is; the view
        // still gets the original filterTaskGroup.
        String search = null;
        if (filterTaskGroup != null)
            search = APIOffline.genParentName(Document.class, filterTaskGroup);

        List<TaskGroupItem> tasks = OfflineCoreDB.getInstance(context).getNewTaskList(search);
        if (mvpView != null)
            mvpView.updateTasks(filterTaskGroup, tasks);
        hideProgress();



    }

    public void deleteTaskGroup(TaskGroupItem groupItem) {
        showProgress();
        // The count is passed to the view unchanged, together with the group that was asked for.
        int deletedCount = OfflineCoreDB.getInstance(context).deleteTaskGroup(groupItem.getId());
        if (mvpView != null)
            mvpView.deletedTaskGroup(groupItem, deletedCount);
        hideProgress();
    }


    public interface MvpView {

        void showServerErrorDialog(Throwable error);

        void updateTasks(String filterTaskGroup, List<TaskGroupItem> tasks);

        void deletedTaskGroup(TaskGroupItem groupItem, int deptedCount);
    }


}
