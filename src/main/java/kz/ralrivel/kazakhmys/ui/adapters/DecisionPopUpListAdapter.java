/*
 * Supplies rows for a pop-up list of decision actions taken from three lists shown back to back:
 * own actions, then reassignment actions, then additional-agreement actions. A position is mapped
 * to its list by subtracting the sizes of the lists before it. A divider follows the last row of
 * each of the first two sections, and a tap hands that row's StageLinkAction to the listener.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.StageLinkAction;

import java.util.List;

import kz.ralrivel.kazakhmys.R;

public class DecisionPopUpListAdapter extends BaseAdapter {

    List<StageLinkAction> myStageLinkAction;
    List<StageLinkAction> reassignmentStageLinkAction;
    List<StageLinkAction> additionalAgreementStageLinkAction;
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    private OnItemEventListener onItemEventListener;

    public DecisionPopUpListAdapter(Context context, List<StageLinkAction> myStageLinkAction,
                                    List<StageLinkAction> reassignmentStageLinkAction,
                                    List<StageLinkAction> additionalAgreementStageLinkAction,
                                    OnItemEventListener onItemEventListener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.onItemEventListener = onItemEventListener;
        this.myStageLinkAction = myStageLinkAction;
        this.reassignmentStageLinkAction = reassignmentStageLinkAction;
        this.additionalAgreementStageLinkAction = additionalAgreementStageLinkAction;
    }

    /**
     * Sets both activity and context; the inflater taken from the activity's system service
     * replaces the one made on the line before.
     */
    public DecisionPopUpListAdapter(Activity activity, List<StageLinkAction> myStageLinkAction,
                                    List<StageLinkAction> reassignmentStageLinkAction,
                                    List<StageLinkAction> additionalAgreementStageLinkAction,
                                    OnItemEventListener onItemEventListener) {
        this.activity = activity;
        this.context = activity;
        inflater = LayoutInflater.from(context);
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.onItemEventListener = onItemEventListener;
        this.myStageLinkAction = myStageLinkAction;
        this.reassignmentStageLinkAction = reassignmentStageLinkAction;
        this.additionalAgreementStageLinkAction = additionalAgreementStageLinkAction;
    }

    @Override
    public int getCount() {
        // The row count is the sum of the three sizes, so none of the lists may be null.
        return myStageLinkAction.size() + reassignmentStageLinkAction.size() +
                additionalAgreementStageLinkAction.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the action.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call instead of using the view argument.
        View root = inflater.inflate(R.layout.item_decision, null);
        TextView name = (TextView) root.findViewById(R.id.name);
        root.findViewById(R.id.devider).setVisibility(isShowDevider(i) ? View.VISIBLE : View.GONE);
        final StageLinkAction currentStageLinkAction = getCurrentStageLinkAction(i);
        name.setText(currentStageLinkAction.getLink().getDecision());
        root.setOnClickListener(view1 -> {
            onItemEventListener.onItemClick(currentStageLinkAction);
        });
        return root;
    }

    /**
     * With 2 own and 3 reassignment actions, the divider shows under rows 1 and 4. An empty own
     * list makes the first test -1, which never matches.
     */
    private boolean isShowDevider(int i) {
        return i == myStageLinkAction.size() - 1 || i == myStageLinkAction.size()
                + reassignmentStageLinkAction.size() - 1;
    }

    /**
     * Example with 2 own and 3 reassignment actions: i = 1 gives own.get(1), i = 4 gives
     * reassignment.get(2), and i = 5 gives additional.get(0).
     */
    private StageLinkAction getCurrentStageLinkAction(int i) {
        return i < myStageLinkAction.size() ? myStageLinkAction.get(i) : i <
                myStageLinkAction.size() + reassignmentStageLinkAction.size() ?
                reassignmentStageLinkAction.get(i - myStageLinkAction.size()) :
                additionalAgreementStageLinkAction.get(i - myStageLinkAction.size() -
                        reassignmentStageLinkAction.size());
    }

    public interface OnItemEventListener {
        void onItemClick(StageLinkAction stageLinkAction);
    }
}
