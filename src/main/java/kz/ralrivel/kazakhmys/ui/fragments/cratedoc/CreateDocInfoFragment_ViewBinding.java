/*
 * Looks up the CreateDocInfoFragment views in the source view and assigns them to its fields. The
 * three clickable views are kept in fields of their own so that unbind can detach their listeners.
 * Any missing id, or a view of the wrong class, fails binding at once. unbind reverses everything,
 * and calling it twice throws.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SecurityClassChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;

/**
 * Binds the views of CreateDocInfoFragment and wires ivtbBack, bNext and llAddRelation to its
 * click handlers until unbind is called.
 */
public class CreateDocInfoFragment_ViewBinding implements Unbinder {
  private CreateDocInfoFragment target;

  private View viewBack;

  private View viewNext;

  private View viewAddRelation;

  public CreateDocInfoFragment_ViewBinding(final CreateDocInfoFragment target, View source) {
    this.target = target;

    View view;
    // A plain findRequiredView throws when the id is absent. The AsType variant also throws when
    // the view is not of the given class, with the quoted field name in the message.
    target.tvSearchListEmpty = Utils.findRequiredView(source, R.id.tvSearchListEmpty, "field 'tvSearchListEmpty'");
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rvSearchList, "field 'rvSearchList'", RecyclerView.class);
    target.bSearchExtNum = Utils.findRequiredViewAsType(source, R.id.bSearchExtNum, "field 'bSearchExtNum'", MaterialButton.class);
    target.etDocDescription = Utils.findRequiredViewAsType(source, R.id.etDocDescription, "field 'etDocDescription'", TextFieldMultilineContentItemView.class);
    target.etDocNumber = Utils.findRequiredViewAsType(source, R.id.etDocNumber, "field 'etDocNumber'", TextFieldContentItemView.class);
    target.etExtNumber = Utils.findRequiredViewAsType(source, R.id.etExtNumber, "field 'etExtNumber'", TextFieldContentItemView.class);
    target.cExtDate = Utils.findRequiredViewAsType(source, R.id.cExtDate, "field 'cExtDate'", CalendarContentItemView.class);
    target.ucCreatorView = Utils.findRequiredViewAsType(source, R.id.ucCreatorView, "field 'ucCreatorView'", UserChoiceContentItemView.class);
    target.ucControlUsers = Utils.findRequiredViewAsType(source, R.id.ucControlUsers, "field 'ucControlUsers'", UserChoiceContentItemView.class);
    target.llDocDescription = Utils.findRequiredView(source, R.id.llDocDescription, "field 'llDocDescription'");
    target.llSCView = Utils.findRequiredView(source, R.id.llSCView, "field 'llSCView'");
    target.scView = Utils.findRequiredViewAsType(source, R.id.scView, "field 'scView'", SecurityClassChoiceContentItemView.class);
    target.rvContentHolders = Utils.findRequiredViewAsType(source, R.id.rvContentHolders, "field 'rvContentHolders'", RecyclerView.class);
    target.cDocControlDate = Utils.findRequiredViewAsType(source, R.id.cDocControlDate, "field 'cDocControlDate'", CalendarContentItemView.class);
    target.cbSetConrol = Utils.findRequiredViewAsType(source, R.id.cbSetConrol, "field 'cbSetConrol'", CheckBox.class);
    target.llDocControl = Utils.findRequiredView(source, R.id.llDocControl, "field 'llDocControl'");
    target.rvDocRelation = Utils.findRequiredViewAsType(source, R.id.rvDocRelation, "field 'rvDocRelation'", RecyclerView.class);
    target.llDocNumber = Utils.findRequiredView(source, R.id.llDocNumber, "field 'llDocNumber'");
    target.llDocFormInbox = Utils.findRequiredView(source, R.id.llDocFormInbox, "field 'llDocFormInbox'");
    target.llDocFormInboxSimple = Utils.findRequiredView(source, R.id.llDocFormInboxSimple, "field 'llDocFormInboxSimple'");
    // llAddRelation is both a field and a click target. It is stored in the fragment and also in
    // viewAddRelation, so unbind can null one and detach the listener from the other.
    view = Utils.findRequiredView(source, R.id.llAddRelation, "field 'llAddRelation' and method 'onAddRelationDocClick'");
    target.llAddRelation = view;
    viewAddRelation = view;
    // Every listener here is debouncing, so a rapid repeat tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddRelationDocClick();
      }
    });
    // Back and next are only click targets, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.ivtbBack, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bNext, "method 'onNextClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateDocInfoFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the fragment keeps no references
    // to views after unbinding.
    target.tvSearchListEmpty = null;
    target.rvSearchList = null;
    target.bSearchExtNum = null;
    target.etDocDescription = null;
    target.etDocNumber = null;
    target.etExtNumber = null;
    target.cExtDate = null;
    target.ucCreatorView = null;
    target.ucControlUsers = null;
    target.llDocDescription = null;
    target.llSCView = null;
    target.scView = null;
    target.rvContentHolders = null;
    target.cDocControlDate = null;
    target.cbSetConrol = null;
    target.llDocControl = null;
    target.rvDocRelation = null;
    target.llDocNumber = null;
    target.llDocFormInbox = null;
    target.llDocFormInboxSimple = null;
    target.llAddRelation = null;

    // The anonymous listeners capture the fragment, so detaching them keeps the views from holding
    // on to it.
    viewAddRelation.setOnClickListener(null);
    viewAddRelation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
