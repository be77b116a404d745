/*
 * A task group with its id, name, parent reference and a list of tasks. The status methods work
 * out the group's error, completion and latest date by scanning the tasks it currently holds.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;

public class TaskGroupItem{
    private int id;
    private String taskGroupName;
    private String parent;
    private Object parentObj;
    private ArrayList<TaskItem> tasks;

    public TaskGroupItem(int id, String taskGroupName, String parent, Object parentObj) {
        this.id = id;
        this.taskGroupName = taskGroupName;
        this.parent = parent;
        this.parentObj = parentObj;

        // Always starts empty, so tasks must be added after construction, for example by the
        // helper when loading a group.
        this.tasks = new ArrayList<TaskItem>();
    }

    public void addTasks(List<TaskItem> taskList){
        this.tasks.addAll(taskList);
    }

    public void addTask(final TaskItem taskItem){
        this.tasks.add(taskItem);
    }

    public String getTaskGroupName() {
        return taskGroupName;
    }

    public int getId() {
        return id;
    }

    public String getParent() {
        return parent;
    }

    public Object getParentObj() {
        return parentObj;
    }

    public ArrayList<TaskItem> getTasks() {
        return tasks;
    }

    /**
     * Returns the error of the first task, in list order, whose state is STATE_ERROR. Returns null
     * when no task is in error or when that task has no error set.
     */
    public DefaultErrorBundle getGroupError(){
        for (TaskItem taskItem : getTasks()) {
            if(taskItem.getState() == TaskItem.STATE_ERROR){
                return taskItem.getException();
            }
        }
        return null;
    }

    /**
     * True only when every task is STATE_DONE, so a single new, retrying or deleted task makes it
     * false. An empty group counts as done.
     */
    public boolean isDone(){
        for (TaskItem taskItem : getTasks()) {
            if(taskItem.getState() != TaskItem.STATE_DONE){
                return false;
            }
        }
        return true;
    }

    /**
     * Largest task date, for example 250 for dates 100 and 250. Returns -1 when there are no tasks
     * or every date is -1 or below.
     */
    public long getTaskGroupDate(){
        long result = -1L;
        for (TaskItem taskItem : getTasks()) {
            if(taskItem.getTaskDate() > result){
                result = taskItem.getTaskDate();
            }
        }
        return result;
    }
}
