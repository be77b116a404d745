/*
 * Holds four RxJava BehaviorSubjects that serve as shared event channels for task group items,
 * string offline updates, push items and fragment types. Callers reach them only through the
 * getters, so every holder of the same instance emits and subscribes on the same subjects.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3;
import kz.ralrivel.kazakhmys.ui.adapters.models.PushItem;

public class Subjects {
    /**
     * Each subject starts empty, so a subscriber that arrives before the first onNext gets nothing
     * until an item is emitted; later subscribers get the latest item first. The same holds for
     * the three subjects below.
     */
    BehaviorSubject<TaskGroupItem> taskGroupUpdateBehaviorSubject = BehaviorSubject.create();
    BehaviorSubject<String> offlineUpdateBehaviorSubject = BehaviorSubject.create();
    BehaviorSubject<PushItem> pushUpdateBehaviorSubject = BehaviorSubject.create();
    BehaviorSubject<MainActivity3.FragmentType> filterDocBehaviorSubject = BehaviorSubject.create();

    public Subjects(Context context) {
    }

    public BehaviorSubject<TaskGroupItem> getTaskGroupUpdateBehaviorSubject() {
        return taskGroupUpdateBehaviorSubject;
    }

    public BehaviorSubject<String> getOfflineUpdateBehaviorSubject() {
        return offlineUpdateBehaviorSubject;
    }

    public BehaviorSubject<PushItem> getPushUpdateBehaviorSubject() {
        return pushUpdateBehaviorSubject;
    }

    public BehaviorSubject<MainActivity3.FragmentType> getFilterDocBehaviorSubject() {
        return filterDocBehaviorSubject;
    }
}
