/*
 * Lets the user point the app at a different server by scanning a QR code, then moves on to the
 * login screen. The change-server button opens QRScannerActivity only when Utils.checkPermission
 * returns true for the camera. A later permission result that grants every requested permission
 * runs the scan again. The scanned text is stored as the server URL, the stored paths and avatar
 * are cleared, the static client URLs are updated, and the activity is replaced by LoginActivity.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService;
import kz.ralrivel.kazakhmys.ui.activity.LoginActivity;
import kz.ralrivel.kazakhmys.ui.activity.QRScannerActivity;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class StartConfigFragment extends Fragment {

    private static final String KEY_NAME_NOT_INVALIDATED = "key_not_invalidated";
    static final String DEFAULT_KEY_NAME = "default_key";
    /**
     * Request codes: SCAN_QR is matched in onActivityResult, and REQUEST_PERMISSION_CAMERA is
     * matched in onRequestPermissionsResult.
     */
    private static final int SCAN_QR = 1001;

    private static final int REQUEST_PERMISSION_CAMERA = 1002;

    @BindView(R.id.logo)
    ImageView logo;

    @Inject
    LocalStorage localStorage;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    ServerConfig serverConfig;

    public StartConfigFragment() {
    }

    /**
     * Null arguments leave the fragment with no arguments set, rather than with an empty bundle.
     */
    public static StartConfigFragment newInstance(Bundle args) {
        StartConfigFragment fragment = new StartConfigFragment();
        if(args != null)
            fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_startconfig, container, false);

        // Injection must happen here, because onActivityResult uses localStorage and serverConfig.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);

        logo.setImageResource(R.drawable.ic_almexecm_logo);

        return view;
    }

    @OnClick(R.id.bChangeServer)
    void onChangeServer(){
        runBarScaner();
    }

    private void runBarScaner() {
        if(Utils.checkPermission(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA))
            startActivityForResult(new Intent(getActivity(),QRScannerActivity.class),SCAN_QR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the scan request code, and only when the returned intent carries a "res"
        // extra; other results leave everything unchanged.
        if(requestCode == SCAN_QR && data != null && data.hasExtra("res") ){
            String url = data.getStringExtra("res");
            localStorage.setServerUrl(url);
            // The static field is updated in place, so code that reads
            // AbstractBaseClientService.thriftUrl sees the new value without a restart.
            AbstractBaseClientService.thriftUrl = serverConfig.getThriftAPIUrl();

            // The chat path, server path, avatar and static chat URL are all reset, so values from
            // the previous server are not reused.
            localStorage.setServerPath(null);
            localStorage.setServerPathChat(null);
            AbstractBaseClientService.chatUrl = "";
            localStorage.setServerAvatar(null);
            Toast.makeText(getActivity(),getResources().getString(R.string.load_server_config_done),Toast.LENGTH_LONG).show();

            // LoginActivity opens and the current activity finishes, so Back does not return to
            // this configuration screen.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which Android delivers when the request is interrupted, is
        // ignored.
        if(requestCode == REQUEST_PERMISSION_CAMERA && grantResults.length > 0) {
            boolean granted = true;
            // Every permission in the request must be granted; a single denial prevents the scan
            // from starting.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED)
                    granted = false;
            }
            if (granted)
                runBarScaner();
        }
    }
}
