/*
 * Dialog that lists the certificate details of one digital signature, identified by an id passed
 * through newInstance. onCreateView inflates the layout, injects the presenter through the
 * application component, attaches itself as the presenter's view, prepares the list and asks the
 * presenter for the certificate info. The presenter answers through the MvpView methods:
 * updateData replaces the list contents, and showServerErrorDialog reports failures. onResume
 * widens the window to full width.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrivel.kaz.thrift.gen.CertificateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.CertificateInfoListAdapter;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;
import kz.ralrivel.kazakhmys.utils.Utils;

public class CertificateFragmentDialog extends BaseDialog implements CertificateFragmentDialogPresenter.MvpView {

    public static final String TAG = "CertificateFragmentDialog";

    private static final String ARG_DIGITAL_SIGN_ID = "kz.ralrivel.kazakhmys.ui.dialog.ARG_DIGITAL_SIGN_ID";

    Map<String, String> certInfo = new HashMap<>();

    //region Binding
    @BindView(R.id.rvCertList)
    RecyclerView rvCertList;
    //endregion

    //region Inject
    @Inject
    CertificateFragmentDialogPresenter presenter;
    //endregion

    //region Adapter
    private CertificateInfoListAdapter adapterCerts;
    //endregion

    public static DialogFragment newInstance(String digitalSignId) {
        Bundle args = new Bundle();
        args.putString(ARG_DIGITAL_SIGN_ID, digitalSignId);

        DialogFragment fragment = new CertificateFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // Applied on every resume, before super, so the window fills the width and wraps its
        // content height.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.fragment_key_certificate_dialog, container, false);

        // Injection must come before onAttachView, since presenter stays null until it runs.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        // The view is attached before any request, so the presenter has somewhere to send its
        // replies.
        presenter.onAttachView(this, this, view);

        // The list is set up before the request, so adapterCerts already exists when updateData
        // delivers results.
        initializeTableView();

        // The id comes from the arguments stored by newInstance. If the key is absent, getString
        // gives null, and that null is passed on.
        String digitalSignId = getArguments().getString(ARG_DIGITAL_SIGN_ID);
        presenter.getCertificateInfo(digitalSignId);

        return view;
    }

    private void initializeTableView() {
        rvCertList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapterCerts = new CertificateInfoListAdapter(getContext());
        adapterCerts.setLoadingLayout(R.layout.view_loading);
        adapterCerts.setPageItemsCount(999);
        adapterCerts.setRecyclerView(rvCertList);
        // The 16 dp spacing, converted to pixels, becomes the gap that ItemDecoration puts around
        // every item.
        rvCertList.addItemDecoration(new ItemDecoration(Utils.dpToPx(getContext(), 16.0F)));
        rvCertList.setAdapter(adapterCerts);
    }

    @Override
    public void showServerErrorDialog(Throwable error) {
        // Errors with a null or empty message show no dialog at all.
        if (!TextUtils.isEmpty(error.getMessage())) {
            ServerErrorDialog.newInstance(error).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateData(List<CertificateInfo> certificateInfoList) {
        // Clearing first means each answer replaces the list rather than adding to it. The
        // incoming list is copied into a new ArrayList before it is handed to endLoading.
        adapterCerts.clearItems();
        adapterCerts.endLoading(new ArrayList<>(certificateInfoList));
    }

    /**
     * Pads every item by spaceHeight on the left, right and bottom, and adds the same gap on top
     * of the first item only, so neighbouring items are one gap apart rather than two. Example
     * with spaceHeight 48 px: item 0 gets top 48 and bottom 48, while item 1 keeps top 0 from
     * super and gets bottom 48, so 48 px separate them.
     */
    class ItemDecoration extends RecyclerView.ItemDecoration {
        private int spaceHeight;

        public ItemDecoration(int spaceHeight) {
            this.spaceHeight = spaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Only position 0 gets top padding, so the list starts with the same gap as between
            // items.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spaceHeight;
            }

            outRect.left = spaceHeight;
            outRect.right = spaceHeight;
            outRect.bottom = spaceHeight;
        }
    }
}
