/*
 * Connects a LoginFragment to its inflated layout. The constructor looks up each required view in
 * the source view with ButterKnife's Utils, which throws if an id is missing or has the wrong
 * type. It stores the views in the fragment's fields and attaches debouncing click listeners that
 * forward to the fragment's handlers. unbind reverses this once, clearing those fields and
 * detaching every listener so the old view tree no longer calls into the fragment.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View viewLogo;

  private View viewSelectLocale;

  /**
   * The sign-in and change-server views have no field on the fragment, so these references are the
   * only way unbind can reach them to remove their listeners.
   */
  private View viewSignInButton;

  private View viewChangeServer;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.loginET = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordET'", EditText.class);
    target.saveAccountSwitchSC = Utils.findRequiredViewAsType(source, R.id.saveAccountSwitch, "field 'saveAccountSwitchSC'", SwitchCompat.class);
    // The logo is both a field and a click target, so it is found once as a plain View and then
    // cast, letting one reference serve both roles.
    view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'onLogoClick'");
    target.logo = Utils.castView(view, R.id.logo, "field 'logo'", ImageView.class);
    viewLogo = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // finished with the current one, which keeps a quick double tap from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bSelectLocale, "field 'bSelectLocale' and method 'onSelectLocale'");
    target.bSelectLocale = Utils.castView(view, R.id.bSelectLocale, "field 'bSelectLocale'", Button.class);
    viewSelectLocale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectLocale();
      }
    });
    target.tvServerUrl = Utils.findRequiredViewAsType(source, R.id.tvServerUrl, "field 'tvServerUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_sign_in_button, "method 'onEnterClick'");
    viewSignInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bChangeServer, "method 'onChangeServer'");
    viewChangeServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeServer();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws because target was cleared on the first, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginET = null;
    target.passwordET = null;
    target.saveAccountSwitchSC = null;
    target.logo = null;
    target.bSelectLocale = null;
    target.tvServerUrl = null;

    viewLogo.setOnClickListener(null);
    viewLogo = null;
    viewSelectLocale.setOnClickListener(null);
    viewSelectLocale = null;
    viewSignInButton.setOnClickListener(null);
    viewSignInButton = null;
    viewChangeServer.setOnClickListener(null);
    viewChangeServer = null;
  }
}
