/*
 * Builds the course-of-performance tree for a document. It loads the passed stages together with
 * their execution trees, loads the execution tree beneath one stage on demand, and fetches a
 * document attachment. The recursive createTreeItem turns service responses into
 * CourseOfPerformanceItem objects, linking each child to its parent and recording its place among
 * its siblings before the lists reach the MvpView. Every request shows progress, uses
 * CACHE_ONERROR, and hides progress in both callbacks. View calls happen only when mvpView is set.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PassedStage;
import com.multilevelview.models.RecyclerViewItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.CourseOfPerformanceItem;

public class CourseOfPerformancePresenter extends FragmentPresenter<CourseOfPerformancePresenter.MvpView> {
    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public CourseOfPerformancePresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Each passed stage becomes a depth-0 item, and its non-empty list of execution trees becomes
     * children at depth 1 and below. A stage with an empty list is added with no children. A null
     * object in the result gives the view an empty list. Items follow the HashMap's key iteration
     * order.
     */
    @SuppressWarnings("unchecked")
    public void getAllPassedStages(AppCompatActivity appCompatActivity, Document document, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) {
                showProgress();
                // An exception thrown inside the flatMap mapping reaches the error callback below,
                // so progress is hidden on that path as well.
                documentClientServiceRx.getAllPassedStages(document.getId(), documentAccessPolicy, kazFilter, APICache.CACHE_ONERROR)
                        .flatMap(new Function<RResult<HashMap<PassedStage, List<ExecutionTree>>>, Observable<List<CourseOfPerformanceItem>>>() {
                            @Override
                            public Observable<List<CourseOfPerformanceItem>> apply(RResult<HashMap<PassedStage, List<ExecutionTree>>> result) throws Exception {
                                List<CourseOfPerformanceItem> itemList = new ArrayList<>();
                                if (result.getObject() != null) {
                                    HashMap<PassedStage, List<ExecutionTree>> passedStagesMap = result.getObject();
                                    Set<PassedStage> passedStageSet = passedStagesMap.keySet();
                                    for (PassedStage passedStage : passedStageSet) {
                                        CourseOfPerformanceItem courseOfPerformanceItem = new CourseOfPerformanceItem(0, passedStage);
                                        List<ExecutionTree> executionTrees = passedStagesMap.get(passedStage);
                                        if (executionTrees.size() > 0) {
                                            courseOfPerformanceItem.addChildren(createTreeItem(courseOfPerformanceItem, executionTrees, 1));
                                        }
                                        itemList.add(courseOfPerformanceItem);
                                    }
                                }
                                return Observable.just(itemList);
                            }
                        })
                        .subscribe(itemList -> {
                            hideProgress();
                            if (mvpView != null) {
                                mvpView.updateCourseOfPerformanceItems(itemList);
                            }
                        }, throwable -> {
                            hideProgress();
                            throwable.printStackTrace();
                            if (mvpView != null) {
                                mvpView.showServerErrorDialog(throwable);
                            }
                        });
    }

    /**
     * Loads the children for one stage item that is already shown. The server returns the trees
     * under that item's passed stage, and they are built from depth 1 with the item as their
     * parent. The view then receives both the item and its new children, so it can attach them.
     */
    @SuppressWarnings("unchecked")
    public void getExecutionTree(CourseOfPerformanceItem item, Document document, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) {
        showProgress();
        documentClientServiceRx.getExecutionTree(document.getId(), item.getPassedStage(), documentAccessPolicy, kazFilter, APICache.CACHE_ONERROR)
                .flatMap(new Function<RResult<ExecutionTree>, Observable<List<RecyclerViewItem>>>() {
                    @Override
                    public Observable<List<RecyclerViewItem>> apply(RResult<ExecutionTree> result) throws Exception {
                        return Observable.just(createTreeItem(item, result.getObjectList(), 1));
                    }
                })
                .subscribe(items -> {
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.updateCourseOfPerformanceChildItemsList(item, items);
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Recursively converts execution trees into items at the given depth. For three trees at depth
     * 1, the items get child positions 0, 1 and 2, each with child count 3 and parent
     * topCourseOfPerformanceItem. If the second tree has two child trees, they become depth-2
     * items with positions 0 and 1, count 2, and that second item as their parent. A null or empty
     * child list ends the recursion.
     */
    private List<RecyclerViewItem> createTreeItem(CourseOfPerformanceItem topCourseOfPerformanceItem, List<ExecutionTree> executionTrees, int depth) {
        List<RecyclerViewItem> treeItems = new ArrayList<>();
        int pos = 0;
        for (ExecutionTree executionTree1 : executionTrees) {
            CourseOfPerformanceItem courseOfPerformanceItem1 = new CourseOfPerformanceItem(depth, executionTree1);
            courseOfPerformanceItem1.setParent(topCourseOfPerformanceItem);
            courseOfPerformanceItem1.setInParentChildPosition(pos);
            courseOfPerformanceItem1.setInParentChildCount(executionTrees.size());
            if (executionTree1.getChildTree() != null && executionTree1.getChildTree().size() > 0) {
                courseOfPerformanceItem1.addChildren(createTreeItem(courseOfPerformanceItem1, executionTree1.getChildTree(), depth + 1));
            }
            // pos counts siblings at this level only; each recursive call keeps its own counter
            // starting at 0.
            pos++;
            treeItems.add(courseOfPerformanceItem1);
        }
        return treeItems;
    }

    public interface MvpView {
        void updateCourseOfPerformanceItems(List<CourseOfPerformanceItem> items);

        void updateCourseOfPerformanceChildItemsList(CourseOfPerformanceItem item, List<RecyclerViewItem> recyclerViewItemList);

        void showServerErrorDialog(Throwable throwable);

        /**
         * Receives the whole RResult wrapper, so the view must unwrap the attachment itself.
         */
        void returnDocumentAttachmentById(RResult<Attachment> result);
    }

    /**
     * Passes the result to the view without unwrapping it. The view is called only when both the
     * result and the view are non-null.
     */
    public void getDocumentAttachmentById(String documentId, DocumentAccessPolicy documentAccessPolicy) {
        showProgress();
        documentClientServiceRx
                .getDocumentAttachmentById(documentId, documentAccessPolicy, APICache.CACHE_ONERROR)
                .subscribe(result -> {
                    hideProgress();
                    if (result != null && mvpView != null) {
                        mvpView.returnDocumentAttachmentById(result);
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }
}
