/*
 * Offers the code constructor and the XML inflation constructor of MaterialSearchView and passes
 * both straight through, so the bar can be declared in layouts under this name.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * The app's search bar; it adds nothing to MaterialSearchView.
 */
public class MyMaterialSearchView extends MaterialSearchView {

    public MyMaterialSearchView(Context context) {
        super(context);
    }

    public MyMaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
