/*
 * Wraps a Material snackbar and adds an inflated title, message, action button and dismiss control
 * ahead of its default content. The constructor builds and styles everything but does not display
 * it; show() does that. Tapping the action hands the snackbar to the callback and then dismisses
 * it, while the dismiss control only dismisses.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import kz.ralrivel.kazakhmys.R;

public class RSnackBar {

    private final IActionCallback actionCallback;
    private final Snackbar snackbar;

    /**
     * The layout's context must be an AppCompatActivity, since it is cast to one to get the
     * inflater, and the callback must be non-null once the action can be tapped.
     */
    public RSnackBar(CoordinatorLayout coordinatorLayout,
                     String title, String msgText, String actionText,
                     int duration, IActionCallback actionCallback) {
        this.actionCallback = actionCallback;
        // Made with empty text because the visible text comes from the inflated layout.
        this.snackbar = Snackbar.make(coordinatorLayout, "", duration);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) this.snackbar.getView();
        Context context = coordinatorLayout.getContext();

        View view = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.snackbar_dialog_layout, null);

        final TextView tvSnackbarTitle = view.findViewById(R.id.tvSnackbarTitle);
        final TextView tvSnackbarText = view.findViewById(R.id.tvSnackbarText);
        final Button bAction = view.findViewById(R.id.bAction);
        final View bDismiss = view.findViewById(R.id.bDismiss);

        tvSnackbarTitle.setText(title);
        tvSnackbarText.setText(msgText);
        bAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionCallback.onAction(snackbar);
                snackbar.dismiss();
            }
        });
        bAction.setText(actionText);
        bDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

        // The drawable set on the next line replaces this plain background.
        this.snackbar.getView().setBackgroundColor(Color.WHITE);
        this.snackbar.getView().setBackground(context.getResources().getDrawable(R.drawable.bg_snackbar_dialog));

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)snackbarLayout.getLayoutParams();
        params.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        snackbarLayout.setLayoutParams(params);
        snackbarLayout.setPadding(0,0,0,0);
        // Index 0 places the custom view before the snackbar's own content.
        snackbarLayout.addView(view, 0);
    }

    public void show() {
        this.snackbar.show();
    }

    public interface IActionCallback {
        void onAction(Snackbar snackbar);
    }

}
