/*
 * Builds an error dialog from either an exception or a key and message pair, storing both strings
 * in the fragment arguments. onCreateView reads them back and shows the message, or a generic
 * server-error string when either is empty. When the key is WRONG_SESSION, the session data is
 * cleared and LoginActivity is started, unless the host is already LoginActivity.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.activity.LoginActivity;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;

/**
 * Диалоговое окно, с сообщением об ошибки.
 */
public class ServerErrorDialog extends BaseDialog {

  /**
   * Simple class name, usable as the tag when showing this dialog.
   */
  public static final String TAG = ServerErrorDialog.class.getSimpleName();

  /**
   * Ключи для преобразования данных в агрументы.
   */
  private static final String ARG_KEY = "kz.ralrivel.kazakhmys.ui.dialog.ARG_KEY";
  private static final String ARG_ERROR_MESSAGE = "kz.ralrivel.kazakhmys.ui.dialog.ARG_ERROR_MESSAGE";

  /**
   * Текст ошибки.
   */
  @BindView(R.id.dialog_error_message) TextView errorMessageLabel;

  /**
   * Метод создания диалога с ошибкой, принимающую экземпляр исключения.
   * @param exception исключение выброшенное при ошибки.
   * @return диалоговое окно {@link DialogFragment}.
   */
  public static ServerErrorDialog newInstance(Throwable exception) {
    // Only PreconditionException yields a separate key and message. Every other branch uses one
    // string for both. For example, a RuntimeException with no message gives null for both, and
    // onCreateView then shows R.string.app_server_error. The specific Thrift types are tested
    // before the general TException branch.
    String key, message;
    if (exception instanceof PreconditionException) {
      PreconditionException preconditionException = (PreconditionException) exception;
      key = preconditionException.getPreconditionExceptionKey();
      message = preconditionException.getMessage();
    } else if (exception instanceof ServerException) {
      ServerException serverException = (ServerException) exception;
      key = serverException.getServerExceptionKey();
      message = key;
    } else if (exception instanceof TException) {
      TException tException = (TException) exception;
      key = tException.getMessage();
      message = key;
    } else {
      key = exception.getMessage();
      message = key;
    }

    return newInstance(key, message);
  }

  /**
   * Метод создания диалога с ошибкой, принимающую ключ ошибки и сообщение.
   * @param key ключ ошибки.
   * @param message сообщение ошибки.
   * @return диалоговое окно {@link DialogFragment}.
   */
  public static ServerErrorDialog newInstance(String key, String message) {
    // Fragment arguments are kept by the framework, so key and message survive when the dialog is
    // recreated.
    Bundle arguments = new Bundle();
    arguments.putString(ARG_KEY, key);
    arguments.putString(ARG_ERROR_MESSAGE, message);
    ServerErrorDialog dialogFragment = new ServerErrorDialog();
    dialogFragment.setArguments(arguments);
    return dialogFragment;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The title feature has to be requested before the dialog's content is set, which happens
    // after this method returns.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_error, container, false);
    unbinder = ButterKnife.bind(this, view);

    String key = getArguments().getString(ARG_KEY);
    String message = getArguments().getString(ARG_ERROR_MESSAGE);

    // Both strings must be non-empty. For the ServerException and TException paths they are equal,
    // so an empty key alone sends the dialog to the fallback text.
    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(message)) {
      // Upper-casing makes the match case-insensitive, so "wrong_session" also triggers the
      // logout. On LoginActivity, only the message is shown.
      if (key.toUpperCase().equals("WRONG_SESSION") && !(getActivity() instanceof LoginActivity)) {
        // Session data is cleared before LoginActivity starts, so the login screen opens without
        // the old session.
        new UserIdAndTokenHelper(getActivity()).clearSessionData();
        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
      }
      // The message is shown even when a new LoginActivity was just started.
      errorMessageLabel.setText(message);
    } else {
      errorMessageLabel.setText(R.string.app_server_error);
    }
    return view;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }
}
