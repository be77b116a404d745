/*
 * Bottom sheet that hosts DocumentActionFragment as a child and closes itself when that fragment
 * reports a chosen action. onViewCreated turns an optional security classification list from the
 * arguments into an IN filter on securityClassificationIds. It adds the filter to the same bundle
 * and hands that bundle to the child. The dialog opens half expanded.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class DocumentActionsBottomSheet extends BottomSheetDialogFragment implements DocumentActionFragment.IFragmentCallback{

    public static final String TAG = "DocumentActionsBottomSheet";
    /**
     * Stays null when the arguments carry no classification list, and then no filter key is added
     * for the child.
     */
    private FilterItem filterItemSecurityClassifications;

    public static DocumentActionsBottomSheet newInstance(Bundle args) {
        DocumentActionsBottomSheet sheet = new DocumentActionsBottomSheet();
        sheet.setArguments(args);

        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_document_actions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        if(bundle.containsKey("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST")) {
            ArrayList classifications = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST");
            filterItemSecurityClassifications = new FilterItem();
            filterItemSecurityClassifications.setFType(FilterFieldType.STRING);
            filterItemSecurityClassifications.setCondition(FilterCondition.IN);
            filterItemSecurityClassifications.setField("securityClassificationIds");
            // The field name, STRING type and IN condition are fixed. Only the value is derived
            // from the list, by Utils.createSecurityClassificationFilterItem.
            filterItemSecurityClassifications.setValue(Utils.createSecurityClassificationFilterItem(classifications));
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();


        // The bundle is this fragment's own arguments object, so the filter is stored there as
        // well as reaching the child.
        if(filterItemSecurityClassifications != null) bundle.putParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION", filterItemSecurityClassifications);

        // replace removes any child already in the container. This sheet is passed as the child's
        // callback so that onActionSelected can dismiss it.
        fragmentTransaction.replace(R.id.action_fragment_container, DocumentActionFragment.newInstance(bundle, this));
        fragmentTransaction.commit();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                // The sheet container is looked up in onShow, once the dialog's views exist. Its
                // behavior is then forced to half expanded.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public void onActionSelected() {
        dismiss();
    }
}
