/*
 * Shows a title above a description, taking both from XML attributes or from the setters, and each
 * setter redraws the view. The description is parsed as HTML, so markup in it is rendered as
 * styled text.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.ralrivel.kazakhmys.R;

public class TitleAndDescriptionView extends LinearLayout {

	private String titleText; // Заголовок поля
	private String descriptionText; // Описание поля
	TextView description;

	public TitleAndDescriptionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleAndDescriptionView, 0, 0);

		titleText = ta.getString(R.styleable.TitleAndDescriptionView_tdv_1_title);
		descriptionText = ta.getString(R.styleable.TitleAndDescriptionView_tdv_0_description);

		ta.recycle();

		updateViews();

	}

	/**
	 * The delegated constructor has already inflated the layout, so this second updateViews finds
	 * the existing children and only sets the texts again.
	 */
	public TitleAndDescriptionView(Context context) {
		this(context, null);
		updateViews();
	}

	private void updateViews() {

		// Inflates only while the view has no children, so each later update reuses the same title
		// and description views.
		View parentView = getChildCount() > 0 ? this : ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_title_and_description, this, true);

		((TextView) parentView.findViewById(R.id.title)).setText(TextUtils.isEmpty(titleText) ? "" : titleText);

		description = ((TextView) parentView.findViewById(R.id.description));
		// A null or empty description becomes "" before parsing, which gives a blank line.
		description.setText(Html.fromHtml(TextUtils.isEmpty(descriptionText) ? "" : descriptionText));

		invalidate();
	}

	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
		updateViews();
	}

	public void setTitleText(String titleText) {
		this.titleText = titleText;
		updateViews();
	}

	public TextView getDescription() {
		return description;
	}

}
