/*
 * Bottom sheet dialog that shows a document's number as its title and hosts an
 * OfflineCommandListFragment for that document. newInstance stores the Document in the arguments,
 * and onCreateView inflates and binds the layout. onViewCreated reads the Document, embeds the
 * list fragment as a child and sets the title, or dismisses the sheet when no Document is present.
 * The list's count callback dismisses the sheet once the count of new tasks reaches zero. The
 * dialog opens half expanded.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Document;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kz.ralrivel.kazakhmys.R;

public class OfflineModalBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "OfflineModalBottomSheet";
    public static final String DOC_ID_PARAM = "docId";
    public static final String DOC_PARAM = "doc";

    @BindView(R.id.tvDocumentName)
    TextView tvDocumentName;

    /**
     * doc may be null; onViewCreated then dismisses the sheet.
     */
    public static OfflineModalBottomSheet newInstance(Document doc) {
        OfflineModalBottomSheet fragment = new OfflineModalBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable(DOC_PARAM, doc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_document, container, false);

        // Binding here fills tvDocumentName before onViewCreated writes the title.
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sheet dismisses itself if there are no arguments, if the key is absent, or if the
        // stored Document is null.
        if (getArguments() != null && getArguments().containsKey(DOC_PARAM)) {
            Document document = getArguments().getParcelable(DOC_PARAM);
            if (document != null) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                // The key "document" matches what OfflineCommandListFragment reads in
                // onCreateView.
                bundle.putParcelable("document", document);
                OfflineCommandListFragment offlineCommandListFragment = OfflineCommandListFragment.newInstance(bundle);
                // The callback is set before commit so the sheet receives every count change. Only
                // a new count of 0 acts: 1 → 0 dismisses the sheet, while 3 → 2 leaves it open.
                offlineCommandListFragment.setCallback((oldTaskGroupCount, newTaskGroupCount) -> {
                    if (newTaskGroupCount == 0) {
                        dismiss();
                    }
                });
                // The child fragment manager ties the list's lifecycle to this sheet. replace
                // swaps out any fragment already in fragmentContainerOffline.
                ft.replace(R.id.fragmentContainerOffline, offlineCommandListFragment);
                ft.commit();

                // The document number is used when it is non-empty; a null or empty number falls
                // back to the system number.
                tvDocumentName.setText(!TextUtils.isEmpty(document.getNumberDocument()) ? document.getNumberDocument() : document.getSystemNumber());
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The state is set in the show listener, where the dialog's design_bottom_sheet container
        // can be looked up, so the sheet opens half expanded.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            }
        });
        return dialog;
    }

}
