/*
 * Node of a multi-level list that holds an execution tree or a passed stage, or neither when it is
 * built as an empty level-0 placeholder. Besides the library's level and children, it records its
 * parent, its position and sibling count within that parent, and whether children have been
 * loaded, which addChildren sets. Setting the expanded state notifies an optional callback, but
 * only when the state actually changes.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.ralrivel.kaz.thrift.gen.PassedStage;
import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class CourseOfPerformanceItem extends RecyclerViewItem {
    private boolean empty = false;
    private final ExecutionTree executionTree;
    private final PassedStage passedStage;
    private int inParentPosition;
    private int inParentChildCount;
    private boolean loaded;
    private CourseOfPerformanceItem parent;
    private ICallback callback;

    /**
     * Placeholder node: level 0, no payload, and isEmpty returns true.
     */
    public CourseOfPerformanceItem() {
        super(0);
        executionTree = null;
        passedStage = null;
        empty = true;
    }

    /**
     * Each payload constructor sets exactly one payload, so the other getter returns null.
     */
    public CourseOfPerformanceItem(int level, ExecutionTree executionTree) {
        super(level);
        this.executionTree = executionTree;
        this.passedStage = null;
    }

    public CourseOfPerformanceItem(int level, PassedStage passedStage) {
        super(level);
        this.passedStage = passedStage;
        this.executionTree = null;
    }

    public boolean isEmpty() {
        return this.empty;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public ExecutionTree getExecutionTree() {
        return executionTree;
    }

    public PassedStage getPassedStage() {
        return passedStage;
    }

    public void setParent(CourseOfPerformanceItem parent) {
        this.parent = parent;
    }

    public CourseOfPerformanceItem getParent() {
        return this.parent;
    }

    public void setInParentChildPosition(int position) {
        this.inParentPosition = position;
    }

    public int getInParentPosition() {
        return inParentPosition;
    }

    public void setInParentChildCount(int childCount) {
        this.inParentChildCount = childCount;
    }

    public int getInParentChildCount() {
        return inParentChildCount;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        // Compared before super changes the state, so a call with the current value fires no
        // callback.
        boolean notify = isExpanded() != isExpanded;
        super.setExpanded(isExpanded);
        if (notify && callback != null) {
            callback.onExpandChange(isExpanded);
        }
    }

    @Override
    public void addChildren(List<RecyclerViewItem> children) {
        super.addChildren(children);
        // loaded becomes true even for an empty list, and nothing shown here sets it back to
        // false.
        loaded = true;
    }

    public interface ICallback {
        void onExpandChange(boolean isExpanded);
    }
}
