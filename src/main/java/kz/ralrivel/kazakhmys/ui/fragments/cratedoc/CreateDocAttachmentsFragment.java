/*
 * Drives the attachments step of document creation: it shows an attachment list, lets the user
 * pick files, and reports every change to the hosting flow through FragmentCallback. On view
 * creation it reads the account, pattern group, pattern and registry id from the arguments and
 * attaches the presenter. It then fills the list from attachments the callback already holds or,
 * when there are none, asks the presenter to build them from the pattern's templates. A picked
 * file is checked against a stored size limit, uploaded by the presenter, and added to the list
 * when attachmentLoadingDone arrives. After each add or delete, the whole current list is sent to
 * the callback.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.ralrivel.kaz.thrift.gen.PatternAttachmentTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocPatternSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocAttachmentsFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import timber.log.Timber;

public class CreateDocAttachmentsFragment extends BaseLoadingFragment implements CreateDocAttachmentsFragmentPresenter.MvpView {
  public static final String TAG = CreateDocAttachmentsFragment.class.getCanonicalName();

  /**
   * Comes from the constructor or, failing that, from a host context that implements the
   * interface. onNextClick and onCreateView call it without a null check, so one must be set by
   * then.
   */
  private FragmentCallback fragmentCallback;
  @Inject
  ChatHelper chatHelper;
  @Inject
  UserIdAndTokenHelper userIdAndTokenHelper;
  @Inject
  CreateDocAttachmentsFragmentPresenter presenter;
  @Inject
  LocalStorage localStorage;
  @BindView(R.id.atDocumentAttachments)
  AttachmentContentItemView2 atDocumentAttachments;
  private DocumentPattern pattern;
  private DocumentPatternGroup patternGroup;
  private String registryId;
  private Document document;
  private InfoForCreateDoc infoForCreateDoc;
  private String resultContentItemId;
  private CreateDocPatternSelectorAdapter selectorAdapter;
  private Account account;
  /**
   * Holds the status passed to openFileManager until the picker result arrives, because the picker
   * intent does not carry it. It is null for files added through the add button.
   */
  private AttachmentExtStatus currentAttachmentExtStatus;

  public CreateDocAttachmentsFragment() {
  }

  public CreateDocAttachmentsFragment(FragmentCallback fragmentCallback) {
    this.fragmentCallback = fragmentCallback;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A callback given to the constructor takes precedence over the host.
    if (fragmentCallback == null && context instanceof FragmentCallback) {
      fragmentCallback = (FragmentCallback) context;
    }
  }

  /**
   * The arguments are copied into a fresh bundle, so a null bundle gives empty arguments and later
   * edits to the caller's bundle do not reach the fragment.
   */
  public static CreateDocAttachmentsFragment newInstance(FragmentCallback fragmentCallback, Bundle bundle) {
    CreateDocAttachmentsFragment fragment = new CreateDocAttachmentsFragment(fragmentCallback);
    Bundle extras = new Bundle();
    if (bundle != null) {
      extras.putAll(bundle);
    }
    fragment.setArguments(extras);
    return fragment;
  }

  @OnClick(R.id.back_button)
  public void onBackClick() {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  @OnClick(R.id.next_button)
  public void onNextClick() {
    // On the last page the document is created directly instead of moving to the next step.
    if (!fragmentCallback.isLastPage(getClass(), 0)) {
      fragmentCallback.onAttachmentsNextClick();
    } else {
      fragmentCallback.createDocument(getClass(), false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_createdoc_attachments, container, false);
    // Injection must come before presenter.onAttachView and any use of localStorage, since those
    // fields stay empty until then.
    KazakhmysApplication.getComponent(getActivity()).inject(this);
    ButterKnife.bind(this, view);

    Bundle extras = getArguments();
    if (extras != null) {
      if (extras.containsKey("kz.ralrivel.kazakhmys.ACCOUNT")) {
        account = extras.getParcelable("kz.ralrivel.kazakhmys.ACCOUNT");
      }
      if (extras.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP")) {
        patternGroup = extras.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP");
      }
      if (extras.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN")) {
        pattern = extras.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN");
      }
      if (extras.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
        registryId = extras.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
      }
    }

    presenter.onAttachView(this, this, view);

    atDocumentAttachments.setAttachmentAddCallback(new AttachmentContentItemView2.AttachmentAddCallback() {
      @Override
      public void onAddAttachmentClick() {
        openFileManager(null);
      }

      @Override
      public void onAttachmentClick(Attachment attachment) {

      }

      @Override
      public void onAttachmentDeleteClick(Attachment attachment) {
        if (fragmentCallback != null) {
          fragmentCallback.onAttachmentsUpdateList(atDocumentAttachments.getValue());
        }
      }
    });

    // Existing attachments are restored as they are, so templates are applied only when that list
    // is empty. A null or empty template list adds nothing.
    List<UploadItem> attachments = fragmentCallback.getAttachments();
    if (attachments.size() > 0) {
      for (UploadItem uploadItem : attachments) {
        atDocumentAttachments.addAttachment(uploadItem);
      }
    } else {
      List<PatternAttachmentTemplate> templateList = fragmentCallback.getInfoForCreateDoc().getTemplates();
      if (templateList != null && templateList.size() > 0) {
        presenter.createAttachmentsFromTemplate(templateList, registryId);
      }
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.onDetachView();
  }

  @Override
  public void showServerErrorDialog(Throwable throwable) {
    // The dialog is skipped when the fragment has no activity or the error has no message, so such
    // errors are not shown to the user.
    if (getActivity() != null && !TextUtils.isEmpty(throwable.getMessage())) {
      ServerErrorDialog.newInstance(throwable).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
    }
  }

  private void openFileManager(AttachmentExtStatus attachmentExtStatus) {
    currentAttachmentExtStatus = attachmentExtStatus;
    Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
    intent2.setType("*/*");
    try {
      startActivityForResult(intent2, ARG.PICKFILE_RESULT_CODE);
    } catch (ActivityNotFoundException ex) {
      Timber.e("No activity can handle picking a file. Showing alternatives.");
    }
  }

  @Override
  public void updateAdapter(RResult<DocumentPattern> rResult, boolean clear) {
    if (clear) {
      selectorAdapter.clearItems();
    }
    selectorAdapter.endLoading(new ArrayList(rResult.getResultList()), true);
  }

  @Override
  public void attachmentLoadingDone(UploadItem item) {
    atDocumentAttachments.addAttachment(item);
    if (fragmentCallback != null) {
      fragmentCallback.onAttachmentsUpdateList(atDocumentAttachments.getValue());
    }
  }

  @Override
  public void attachmentCreateFromDone(List<UploadItem> uploadItems) {
    for (UploadItem uploadItem : uploadItems) {
      atDocumentAttachments.addAttachment(uploadItem);
    }

    if (fragmentCallback != null) {
      fragmentCallback.onAttachmentsUpdateList(atDocumentAttachments.getValue());
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Without an intent there is no file URI to upload, so the result is ignored whatever its
    // code.
    if (data == null) {
      return;
    }

    if (requestCode == ARG.PICKFILE_RESULT_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        Uri uri = data.getData();

        // Upload only if the file fits the server-provided size limit
        Map<String, String> appSettings = localStorage.getInfo();
        // Defaults to 0 when the setting is absent, which lets only empty files pass the check. A
        // value that is not a number makes parseLong throw.
        long maxSize = 0;
        if (appSettings != null && appSettings.containsKey("MAX_FILE_SIZE")) {
          maxSize = Long.parseLong(appSettings.get("MAX_FILE_SIZE"));
        }
        long fileSize = Utils.getFileSize(getActivity(), data.getData());

        // The file size is compared directly with the setting. With MAX_FILE_SIZE "1048576", a
        // file of 1048576 passes, and one of 1048577 opens the error dialog showing the readable
        // limit.
        if (fileSize <= maxSize) {
          // The stored status goes into the upload item, so the presenter receives it together
          // with the file.
          presenter.uploadFile(document, new UploadItem(getActivity(), uri, currentAttachmentExtStatus), null);
        } else {
          ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error, Utils.readableFileSize(maxSize)))
              .show(getFragmentManager(), TAG);
        }
      }
    }

  }

  /**
   * Implemented by the hosting flow, which owns the attachment list across steps: getAttachments
   * restores it, and onAttachmentsUpdateList receives the full list after each change.
   */
  public interface FragmentCallback extends FragmentCrateDocBaseCallback {
    InfoForCreateDoc getInfoForCreateDoc();

    void onAttachmentsUpdateList(List<UploadItem> uploadItems);

    void onAttachmentsNextClick();

    List<UploadItem> getAttachments();
  }
}
