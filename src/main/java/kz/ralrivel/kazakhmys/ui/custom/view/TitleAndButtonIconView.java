/*
 * Shows a header, a text line and an icon, and lets the whole row act as one button. It reads the
 * TextViewCollapsed attributes for its header and text, so XML written for that view also fills
 * this one. setOnButtonClickListener registers the listener on the view itself, so a tap anywhere
 * on the row triggers it.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.ralrivel.kazakhmys.R;

public class TitleAndButtonIconView extends LinearLayout {

	private TextView tvHeader;
	private TextView tvText;

	private ImageView ivButtonIcon;
	
	public TitleAndButtonIconView(Context context) {

		super(context);

		bindView();
	}

	public TitleAndButtonIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);

	}

	public TitleAndButtonIconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);

	}

	private void bindView() {
		inflate(getContext(), R.layout.button_view_wtitle_icon, this);
		tvHeader = (TextView) findViewById(R.id.tvc_header);
		tvText = (TextView) findViewById(R.id.tvc_text);
		ivButtonIcon = (ImageView) findViewById(R.id.ivButtonIcon);
	}

	private void init(AttributeSet attrs) {
		bindView();

		// Only the header and text attributes are read; the icon is set through setIcon.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCollapsed);

		String header = a.getString(R.styleable.TextViewCollapsed_tvc_1_header);
		String text = a.getString(R.styleable.TextViewCollapsed_tvc_0_text);
		a.recycle();

		tvHeader.setText(header);
		tvText.setText(text);

	}

	public void setTitle(String header) {
		tvHeader.setText(header);
	}

	public void setTitle(int header) {
		tvHeader.setText(header);
	}

	public TextView getTextView() {
		return tvText;
	}

	public void setText(String text) {
		tvText.setText(text);
	}
	
	public void setIcon(int resId) {
		ivButtonIcon.setImageResource(resId);
	}
	
	public void setOnButtonClickListener(View.OnClickListener onClickListener) {
		setOnClickListener(onClickListener);
	}


}
