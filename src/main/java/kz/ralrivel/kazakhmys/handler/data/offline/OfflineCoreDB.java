/*
 * Gives one shared entry point over DataBaseHelper for two stores: cached objects keyed by class
 * name and id, and saved task groups with their tasks. Cache writes replace any entry with the
 * same class name and id. Creating a group, updating a task's state or result, and deleting a
 * group each push a TaskGroupItem to the application's task-group subject. This lets observers
 * redraw from the stored data.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

import android.content.Context;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.Document;

import java.util.List;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.DataBaseHelper;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.utils.Utils;

public class OfflineCoreDB {
    /**
     * 60*24*60*60 = 5,184,000, which is 60 days when read as seconds.
     */
    public static int CACHE_ONERROR_TIME = 60*24*60*60;     //2 mounth

    private static OfflineCoreDB singleton;
    /**
     * 60*60*2 = 7,200; getOfflineObj(String, String) passes it to the helper as the time window.
     */
    private static final int defTimeCache = 60*60*2; //2 hours
    private final Context mContext;
    private final DataBaseHelper dbHelper;

    /**
     * Creates the instance lazily on the first call. Later calls ignore their context, so the
     * first caller's context is the one kept.
     */
    public static OfflineCoreDB getInstance(Context context){
        if(singleton == null)
            singleton = new OfflineCoreDB(context);
        return singleton;
    }

    /**
     * Opens the helper with the app version code as well as the context.
     */
    private OfflineCoreDB(final Context context) {
        this.mContext = context;
        this.dbHelper = DataBaseHelper.getInstance(this.mContext, Utils.getVersionCode(context));
    }

    public Object getOfflineObj(String nameObj, String id){
        return getOfflineObj(nameObj, id, defTimeCache);
    }

    /**
     * Builds a key with no parent and no value and lets the helper fill in the stored value. A
     * null result means nothing was returned for that class name and id. The helper must return an
     * item, since getValue is called on it for the log.
     */
    private Object getOfflineObj(String classNameObject, String id, int timeCache){
        OfflineItem offlineItem = new OfflineItem(null, classNameObject, id, null);
        offlineItem = dbHelper.getOffline(offlineItem, timeCache);
        Log.i("OFFLINE", classNameObject+" id="+id+" FOUND-"+(offlineItem.getValue()!=null?"TRUE":"FALSE"));
        return offlineItem.getValue();
    }

    /**
     * Returns the helper's list for that class name and parent. The log reads its size, so the
     * list must not be null.
     */
    public List<OfflineItem> getOfflineObjList(String classNameObject, String parentId){
        List<OfflineItem> list = dbHelper.getOfflineList(classNameObject, parentId);
        Log.i("OFFLINE", classNameObject+" FOUND-"+list.size());
        return list;
    }

    /**
     * A List is unpacked one level: each element is stored separately under the same parent, keyed
     * by its runtime class name and the id from APIOffline.getObjectId. An empty list stores
     * nothing. Any other object is stored whole, and a null object throws at getClass().
     */
    public void addToOffline(String parentId, Object object){
        if(object instanceof List)
            for (Object item : (List<Object>)object)
                addToOffline(parentId, item.getClass().getName(), APIOffline.getObjectId(item), item, defTimeCache);
        else
            addToOffline(parentId, object.getClass().getName(), APIOffline.getObjectId(object), object, defTimeCache);
    }

    private void addToOffline(String parentId, String classNameObject, String id, Object object, int timeCache){
        Log.i("OFFLINE", classNameObject+" ADD id="+id);
        OfflineItem offlineItem = new OfflineItem(parentId, classNameObject, id, object);
        // Deleting before saving means re-adding an object with the same class name and id
        // replaces the old entry instead of adding a second one.
        dbHelper.deleteOffline(offlineItem.getClassNameObject(), offlineItem.getId());
        dbHelper.saveOffline(offlineItem);
    }

    /**
     * Also removes children under the parent name built from Document.class and this id, whatever
     * class name was given. The returned count covers only the first delete.
     */
    public int deleteOffline(String classNameObject, String id){
        Log.i("OFFLINE", classNameObject+" DELETE id="+id);
        int res = dbHelper.deleteOffline(classNameObject, id);
        String parent = APIOffline.genParentName(Document.class, id);
        dbHelper.deleteOfflineChilds(parent);
        return res;
    }

    /**
     * Inserts the group, reads it back by the new id so the caller gets what the database holds,
     * and announces it to subscribers.
     */
    public TaskGroupItem createTaskGroup(final String taskName, final String parentId, final Object parentObj) {
        final long id = dbHelper.createTaskGroup(taskName, parentId, parentObj);
        Log.i("TASK", "create group "+taskName+" id="+id);

        TaskGroupItem item = getTaskGroupById(id);
        KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().onNext(item);
        return item;
    }

    /**
     * The group is created first so its database id is known. Each given task gets that group id
     * (the caller's TaskItems are changed) and is inserted, then the group is reloaded with its
     * stored tasks. Subscribers get two updates: one after the group insert and one after the
     * tasks.
     */
    public TaskGroupItem createTaskGroup(final TaskGroupItem taskGroupItem){

        final TaskGroupItem item = createTaskGroup(taskGroupItem.getTaskGroupName(), taskGroupItem.getParent(), taskGroupItem.getParentObj());
        if(taskGroupItem.getTasks().size() > 0){
            for (TaskItem taskItem: taskGroupItem.getTasks()){
                taskItem.setGroupId(item.getId());
                createTask(taskItem);
            }
        }

        TaskGroupItem newItem = getTaskGroupById(item.getId());
        KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().onNext(newItem);
        return newItem;
    }

    /**
     * Stores the call description with null for the helper's last argument, then returns the row
     * read back by the new id.
     */
    public TaskItem createTask(final int groupId, final String taskName, final String parentId, final String serviceClassName,
                               final String methodName, final Class[] paramsClass, final Object[] paramsObjects){
        final long id = dbHelper.createTask(groupId, taskName, parentId, serviceClassName,
                methodName, paramsClass, paramsObjects, null);
        Log.i("TASK",  "save "+taskName+" id="+id);

        return dbHelper.getTaskById(id);
    }

    /**
     * Passes on only the description fields; the task's own id, state, date and error are not
     * copied.
     */
    private void createTask(TaskItem taskItem){
        createTask(taskItem.getGroupId(), taskItem.getTaskName(), taskItem.getParent(), taskItem.getClassServiceName(),
                taskItem.getMethodName(), taskItem.getParamsClass(), taskItem.getParamsObjects());
    }

    private TaskGroupItem getTaskGroupById(long id){
        return dbHelper.getTaskGroupById(id);
    }

    /**
     * IN_WORK selection from the helper, as opposed to ALL in getHistoryTaskList.
     */
    public List<TaskGroupItem> getNewTaskList(final String parent){
        return dbHelper.getTaskGroupsList(parent, DataBaseHelper.TASK_SELECT.IN_WORK);
    }

    public TaskItem getTaskById(long id){
        return dbHelper.getTaskById(id);
    }

    public List<TaskGroupItem> getHistoryTaskList(final String parent){
        return dbHelper.getTaskGroupsList(parent, DataBaseHelper.TASK_SELECT.ALL);
    }

    /**
     * After writing the state, reloads the task and then its group so subscribers see the new
     * state. The task must still exist, since getGroupId is called on the reloaded item.
     */
    public TaskItem updateTaskState(long taskId, int taskState, DefaultErrorBundle error){
        dbHelper.updateTaskState(taskId, taskState, error);

        TaskItem taskItem = dbHelper.getTaskById(taskId);
        TaskGroupItem taskGroupItem = dbHelper.getTaskGroupById(taskItem.getGroupId());

        KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().onNext(taskGroupItem);
        return taskItem;
    }

    /**
     * Same write, reload and announce sequence as updateTaskState, for a task's result.
     */
    public TaskItem updateTaskResult(long taskId, Object result){
        dbHelper.updateTaskResult(taskId, result);

        TaskItem taskItem = dbHelper.getTaskById(taskId);
        TaskGroupItem taskGroupItem = dbHelper.getTaskGroupById(taskItem.getGroupId());

        KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().onNext(taskGroupItem);
        return taskItem;
    }

    /**
     * The row is already gone, so subscribers get a placeholder that carries only the deleted id,
     * with null name, parent and object and no tasks.
     */
    public int deleteTaskGroup(int taskGroupId){
        int result = dbHelper.deleteTaskGroup(taskGroupId);

        KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().onNext(new TaskGroupItem(taskGroupId, null, null, null));
        return result;
    }

    /**
     * Unlike the other task changes, this sends nothing to the task-group subject.
     */
    public int deleteTask(int taskId){
        return dbHelper.deleteTask(taskId);
    }

    public long fixProgressTasks(){
        return dbHelper.fixProgressTasks();
    }

    public boolean taskInProcess(){
        return dbHelper.taskInProcess();
    }

}
