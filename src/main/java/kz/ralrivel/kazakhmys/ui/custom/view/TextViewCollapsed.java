/*
 * Shows a header above a body text and turns parts of the body into links through Linkify. The
 * attribute constructors fill both lines from XML, while the context-only constructor just
 * inflates the layout and leaves the mask at zero. addAutoLinks stores a Linkify mask and applies
 * it to the current text, and setText applies the stored mask again each time, leaving out phone
 * links unless the whole text is a phone number.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.ralrivel.kazakhmys.R;

public class TextViewCollapsed extends LinearLayout {

	private TextView tvHeader;
	private TextView tvText;

	/**
	 * Linkify mask last passed to addAutoLinks; it is zero until that call.
	 */
	private int linkifyLinks;

	public TextViewCollapsed(Context context) {

		super(context);

		bindView();
	}

	public TextViewCollapsed(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);

	}

	public TextViewCollapsed(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);

	}

	private void bindView() {
		inflate(getContext(), R.layout.text_view_wtitle, this);
		tvHeader = (TextView) findViewById(R.id.tvc_header);
		tvText = (TextView) findViewById(R.id.tvc_text);
	}

	private void init(AttributeSet attrs) {
		bindView();

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCollapsed);

		String header = a.getString(R.styleable.TextViewCollapsed_tvc_1_header);
		String text = a.getString(R.styleable.TextViewCollapsed_tvc_0_text);

		tvHeader.setText(header);
		tvText.setText(text);

		a.recycle();
	}

	public void addAutoLinks(int linkifyLinks) {

		this.linkifyLinks = linkifyLinks;

		String text = tvText.getText().toString();

		checkAutoLinkMask(text);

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
		checkAutoLinkMask(text);
	}

	private void checkAutoLinkMask(String text) {
		// Phone linking is kept only if the trimmed text as a whole is a phone number. Otherwise
		// XOR clears just the phone bit, and the other link types in the mask still apply.
		if ((linkifyLinks & Linkify.PHONE_NUMBERS) != 0) {
			if (isValidPhoneNumber(text.trim())) {
				// set phone linkify
				Linkify.addLinks(tvText, linkifyLinks);
			} else {
				// remove phone linkify
				Linkify.addLinks(tvText, linkifyLinks ^ Linkify.PHONE_NUMBERS);
			}
		} else {
			Linkify.addLinks(tvText, linkifyLinks);
		}
	}

	/**
	 * Text that holds a dot or a comma, such as a decimal amount, is rejected even when
	 * Patterns.PHONE would match it.
	 */
	private boolean isValidPhoneNumber(String phoneNumber) {
		return (!TextUtils.isEmpty(phoneNumber) && Patterns.PHONE.matcher(phoneNumber).matches()
				&& !phoneNumber.contains(".") && !phoneNumber.contains(","));
	}
}
