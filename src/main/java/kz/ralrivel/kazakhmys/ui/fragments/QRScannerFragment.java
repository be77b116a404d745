/*
 * Camera QR scanner that accepts only codes whose BlowfishUtils decryption with a fixed key yields
 * text starting with "http", and returns that text to the calling activity. onViewCreated binds
 * views, connects the decoder's overlay and read listener, and sets up the flash toggle. onResume
 * starts the camera preview and onPause stops it. Each scanned code passes through onQRCodeRead,
 * where scannerInProgress blocks overlapping reads. A match is returned as the "res" extra with
 * RESULT_OK and the activity finishes. A failed decrypt or non-matching text re-enables scanning.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dlazaro66.qrcodereaderview.OverScannerView;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.utils.BlowfishUtils;

/**
 * Сканер QR-кода.
 */
public class QRScannerFragment extends BaseFragment
        implements QRCodeReaderView.OnQRCodeReadListener {
    @BindView(R.id.qrscanner)
    QRCodeReaderView mydecoderview;
    @BindView(R.id.bCameraLight)
    ImageView bCameraLight;
    @BindView(R.id.barScanner)
    View barScanner;
    @BindView(R.id.panelInfo1)
    View panelInfo1;
    @BindView(R.id.panelInfo2)
    View panelInfo2;
    @Inject
    CryptoManager cryptoManager;
    /**
     * Set to true when handling of a code starts and reset only when the code is rejected. After a
     * result is sent it stays true, so no second result follows while the activity finishes.
     */
    private boolean scannerInProgress;

    public static QRScannerFragment newInstance() {
        QRScannerFragment fragment = new QRScannerFragment();
        // An empty bundle keeps getArguments() non-null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before any view exists.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qrscanner, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here rather than in onCreateView, so the bound fields stay null until
        // this point.
        ButterKnife.bind(this, view);
        mydecoderview.setOverScannerView((OverScannerView) view.findViewById(R.id.overscanner));
        mydecoderview.setOnQRCodeReadListener(this);
        // The icon is set from the current flash state. A click toggles the flash and then reads
        // the state back, so the icon follows what the camera reports.
        bCameraLight.setImageResource(mydecoderview.isFlashOn() ? R.drawable.ic_light : R.drawable.ic_light_off);
        bCameraLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydecoderview.flashOn(!mydecoderview.isFlashOn());
                bCameraLight.setImageResource(mydecoderview.isFlashOn() ? R.drawable.ic_light : R.drawable.ic_light_off);
            }
        });
    }

    /**
     * Returns the text under the extra key "res" with RESULT_OK to the activity that started this
     * one, then finishes the host activity.
     */
    private void sendResult(String res) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("res", res);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    @OnClick(R.id.bActionClose)
    public void onCloseScanner() {
        getActivity().finish();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // Codes read while one is still being handled are skipped.
        if (scannerInProgress) {
            return;
        }

        scannerInProgress = true;

        try {
            String resText = BlowfishUtils.decrypt(text, "QR_KEY_PLACEHOLDER");

            // For example, decrypted text beginning with "https" passes because it starts with
            // "http". Empty text or any other prefix is dropped and scanning continues.
            if (!TextUtils.isEmpty(resText) && resText.startsWith("http")) {
                sendResult(resText);
            } else {
                scannerInProgress = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            scannerInProgress = false;
        }
    }

    @Override
    public void cameraNotFound() {

    }

    @Override
    public void QRCodeNotFoundOnCamImage() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview runs only while the fragment is resumed and is stopped again in onPause.
        mydecoderview.getCameraManager().startPreview();

    }

    @Override
    public void onPause() {
        super.onPause();
        mydecoderview.getCameraManager().stopPreview();
    }
}
