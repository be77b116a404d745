/*
 * Reads the offline task-group history from the local OfflineCoreDB and deletes task groups from
 * it, reporting results to an attached MvpView. Both operations run synchronously on the calling
 * thread between showProgress and hideProgress. Deletion removes the group in the database and
 * then cancels any WorkManager work tagged for each of its tasks. The injected fields are filled
 * by the application component in the constructor.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.HistoryOfflineCommandListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.HistoryGroupCommands;

public class OfflineHistoryCommandListPresenter extends FragmentPresenter<OfflineHistoryCommandListPresenter.MvpView>
{
    @Inject CalendarServiceClientRx calendarServiceClientRx;
    @Inject UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject public CryptoManager cryptoManager;

    public OfflineHistoryCommandListPresenter(Context context)
    {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }
   
    /**
     * Wraps every history group returned for a null argument in a HistoryGroupCommands bound to
     * the given adapter, then hands it to the view; the view is updated only if attached, but
     * progress is hidden either way.
     */
    public void getAllCommands(HistoryOfflineCommandListAdapter adapter)
    {
        showProgress();
        OfflineCoreDB db = OfflineCoreDB.getInstance(context);
        List<TaskGroupItem> items = db.getHistoryTaskList(null);
        HistoryGroupCommands items_ = new HistoryGroupCommands(adapter);

        items_.addItems(items);

        if (mvpView != null) {
            mvpView.updateTasks(items_);
        }

        hideProgress();
    }

    public void deleteTaskGroup(final TaskGroupItem item) {
        showProgress();
        int deletedTasks = 0;

        OfflineCoreDB db = OfflineCoreDB.getInstance(context);

        // The count returned by the database goes to the view unchanged; the loop below picks the
        // work to cancel from the in-memory item's tasks, not from the database.
        deletedTasks = db.deleteTaskGroup(item.getId());

        for (TaskItem item_ : item.getTasks()) {
            // Tags have the form taskId followed by the id, so a task with id 42 cancels all work
            // tagged taskId42.
            WorkManager.getInstance().cancelAllWorkByTag("taskId" + item_.getId());
        }

        if (mvpView!= null) {
            mvpView.deletedTaskGroup(item, deletedTasks);
        }
        hideProgress();
    }

    public interface MvpView
    {
        void updateTasks(HistoryGroupCommands group);
        void deletedTaskGroup(TaskGroupItem item, int task);
        void showServerErrorDialog(Throwable e);
    }
    
}
