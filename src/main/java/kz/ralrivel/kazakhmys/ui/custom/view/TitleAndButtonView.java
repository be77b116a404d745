/*
 * Shows a header and a text line from the button_view_wtitle layout, filled from the
 * TextViewCollapsed attributes when the view is created from XML. Unlike the icon variant,
 * setOnButtonClickListener attaches the listener to the text line alone, so only taps on that line
 * trigger it.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.ralrivel.kazakhmys.R;

public class TitleAndButtonView extends LinearLayout {

	private TextView tvHeader;
	private TextView tvText;

	/**
	 * Created from code, the view only inflates its layout; header and text stay empty until
	 * setTitle and setText are called.
	 */
	public TitleAndButtonView(Context context) {

		super(context);

		bindView();
	}

	public TitleAndButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);

	}

	public TitleAndButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);

	}

	private void bindView() {
		inflate(getContext(), R.layout.button_view_wtitle, this);
		tvHeader = (TextView) findViewById(R.id.tvc_header);
		tvText = (TextView) findViewById(R.id.tvc_text);
	}

	private void init(AttributeSet attrs) {
		bindView();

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

	
	public void setOnButtonClickListener(View.OnClickListener onClickListener) {
		tvText.setOnClickListener(onClickListener);
	}

}
