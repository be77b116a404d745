/*
 * Turns a task group into background work. The group and its tasks are first saved through
 * OfflineCoreDB. Then one WorkManager request is queued for each saved task, each needing a
 * network connection and carrying that task's database id. init and destroy do nothing.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.workers.RxTaskWorker;

public class OfflineHelper {

    private final Context context;

    public OfflineHelper(Context context) {
        this.context = context;
    }

    public void init(){}

    public void destroy(){
    }



    /**
     * Loops over the saved group's tasks, not the given ones, because only those carry database
     * ids. Each id goes to RxTaskWorker under the "taskId" input key and into a tag such as
     * "taskId42" for id 42.
     */
    public void sheduleTaskGroup(TaskGroupItem taskGroup){
        TaskGroupItem taskGroupItem = OfflineCoreDB.getInstance(this.context).createTaskGroup(taskGroup);
        for (TaskItem task : taskGroupItem.getTasks()) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            final Data data = new Data.Builder()
                    .putLong("taskId", task.getId())
                    .build();

            OneTimeWorkRequest periodicWork = new OneTimeWorkRequest.Builder(RxTaskWorker.class)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .addTag("taskId" + task.getId())
                    .build();

            // Enqueued through the application context rather than the context held by this
            // helper.
            WorkManager.getInstance(KazakhmysApplication.getAppContext()).enqueue(periodicWork);
        }
    }
}
