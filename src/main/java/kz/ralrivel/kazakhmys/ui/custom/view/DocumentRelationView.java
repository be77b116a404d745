/*
 * Shows one related document as a row: its system number, name, state icon and relation type
 * title, plus an info button that appears only when the relation carries a resolution.
 * setDocumentRelation stores the relation and refreshes the row. Tapping the info button passes
 * the resolution text to an IClickInfo listener if one is set. Otherwise the text is shown in a
 * popup anchored under the button. The child fields are filled by ButterKnife.bind after the
 * layout is inflated into this view.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.DocumentRelation;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.DocRelationTypeAdapter;
import kz.ralrivel.kazakhmys.utils.Utils;

public class DocumentRelationView extends LinearLayout {

    @BindView(R.id.system_number_TV)
    TextView sysNumberTv;
    @BindView(R.id.doc_name_TV)
    TextView docNameTv;
    @BindView(R.id.document_state_IV)
    ImageView docStateIV;
    @BindView(R.id.bInfo)
    ImageView bInfo;
    @BindView(R.id.tvRelationType)
    TextView tvRelationType;

    private IClickInfo clickInfoListener;

    /**
     * Only attribute-taking constructors exist, so the view is created from XML or with an
     * explicit AttributeSet.
     */
    public DocumentRelationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DocumentRelationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void bindView(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_document_relation,this);
        // Must follow the inflate call, because binding looks up the annotated child views inside
        // this view.
        ButterKnife.bind(this);
    }

    private void init(AttributeSet attrs) {
        bindView();

        // The styled attributes are obtained and recycled without reading any value.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewCollapsed);
        ta.recycle();

    }

    private DocumentRelation documentRelation;
    private void updateViews(){
        // The isSet checks fall back to an empty string, so a missing number or name clears the
        // text rather than leaving the previous value.
        sysNumberTv.setText(documentRelation.isSetDoc2SystemNumber() ? documentRelation.getDoc2SystemNumber() : "");
        docNameTv.setText(documentRelation.isSetDoc2Name() ? documentRelation.getDoc2Name() : "");
        docStateIV.setImageResource(Utils.getDocumentIcon(documentRelation.getDoc2Icon()));
        tvRelationType.setText(DocRelationTypeAdapter.getTitleFor(getContext(), documentRelation.getRelationType()));

        // The info button is hidden unless a resolution is present.
        bInfo.setVisibility(documentRelation.isSetResolution() ? VISIBLE : GONE);
        this.invalidate();
    }

    public void setDocumentRelation(DocumentRelation documentRelation){
        this.documentRelation = documentRelation;
        updateViews();
    }

    /**
     * Reads the stored relation, so setDocumentRelation must have been called before the button is
     * tapped.
     */
    @OnClick(R.id.bInfo)
    public void InfoOnClick(View view){
        if (clickInfoListener != null) clickInfoListener.onClick(documentRelation.getResolution());
        else showPopupInfo(view, documentRelation.getResolution());
    }

    public void setInfoOnClickListener(IClickInfo clickInfoListener){
        this.clickInfoListener = clickInfoListener;
    }

    private void showPopupInfo(View anchor, String info){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the PopupWindow hosts the view itself.
        View inflatePopup = inflater.inflate(R.layout.view_info_popup, null);
        PopupWindow popupWindow = new PopupWindow(inflatePopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Any touch on the popup content closes it and consumes the event.
        inflatePopup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });
        TextView tvInfo = inflatePopup.findViewById(R.id.tvInfo);
        tvInfo.setText(info);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // Below Android M, the white background is replaced by an empty BitmapDrawable. On M and
        // above, the white background is kept and an elevation of 5 is set.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        else
            popupWindow.setElevation(5.0f);

        popupWindow.showAsDropDown(anchor);


    }

    /**
     * Lets a host handle the resolution text itself instead of the default popup.
     */
    public interface IClickInfo{
        public void onClick(String info);
    }

}
