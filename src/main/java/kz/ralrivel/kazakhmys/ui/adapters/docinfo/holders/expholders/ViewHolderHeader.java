/*
 * Fills the header row of the document info list from a Document: its icon, name, pattern name
 * and, if present, its current stage. setItem casts the adapter's item to Document, and bind
 * writes each of these values into the views.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Document;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.MyDividerItemDecoration;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderHeader extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.ivInfoDocIcon)
    ImageView ivInfoDocIcon;
    @BindView(R.id.tvInfoDescription)
    TextViewCollapsed tvInfoDescription;
    @BindView(R.id.tvDocType)
    TextView tvDocType;
    @BindView(R.id.tvCurrStage)
    TextViewCollapsed tvCurrStage;
    @BindView(R.id.llCurrStage)
    View llCurrStage;

    public TextView textView;

    public ViewHolderHeader(View view, OSExpRecyclerAdapter osExpRecyclerAdapter) {
        super(view, osExpRecyclerAdapter);
        ButterKnife.bind(this, view);
        // Stores false under MyDividerItemDecoration.TAG_DIV on this row for that decoration to
        // read.
        view.setTag(MyDividerItemDecoration.TAG_DIV, false);
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        Document document = (Document) item;
        bind(document);
    }

    private void bind(Document document) {
        ivInfoDocIcon.setImageResource(Utils.getDocumentIcon(document));
        tvInfoDescription.setText(document.getNameDocument());
        tvDocType.setText(document.getFilledDocumentPattern().getNameDocPattern());
        // TextUtils.isEmpty treats a null name and an empty name alike, so either one hides the
        // stage row.
        if (!TextUtils.isEmpty(document.getStage().getNameDocPatStage())) {
            tvCurrStage.setText(document.getStage().getNameDocPatStage());
            llCurrStage.setVisibility(View.VISIBLE);
        } else {
            // Hiding is set explicitly because a reused holder may still show the stage of the
            // previous document.
            llCurrStage.setVisibility(View.GONE);
        }

    }
}
