/*
 * Shows a title next to a checkbox that only displays a boolean. setCheck and setTitleText store
 * their value and redraw the view.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.ralrivel.kazakhmys.R;

public class TitleAndCheckBoxView extends LinearLayout {

	private String titleText; // Заголовок поля
	private boolean isCheck = false;
	CheckBox checkBox;

	public TitleAndCheckBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);
		updateViews();
	}

	public TitleAndCheckBoxView(Context context) {
		this(context, null);
		updateViews();
	}

	private void updateViews() {

		// The layout is inflated only on the first call, while checkBox is still null. Later calls
		// search the existing children, so repeated setter calls do not add duplicate rows.
		View parentView = checkBox == null ? ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_title_and_check_box, this, true) : this;

		((TextView) parentView.findViewById(R.id.title)).setText(TextUtils.isEmpty(titleText) ? "" : titleText);

		checkBox = (CheckBox) parentView.findViewById(R.id.checkBox);
		checkBox.setChecked(isCheck);
		// Disabled so the user cannot toggle it; the state changes only through setCheck.
		checkBox.setEnabled(false);

		invalidate();
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
		updateViews();
	}

	public void setTitleText(String title) {
		this.titleText = title;
		updateViews();
	}

}
