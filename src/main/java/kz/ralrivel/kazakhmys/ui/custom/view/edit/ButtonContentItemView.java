/*
 * Content item view that shows the item's name as a button in both the read and edit layouts and
 * forwards edit-button clicks. onCreateView inflates and binds the buttons before calling up,
 * because the base lookups need the inflated layout. The base's setTitle call also lands in this
 * class's override, which writes to the buttons.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import kz.ralrivel.kazakhmys.R;

public class ButtonContentItemView extends BaseContentItemView<String> {

  @BindView(R.id.bCIButtonRead)
  MaterialButton bCIButtonRead;
  @BindView(R.id.bCIButtonEdit)
  MaterialButton bCIButtonEdit;

  private View.OnClickListener onClickListener;

  public ButtonContentItemView(Context context) {
    super(context);
  }

  public ButtonContentItemView(Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  public ButtonContentItemView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onCreateView(LayoutInflater inflater, ViewGroup parent) {
    inflate(getContext(), R.layout.view_ci_button, this);
    ButterKnife.bind(this);

    super.onCreateView(inflater, parent);

    refreshData();

    // Calls the external listener if one is set, then reports a change only when an item is bound.
    bCIButtonEdit.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if(onClickListener!=null) {
          onClickListener.onClick(bCIButtonEdit);
        }
        if(item!=null) {
          ButtonContentItemView.this.onChangeValue();
        }
      }
    });
  }

  public void refreshData() {
    if(item!=null) {
      setTitle(item.getThisContentHolderLink().getContentItem().getOName());
    }
  }

  /**
   * Replaces the base title handling, so the required asterisk and the separate title views are
   * left untouched.
   */
  public void setTitle(String text) {
      bCIButtonRead.setText(text);
      bCIButtonEdit.setText(text);
  }

  public void setButtonOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  /**
   * With no item bound, a required button view fails validation because no simple value is ever
   * reported.
   */
  @Override
  public boolean checkSimpleValue() {
    return false;
  }

  @Override
  public String getValue() {
    return null;
  }

  @Override
  public void setValue(String value) {

  }
}
