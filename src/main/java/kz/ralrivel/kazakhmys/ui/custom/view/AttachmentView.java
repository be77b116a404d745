/*
 * A compound row that inflates a layout with a title, a text line and an icon into itself and
 * caches those three child views. Every constructor ends in bindView, so the setters can be called
 * right after construction. The attributes passed to init are not read.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kz.ralrivel.kazakhmys.R;

public class AttachmentView extends LinearLayout {
    private TextView tvAttachmentViewName;
    private TextView tvAttachmentViewText;
    private ImageView ivAttachmentViewIcon;

    public AttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public AttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AttachmentView(Context context) {
        super(context);
        bindView();
    }

    private void bindView(){
        LayoutInflater.from(getContext()).inflate(R.layout.attachment_view, this);
        tvAttachmentViewName = findViewById(R.id.tvAttachmentViewName);
        tvAttachmentViewText = findViewById(R.id.tvAttachmentViewText);
        ivAttachmentViewIcon = findViewById(R.id.ivAttachmentViewIcon);
    }

    private void init(AttributeSet attrs) {
        bindView();

    }

    public void setTitle(String text){
        tvAttachmentViewName.setText(text);
    }

    public void setTitle(@StringRes int stringId){
        tvAttachmentViewName.setText(stringId);
    }

    /**
     * Gives callers direct access to the text line for styling beyond setText.
     */
    public TextView getTextView(){
        return tvAttachmentViewText;
    }

    public void setText(String text){
        tvAttachmentViewText.setText(text);
    }

    /**
     * Takes a drawable resource id, not a Drawable instance.
     */
    public void setIcon(@DrawableRes int drawable){
        ivAttachmentViewIcon.setImageResource(drawable);

    }
}
