/*
 * Runs one stored offline task as a WorkManager RxWorker. The task id arrives in the input data,
 * and the task row is loaded from OfflineCoreDB. Its service class, method name and parameters are
 * passed to APIOffline.execRxAPIMethod. The emitted RResult becomes a stored result value and
 * state, which are written back to the database and mapped to success, retry or failure. Finished
 * and failed tasks are reported through APIOffline.notifyTask, and retried ones are not.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;

public class RxTaskWorker extends BaseRxWorker{
    final public static String TASK_ID = "taskId";
    private final long taskId;

    public RxTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // When the input data has no task id, the value falls back to -1.
        taskId = workerParams.getInputData().getLong(TASK_ID, -1);
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        // The lookup and the progress-state write happen as soon as createWork is called, before
        // the returned Single is subscribed.
        final TaskItem task = OfflineCoreDB.getInstance(getApplicationContext()).getTaskById(taskId);
        Log.i("TASK","found - " + task.getTaskName());
        // state 1: task is running
        OfflineCoreDB.getInstance(getApplicationContext()).updateTaskState(task.getId(), TaskItem.STATE_PROGRESS, null);
        try {
            // Single.fromObservable expects the API call to emit exactly one RResult; the cast
            // assumes execRxAPIMethod returns an Observable of RResult.
            return Single.fromObservable((Observable<RResult>) APIOffline.execRxAPIMethod(getApplicationContext(), localStorage, errorHelperRx, task.getClassServiceName(), task.getMethodName(), task.getParamsClass(), task.getParamsObjects()))
                    .map(new Function<RResult, Result>() {
                        @Override
                        public Result apply(RResult rResult) {

                            // The exception is stored on success too, where it is null, so an
                            // error from an earlier attempt is cleared.
                            task.setException(rResult.getError());

                            if (rResult.getError() == null){
                                Object result;
                                // Prefers the single object; when it is null the list is stored
                                // instead, and that list may itself be null.
                                if (rResult.getObject()!=null){
                                    result = rResult.getObject();
                                }else {
                                    result = rResult.getObjectList();
                                }

                                task.setResultValue(result);
                                task.setState(TaskItem.STATE_DONE);
                            }else {
                                task.setResultValue(null);
                                // network and session errors are retried later (state 20), others fail (state -1)
                                if (rResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK ||
                                        rResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_SESSION){
                                    task.setState(TaskItem.STATE_RETRY);
                                }else {
                                    task.setState(TaskItem.STATE_ERROR);
                                }
                            }

                            // Result and state are persisted before the outcome is chosen, so the
                            // database reflects this attempt even when a retry follows.
                            OfflineCoreDB.getInstance(getApplicationContext()).updateTaskResult(task.getId(), task.getResultValue());
                            OfflineCoreDB.getInstance(getApplicationContext()).updateTaskState(task.getId(), task.getState(), task.getException());

                            // Example: a session error gives STATE_RETRY and Result.retry() with
                            // no notification, so WorkManager reschedules the same taskId and this
                            // method reloads the task.
                            if(task.getState() == TaskItem.STATE_DONE){
                                APIOffline.notifyTask(getApplicationContext(), userIdAndTokenHelper.getUserId(), task);
                                return Result.success();
                            } else if(task.getState() == TaskItem.STATE_RETRY){
                                return Result.retry();
                            }else {
                                APIOffline.notifyTask(getApplicationContext(), userIdAndTokenHelper.getUserId(), task);
                                return Result.failure();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            return Single.just(Result.failure());
        }
    }
}
