/*
 * Shows a text passed in an intent extra and closes at once when the extra is missing. It uses
 * only view binding and no injection.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;

/**
 * Shows the description text passed in the EXTRA_TEXT extra.
 */
public class DocumentInfoActivity extends BaseActivity {

    @BindView(R.id.tvDocumentInfo)
    TextView tvDocumentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_info);
        // Binding has to follow setContentView, because the views it looks up come from that
        // layout.
        ButterKnife.bind(this);

        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.EXTRA_TEXT")) {
            tvDocumentInfo.setText(getIntent().getStringExtra("kz.ralrivel.kazakhmys.EXTRA_TEXT"));
        } else {
            // An absent extra closes the screen. An extra that is present but null is still set on
            // the text view.
            finish();
        }
    }
}
