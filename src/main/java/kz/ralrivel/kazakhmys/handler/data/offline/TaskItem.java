/*
 * Describes one stored call: a service class name, a method name, and its parameter types and
 * values. It also carries its group, parent, date, state code, error details and result. DONE is
 * 0, ERROR and DELETED are negative, and PROGRESS, NEW and RETRY are positive.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;

public class TaskItem{
    public static final int STATE_ERROR = -1;
    public static final int STATE_DELETED = -2;
    public static final int STATE_DONE = 0;
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_NEW = 10;
    public static final int STATE_RETRY = 20;


    private long id;
    private int groupId;
    private String taskName;
    private String parent;
    private String classServiceName;
    private String methodName;
    private Class[] paramsClass;
    private Object[] paramsObjects;
    private String resultName;
    private long taskDate;
    /**
     * Holds one of the STATE_ constants; TaskGroupItem compares it with STATE_ERROR and
     * STATE_DONE.
     */
    private int state;
    private DefaultErrorBundle exception;
    private String errorType;
    private Object resultValue;



    /**
     * id arrives as an int but is kept as a long. resultValue is not set here and starts null.
     */
    public TaskItem(int id, int groupId, String taskName, String parent, String classServiceName, String methodName,
                    Class[] paramsClass, Object[] paramsObjects, String resultName, long taskDate, int state,
                    final DefaultErrorBundle error, String errorType) {
        this.id = id;
        this.groupId = groupId;
        this.taskName = taskName;
        this.parent = parent;
        this.classServiceName = classServiceName;
        this.methodName = methodName;
        this.paramsClass = paramsClass;
        this.paramsObjects = paramsObjects;
        this.resultName = resultName;
        this.taskDate = taskDate;
        this.state = state;
        this.exception = error;
        this.errorType = errorType;
    }

    /**
     * OfflineCoreDB.createTaskGroup uses this to point the task at the newly stored group before
     * inserting it.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getParent() {
        return parent;
    }

    public String getClassServiceName() {
        return classServiceName;
    }

    public String getMethodName() {
        return methodName;
    }

    public Class[] getParamsClass() {
        return paramsClass;
    }

    public Object[] getParamsObjects() {
        return paramsObjects;
    }

    public long getTaskDate() {
        return taskDate;
    }

    public int getState() {
        return state;
    }

    public DefaultErrorBundle getException() {
        return exception;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setException(DefaultErrorBundle exception) {
        this.exception = exception;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getResultValue() {
        return resultValue;
    }

    public void setResultValue(Object resultValue) {
        this.resultValue = resultValue;
    }
}
