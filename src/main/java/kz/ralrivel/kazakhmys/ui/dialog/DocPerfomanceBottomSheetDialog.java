/*
 * Shows a bottom sheet with a single remind button. The host sets the execution tree and the
 * callback before showing it, and a click hands that tree to the callback and closes the sheet.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kz.ralrivel.kazakhmys.R;

public class DocPerfomanceBottomSheetDialog extends BottomSheetDialog {

    private ICallback iCallback;
    private ExecutionTree executionTree;

    public DocPerfomanceBottomSheetDialog(Context context) {
        super(context);
    }

    public void setCallback(ICallback callback) {
        this.iCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the window's decor view, so the remind button must exist by
        // the time onCreate runs.
        ButterKnife.bind(this);
    }

    public void setExecutionTree(ExecutionTree executionTree) {
        this.executionTree = executionTree;
    }

    @OnClick(R.id.bRemind)
    public void remindClick() {
        if (iCallback != null) {
            // Passes whatever tree was last set, which is null if setExecutionTree was never
            // called.
            iCallback.onRemind(executionTree);
        }
        // The sheet closes on every click, even when no callback is set.
        dismiss();
    }

    public interface ICallback {
        void onRemind(ExecutionTree executionTree);
    }
}
