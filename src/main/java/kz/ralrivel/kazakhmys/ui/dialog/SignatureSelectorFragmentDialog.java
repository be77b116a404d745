/*
 * Lets the user choose how a document attachment is signed: a key file copied into app storage, a
 * key picked from a list the presenter loads, or a Gryada module with one of its media devices.
 * Depending on the dialog type, it then either saves that choice or signs the attachment with it.
 * Every choice lands in one SignSettingsModel, which is read from LocalStorage when the view is
 * built and then changed by the spinner, list, text and file-picker callbacks. The presenter is
 * attached in onCreateView and detached in onDestroyView. It loads keys, media devices and
 * signatures, and reports back through the MvpView methods here. Signing runs from onAcceptClick,
 * which saves the settings, through signAttachment, onSignature and onSignatureAttachmentResult,
 * and ends by passing the result to the IDialogCallback and dismissing.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cunoraz.tagview.Tag;
import com.ralrivel.dsign.IITSign2;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.ExtInfo;
import com.ralrivel.kaz.thrift.gen.GryadaSettings;
import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.ui.adapters.GryadaModuleAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.KeyMediaAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.KeysListSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel.SIGN_TYPE;
import kz.ralrivel.kazakhmys.ui.presenters.SignatureSelectorDialogPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import timber.log.Timber;

/**
 * Implements the presenter's MvpView so the presenter can push key lists, media devices,
 * signatures and progress state back into this dialog.
 */
public class SignatureSelectorFragmentDialog extends BaseDialog implements SignatureSelectorDialogPresenter.MvpView {
    public static final String TAG = "SignatureSelectorFragmentDialog";
    @BindView(R.id.rvCertSelector) RecyclerView rvCertSelector;
    @BindView(R.id.etPassword) TextInputEditText etPassword;
    @BindView(R.id.etUserName) TextInputEditText etUserName;
    @BindView(R.id.spSignatureMethod) Spinner spSignatureMethod;
    @BindView(R.id.spGryadaModule) Spinner spGryadaModule;
    @BindView(R.id.tvSelectedFile) TextView tvSelectedFile;
    @BindView(R.id.bAccept) MaterialButton bAccept;
    @BindView(R.id.llSignMethodGryada) View llSignMethodGryada;
    @BindView(R.id.llSignMethodStore) View llSignMethodStore;
    @BindView(R.id.llSignMethodFile) View llSignMethodFile;
    @BindView(R.id.vInputPassword) View vInputPassword;
    @BindView(R.id.bCancel) MaterialButton bCancel;
    @BindView(R.id.bSelectFile) MaterialButton bSelectFile;
    @Inject SignatureSelectorDialogPresenter presenter;
    @Inject LocalStorage localStorage;
    @Inject ServerConfig serverConfig;
    @Inject UserIdAndTokenHelper userIdAndTokenHelper;
    @BindView(R.id.vProgress) View progress;
    @BindView(R.id.spGryadaDevice) Spinner spGryadaDevice;
    private IDialogCallback dialogCallback;
    private Attachment attachment;
    private String registryId;
    private KeysListSelectorAdapter keysListSelectorAdapter;
    private KeyMediaAdapter keyMediaAdapter;
    private GryadaModuleAdapter gryadaModuleAdapter;
    private List<IITSign2.KeyMedia> mediaDevicesList;
    private SignSettingsModel signSettingsModel;
    /**
     * Defaults to SELECT. refreshForm reads it while the view is created, so setDlgType has to be
     * called before the dialog is shown for the password field and button label to match.
     */
    private DLG_TYPE dlgType = DLG_TYPE.SELECT;

    public enum DLG_TYPE { SELECT, SIGN }

    public void setDlgType(DLG_TYPE dlgType) {
        this.dlgType = dlgType;
    }

    @Override
    public void showServerErrorDialog(Throwable error) {
        // Errors whose message is null or empty are dropped without showing anything.
        if (!TextUtils.isEmpty(error.getMessage())) {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(error);
            serverErrorDialog.show(getFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops the presenter from calling back into views that have just been torn
        // down.
        presenter.onDetachView();
    }

    public void setDialogCallback(IDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * Passes a null attachment, so only the registry id, if it is non-empty, reaches the
     * arguments.
     */
    public static SignatureSelectorFragmentDialog newInstance(String registryId) {
        return newInstance(null, registryId);
    }

    public static SignatureSelectorFragmentDialog newInstance(Attachment attachment, String registryId) {
        Bundle args = new Bundle();
        // Only present values are written. A null attachment or an empty registryId such as ""
        // leaves its key absent, and the matching field in onCreateView stays null.
        if (attachment != null) {
            args.putParcelable("kz.ralrivel.kazakhmys.ATTACHMENT", attachment);
        }
        if (!TextUtils.isEmpty(registryId)) {
            args.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        }
        SignatureSelectorFragmentDialog fragment = new SignatureSelectorFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onStart because the dialog window is ready by then; it stretches the
            // dialog to full width and sizes its height to the content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the title must come before the dialog's content is set, which happens after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_signature_selector, container, false);
        // Injection has to come before presenter.onAttachView and the localStorage reads below,
        // which would otherwise see null fields.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);
        presenter.onAttachView(this);
        if (getArguments() != null) {
            if (getArguments().containsKey("kz.ralrivel.kazakhmys.ATTACHMENT")) {
                attachment = getArguments().getParcelable("kz.ralrivel.kazakhmys.ATTACHMENT");
            }
            if (getArguments().containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = getArguments().getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
        }
        // Without saved settings the dialog starts on the key-file method, with no file path
        // chosen yet.
        signSettingsModel = localStorage.getSignSettings();
        if (signSettingsModel == null) {
            signSettingsModel = new SignSettingsModel(SIGN_TYPE.LOCAL_FILE, null, null);
        }

        ExtInfo extInfo = localStorage.getExtInfo();
        List<String> spItems = new ArrayList<>();
        spItems.add(getContext().getResources().getString(R.string.sign_type_loadfile));
        spItems.add(getContext().getResources().getString(R.string.sign_type_store));
        // The Gryada entry is added only when ExtInfo holds at least one Gryada setting, so
        // spinner positions are 0 for a key file, 1 for the key store and 2 for Gryada.
        if (extInfo != null && extInfo.getGryadaSettings() != null && extInfo.gryadaSettings.size() > 0) {
            spItems.add(getContext().getResources().getString(R.string.sign_type_gryada));
        }
        ArrayAdapter<String> arrayAdapterSignMethod = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, spItems);
        spSignatureMethod.setAdapter(arrayAdapterSignMethod);
        // The position maps to the sign type and decides which of the three method panels is
        // visible. refreshForm's setSelection call goes through this listener, and that is how the
        // saved method's panel first appears.
        spSignatureMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 0) {
                    signSettingsModel.setSignType(SIGN_TYPE.LOCAL_FILE);
                    llSignMethodStore.setVisibility(View.GONE);
                    llSignMethodGryada.setVisibility(View.GONE);
                    llSignMethodFile.setVisibility(View.VISIBLE);
                    etPassword.requestFocus();
                } else if (pos == 1) {
                    signSettingsModel.setSignType(SIGN_TYPE.REMOTE_FILE_STORE);
                    llSignMethodFile.setVisibility(View.GONE);
                    llSignMethodGryada.setVisibility(View.GONE);
                    llSignMethodStore.setVisibility(View.VISIBLE);
                    // The key list adapter is rebuilt each time this method is chosen, so the keys
                    // are requested again every time.
                    initTableCert();
                    etPassword.requestFocus();
                } else if (pos == 2) {
                    signSettingsModel.setSignType(SIGN_TYPE.GRIADA);
                    llSignMethodFile.setVisibility(View.GONE);
                    llSignMethodStore.setVisibility(View.GONE);
                    llSignMethodGryada.setVisibility(View.VISIBLE);
                    initGryada();
                    // With Gryada, focus goes to the user name if it is still blank, and to the
                    // password otherwise.
                    if (TextUtils.isEmpty(etUserName.getText())) {
                        etUserName.requestFocus();
                    } else {
                        etPassword.requestFocus();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        refreshForm();
        return view;
    }

    /**
     * Sets the password field's visibility and the button label from dlgType, then selects the
     * spinner position for the saved sign type. For example, after a file is picked with
     * LOCAL_FILE saved, position 0 is selected and the copied file's name is shown.
     */
    private void refreshForm() {
        switch (dlgType) {
            case SELECT:
                vInputPassword.setVisibility(View.GONE);
                bAccept.setText(R.string.save);
                break;
            case SIGN:
                vInputPassword.setVisibility(View.VISIBLE);
                bAccept.setText(R.string.sign);
                break;
        }
        switch (signSettingsModel.getSignType()) {
            case LOCAL_FILE:
                spSignatureMethod.setSelection(0);
                tvSelectedFile.setText(signSettingsModel.getFilePath());
                break;
            case REMOTE_FILE_STORE:
                spSignatureMethod.setSelection(1);
                break;
            case GRIADA:
                spSignatureMethod.setSelection(2);
                break;
        }
    }

    /**
     * Builds the key list for the key-store method. The adapter's paging callback passes the page
     * number and a page size of 999 to presenter.getAllPrivateKeys, and the results come back
     * through updateKeysList. Tapping a key stores its PrivateKeyInfo in the model, which
     * signAttachment later uses for the key id.
     */
    private void initTableCert() {
        keysListSelectorAdapter = new KeysListSelectorAdapter(getActivity());
        keysListSelectorAdapter.setRecyclerView(rvCertSelector);
        keysListSelectorAdapter.setOnItemEventListener(new KeysListSelectorAdapter.OnItemEventListener() {
            @Override
            public void onItemSelected(PrivateKeyInfo model) {
                signSettingsModel.setPrivateKeyInfo(model);
            }
        });
        rvCertSelector.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCertSelector.setLayoutManager(layoutManager);
        keysListSelectorAdapter.setLoadingLayout(R.layout.view_loading);
        keysListSelectorAdapter.setPageItemsCount(999);
        keysListSelectorAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int pageNumber, int pageItemsCount) {
                presenter.getAllPrivateKeys(pageNumber, pageItemsCount);
            }

            @Override
            public void loadMoreClick(int i, int i2) {

            }
        });
        rvCertSelector.setAdapter(keysListSelectorAdapter);
        // Loading starts only after the adapter is attached to the RecyclerView. Its results are
        // applied in updateKeysList.
        keysListSelectorAdapter.startLoading();
    }

    /**
     * Converts each GryadaSettings in ExtInfo into an IITSign2.GryadaAppSettings, turning the
     * order number into a string, and fills the module spinner with them. Picking a module saves
     * it on its own to the library's settings file and asks the presenter for that module's media
     * devices. Those arrive in onKeyMediaListUpdate and fill the device spinner.
     */
    private void initGryada() {
        List<IITSign2.GryadaAppSettings> gryadaAppSettingsList = new ArrayList<>();
        ExtInfo extInfo = localStorage.getExtInfo();
        if (extInfo != null && extInfo.getGryadaSettings() != null) {
            for (GryadaSettings gryadaSettingsModel : extInfo.getGryadaSettings()) {
                IITSign2.GryadaAppSettings gryadaAppSettings = new IITSign2.GryadaAppSettings();
                gryadaAppSettings.pName = gryadaSettingsModel.getName();
                gryadaAppSettings.pOrderNumber = String.valueOf(gryadaSettingsModel.getOrderNumber());
                gryadaAppSettings.pSN = gryadaSettingsModel.getSerialNr();
                gryadaAppSettings.pAddress = gryadaSettingsModel.getAddress();
                gryadaAppSettings.pAddressMask = gryadaSettingsModel.getAddressMask();
                gryadaAppSettingsList.add(gryadaAppSettings);
            }
        }
        // An empty module list hides the module spinner instead of showing it empty.
        if (gryadaAppSettingsList.size() > 0) {
            spGryadaModule.setVisibility(View.VISIBLE);
        } else {
            spGryadaModule.setVisibility(View.GONE);
        }
        gryadaModuleAdapter = new GryadaModuleAdapter(getContext());
        gryadaModuleAdapter.setItems(gryadaAppSettingsList);
        spGryadaModule.setAdapter(gryadaModuleAdapter);
        // Restores the saved module by looking up its position in the adapter.
        if (signSettingsModel.getGryadaAppSettings() != null) {
            spGryadaModule.setSelection(gryadaModuleAdapter.getItemPos(signSettingsModel.getGryadaAppSettings()));
        }
        spGryadaModule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The position indexes the same list given to the adapter, so pos points at the
                // module shown in the spinner.
                IITSign2.GryadaAppSettings gryadaAppSettings = gryadaAppSettingsList.get(pos);
                signSettingsModel.setGryadaAppSettings(gryadaAppSettings);
                // пересохраняем настройки грядовских модулей, чтогы обновились настройки выбранного грядовского
                // модуля внутри самой библиотеки
                List<IITSign2.GryadaAppSettings> gryadaAppSettingsList = new ArrayList<>();
                gryadaAppSettingsList.add(signSettingsModel.getGryadaAppSettings());
                IITSign2.saveGryadaSettingsToFile(SignatureSelectorFragmentDialog.this.getContext(), gryadaAppSettingsList);
                presenter.getMediaDevices(getContext());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The device adapter starts empty and is filled only when onKeyMediaListUpdate delivers
        // devices.
        keyMediaAdapter = new KeyMediaAdapter(getContext());
        spGryadaDevice.setAdapter(keyMediaAdapter);
        spGryadaDevice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // mediaDevicesList is the list last given to keyMediaAdapter, so pos matches. The
                // device is stored inside the selected module's settings object, not as a separate
                // field of the model.
                IITSign2.KeyMedia keyMedia = mediaDevicesList.get(pos);
                signSettingsModel.getGryadaAppSettings().device = keyMedia;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Copies the user name into the model on every change, so onAcceptClick saves whatever is
        // in the field.
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                signSettingsModel.setUserName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Selects the saved module again after the listener is in place, without animation.
        // Setting the user name text also fires the watcher above, which writes the same value
        // back into the model.
        if (signSettingsModel.getGryadaAppSettings() != null) {
            spGryadaModule.setSelection(gryadaModuleAdapter.getItemPos(signSettingsModel.getGryadaAppSettings()), false);
            etUserName.setText(signSettingsModel.getUserName());
        }
    }

    /**
     * Keeps the list so the device spinner's positions can be turned back into KeyMedia objects.
     * It then reselects the device saved in the current module's settings, if there is one.
     */
    @Override
    public void onKeyMediaListUpdate(List<IITSign2.KeyMedia> list) {
        mediaDevicesList = list;
        keyMediaAdapter.setItems(list);
        if (signSettingsModel.getGryadaAppSettings() != null && signSettingsModel.getGryadaAppSettings().device != null) {
            spGryadaDevice.setSelection(keyMediaAdapter.getItemPos(signSettingsModel.getGryadaAppSettings().device));
        }
    }

    /**
     * Settings are saved before any check, so the chosen method is kept even when SIGN validation
     * fails below. Without a callback nothing further happens and the dialog stays open.
     */
    @OnClick(R.id.bAccept)
    public void onAcceptClick() {
        localStorage.setSignSettings(signSettingsModel);
        final String password = etPassword.getText().toString();
        if (dialogCallback != null) {
            if (dlgType == DLG_TYPE.SELECT) {
                dialogCallback.onSelectKey(signSettingsModel);
                dismiss();
            } else {
                // The Gryada user name is checked before the password, so a blank user name is
                // reported first.
                if (signSettingsModel.getSignType() == SIGN_TYPE.GRIADA && TextUtils.isEmpty(etUserName.getText().toString())) {
                    Toast.makeText(getActivity(), R.string.error_username_empty, Toast.LENGTH_LONG).show();
                    etUserName.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(getActivity(), R.string.error_password_empty, Toast.LENGTH_LONG).show();
                    etPassword.requestFocus();
                    return;
                }
                // The model was just written to localStorage above, and signAttachment reads its
                // settings back from there.
                signAttachment(attachment, password);
            }
        }
    }


    @OnClick(R.id.bCancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.bSelectFile)
    public void onSelectFileClick() {
        openFileManager();
    }

    /**
     * Chooses the signing route by the saved sign type. A key file goes to the IIT route when the
     * server's sign provider is UA, and to the Kaz route with an absolute key path otherwise. The
     * key store signs with the chosen key's id. Gryada always uses the IIT route with the current
     * settings model. The IIT and Kaz routes also pass the registry's access policy and the
     * attachment's existing-signature flag.
     */
    public void signAttachment(Attachment attachment, String password) {
        SignSettingsModel model = localStorage.getSignSettings();
        if (model.getSignType() == SIGN_TYPE.LOCAL_FILE) {
            // Rebuilds the path from the app files directory and the stored file name; for
            // example, a saved name "key.p12" becomes "<filesDir>/key.p12", which is where
            // onActivityResult copied it.
            String keyFilePath = getContext().getFilesDir().getPath() + "/" + model.getFilePath();
            if (serverConfig.getSignProvider() == ServerConfig.SignProvider.UA) {
                presenter.getAttachmentSignatureIIT(attachment.getId(), signSettingsModel, password,
                        UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), attachment.isHasDigitalSign());
            } else {
                presenter.getAttachmentSignatureKaz(attachment.getId(), keyFilePath, password,
                        UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), attachment.isHasDigitalSign());
            }
        } else if (model.getSignType() == SIGN_TYPE.REMOTE_FILE_STORE) {
            // Does nothing until a key has been chosen in the server key list.
            if (model.getPrivateKeyInfo() == null) {
                return;
            }
            // Sends only the attachment id, the selected key's id and the password.
            presenter.signAttachmentUsingServerKeyStorage(attachment.getId(), model.getPrivateKeyInfo().getId(), password);
        } else if (model.getSignType() == SIGN_TYPE.GRIADA) {
            presenter.getAttachmentSignatureIIT(attachment.getId(), signSettingsModel, password,
                    UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), attachment.isHasDigitalSign());
        }
    }

    /**
     * The presenter has produced a signature string for the attachment and now attaches it on that
     * attachment id.
     */
    @Override
    public void onSignature(String signature, String attachmentId) {
        presenter.signAttachmentWithSignature(signature, attachmentId);
    }

    /**
     * The success toast is shown only when result is true, but the callback and dismiss run in
     * both cases.
     */
    @Override
    public void onSignatureAttachmentResult(String signature, Boolean result) {
        if (result) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.document_signed_result), Toast.LENGTH_LONG).show();
        }
        if (dialogCallback != null) {
            dialogCallback.onSignatureAttachmentResult(signature, result);
        }
        dismiss();
    }

    /**
     * Accepts any MIME type. If no app can handle the picker intent, the failure is only logged
     * and the user gets no message.
     */
    private void openFileManager() {
        Intent openFileChooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openFileChooserIntent.setType("*/*");
        try {
            startActivityForResult(openFileChooserIntent, ARG.PICKFILE_RESULT_CODE);
        } catch (ActivityNotFoundException e) {
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }

    /**
     * Handles the key file the user picked: the file is copied into the app files directory, and
     * the copy's name, which is what fileToFolder returns, becomes the model's file path.
     * refreshForm then shows that name. A blank name or a failed copy shows the load-certificate
     * error and keeps the old path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that is cancelled or returns nothing delivers null data, and that case is
        // ignored.
        if (data == null) return;
        //retrieve data when single file is selected
        if (requestCode == ARG.PICKFILE_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            String fileName = Utils.getFileName(getContext(), fileUri);
            if (!TextUtils.isEmpty(fileName)) {
                try {
                    fileName = Utils.fileToFolder(getContext(), fileUri, getContext().getFilesDir().getPath()).getName();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), getResources().getString(R.string.error_load_certificate), Toast.LENGTH_LONG).show();
                    return;
                }
                // The file name is stored only when copying succeeded.
                signSettingsModel.setFilePath(fileName);
                refreshForm();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.error_load_certificate), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fades the overlay to fully transparent over 300 ms, then sets it to GONE in the end callback
     * so it stops covering the form.
     */
    @Override
    public void hideProgress() {
        progress.animate().alpha(0.0f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The null check guards the end callback, which fires 300 ms after the call.
                if (progress != null) {
                    progress.setAlpha(0.0f);
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * The overlay is made visible before the fade so the animation to 0.8 alpha can be seen. The
     * end callback sets the same values again once the fade ends.
     */
    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        progress.animate().alpha(0.8f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                if (progress != null) {
                    progress.setAlpha(0.8f);
                    progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    /**
     * Does nothing when the key-store method was never opened, because the adapter only exists
     * after initTableCert. After each load it marks the saved key as selected, or clears the
     * selection when no key is saved.
     */
    @Override
    public void updateKeysList(List<RResultObject<PrivateKeyInfo>> keys) {
        if (keysListSelectorAdapter != null) {
            keysListSelectorAdapter.endLoading(keys);
            if (signSettingsModel.getPrivateKeyInfo() != null) {
                keysListSelectorAdapter.setSelectedKeyId(signSettingsModel.getPrivateKeyInfo().getId());
            } else {
                keysListSelectorAdapter.setSelectedKeyId(null);
            }
        }
    }

    /**
     * A tag-view Tag that carries a Document along with its display text.
     */
    public static class TagObj extends Tag {
        protected Document document;

        public Document getDocument() {
            return document;
        }

        public void setDocument(Document document) {
            this.document = document;
        }

        public TagObj(String text) {
            super(text);
        }
    }

    /**
     * onSelectKey receives the saved settings in SELECT mode. onSignatureAttachmentResult receives
     * the signature and its outcome once signing in SIGN mode completes.
     */
    public interface IDialogCallback {
        void onSelectKey(SignSettingsModel signSettingsModel);
        void onSignatureAttachmentResult(String signature, Boolean result);
    }
}
