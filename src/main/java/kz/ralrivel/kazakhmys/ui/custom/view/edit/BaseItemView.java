/*
 * Simpler form-widget base with the same read/edit layout switching but no bound holder link, so
 * read-only state, title and validation depend only on local fields and checkSimpleValue.
 * Constructors read the title and read-only flag from XML, with read-only defaulting to true, and
 * then call onCreateView, which subclasses override to inflate their layout first.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import kz.ralrivel.kazakhmys.R;

public abstract class BaseItemView<T> extends LinearLayout {

  private String title;
  private boolean readOnly;

  protected boolean requaredField;

  protected View vRead;
  protected View vEdit;

  private TextView tvCITitle;
  private View tvCITitleEdit;

  public BaseItemView(Context context) {
    super(context);
    createView();
  }

  public BaseItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
    createView();
  }

  public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
    createView();
  }

  private void createView() {
    onCreateView(null, this);
  }

  /**
   * Private, so subclasses cannot change how the attributes are read; the one-argument constructor
   * skips it, leaving title null and readOnly false.
   */
  private void init(AttributeSet attrs) {
    TypedArray a = getContext()
        .obtainStyledAttributes(attrs, R.styleable.BaseContentItemView);
    title = a.getString(R.styleable.BaseContentItemView_ci_2_title);
    readOnly = a.getBoolean(R.styleable.BaseContentItemView_ci_0_readOnly, true);
    a.recycle();
  }

  public boolean isRequaredField() {
    return requaredField;
  }

  /**
   * Only revalidates; no asterisk is added to the title here.
   */
  public void setRequaredField(boolean requaredField) {
    this.requaredField = requaredField;

    validateData(false);
  }

  protected void onCreateView(LayoutInflater inflater, ViewGroup parent) {
    vRead = findViewById(R.id.llCIRead);
    vEdit = findViewById(R.id.llCIEdit);
    tvCITitle = findViewById(R.id.tvCITitle);

    tvCITitleEdit = findViewById(R.id.tvCITitleEdit);

    setTitle(title);

    setReadOnly(readOnly);
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;

    vRead.setVisibility(readOnly ? VISIBLE : GONE);
    vEdit.setVisibility(readOnly ? GONE : VISIBLE);
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public void setTitle(int id) {
    setTitle(getContext().getString(id));
  }

  /**
   * An empty title hides only the read title; the edit title keeps its earlier text or hint.
   */
  public void setTitle(String title) {
    if(TextUtils.isEmpty(title)){
      tvCITitle.setVisibility(GONE);
    }else {
      tvCITitle.setText(title);
      tvCITitle.setVisibility(VISIBLE);

      if(tvCITitleEdit!=null) {
        if (tvCITitleEdit instanceof TextView) {
          ((TextView) tvCITitleEdit).setText(title);
        } else if (tvCITitleEdit instanceof TextInputLayout) {
          ((TextInputLayout) tvCITitleEdit).setHint(title);
        }
      }
    }
  }

  protected abstract void refreshData();

  public abstract boolean checkSimpleValue();

  /**
   * A failing check with showError false leaves any earlier red border in place; with showError
   * true it draws the border. A passing check clears the border in both cases.
   */
  public boolean validateData(boolean showError) {
    boolean res;
    if (requaredField && !checkSimpleValue()) {
      res = false;
    } else res = true;
    if (!showError) {
      if(res){
        setBackground(null);
      }
    } else if (!res) {
      setBackground(getContext().getResources().getDrawable(R.drawable.bg_border_red));
    } else {
      setBackground(null);
    }

    return res;
  }

  public abstract T getValue();

  public abstract void setValue(T value);
}
