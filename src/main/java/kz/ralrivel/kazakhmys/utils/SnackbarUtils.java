/*
 * Shows one-line error snackbars pinned to the top of a layout through one shared instance, with
 * all state in static fields. getInstance must run first: it sets the last-shown time and message
 * the throttle reads, while the constructor stores only the application context. Each show call
 * skips a message equal, ignoring case, to the last one shown within 2500 ms. The activity variant
 * also recolours the status bar. showNetworkErr builds the styled bar, and showNetworkErr2 and the
 * reflective margin helper give an alternative layout and a margin override.
 */
package kz.ralrivel.kazakhmys.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Field;
import java.util.Date;

import kz.ralrivel.kazakhmys.R;

/**
 * Notification
 */
public class SnackbarUtils {
    /**
     * Created once by getInstance and then handed to every caller.
     */
    private static SnackbarUtils mInstance = null;
    /**
     * Static, so a direct constructor call replaces it for every instance.
     */
    private static Context context = null;
    private static String tempMessage;
    /**
     * Time of the last shown snackbar; null until getInstance creates the instance, and the show
     * methods read it with no null check.
     */
    private static Date date = null;

    public static SnackbarUtils getInstance(Context c) {
        Log.w("MY_TAG", "SnackbarUtils::getInstance()");
        if (mInstance == null) {
            tempMessage = "";
            date = new Date();
            mInstance = new SnackbarUtils(c);
        }
        return mInstance;
    }

    public SnackbarUtils(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * Resolves the string resource with the stored application context, then applies the same
     * throttle.
     */
    public void showSnackbarErr(View showLayout, int msg) {
        showSnackbarErr(showLayout, context.getString(msg));
    }

    public void showSnackbarErr(Activity activity, String result) {
        // If the activity has no view with id coordinatorLayout, nothing happens, and the status
        // bar is left as it is.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)activity.findViewById(R.id.coordinatorLayout);
        if (coordinatorLayout != null) {
            Date currentDate = new Date();
            long diff = currentDate.getTime() - date.getTime();
            // "Offline" shown at 0 ms is skipped again at 1000 ms but shown at 3000 ms, while a
            // different message shows at once; a null result is never shown.
            if (result != null && (diff > 2500 || !tempMessage.equalsIgnoreCase(result))) {
                Snackbar snackbar = showNetworkErr(coordinatorLayout, result);
                snackbar.show();
                date = new Date();
                tempMessage = result;
            }

            // Чтобы статус бар поменять
            // Change the status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(R.color.error_bg_color));
            }
        }
    }

    public void showSnackbarErr(View showLayout, String result) {
        Date currentDate = new Date();
        long diff = currentDate.getTime() - date.getTime();
        if (result != null && (diff > 2500 || !tempMessage.equalsIgnoreCase(result))) {
            Snackbar snackbar = showNetworkErr(showLayout, result);
            snackbar.show();
            date = new Date();
            tempMessage = result;
        }
    }

    private static Snackbar showNetworkErr(View content, String msg) {
        // Indefinite, so the bar stays until it is dismissed or replaced by another snackbar.
        Snackbar snackbar = Snackbar.make(content, msg, Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarView.setPadding(0, 0, 0, 0);

        // Reuses the snackbar's own text view and squeezes it to one line with no padding or
        // margins.
        TextView textView = (TextView)snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextSize(10f);
        textView.setBackgroundColor(Color.BLUE);
        ViewGroup.MarginLayoutParams mlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlp.topMargin = 0;
        mlp.leftMargin = 0;
        mlp.rightMargin = 0;
        mlp.bottomMargin = 0;
        textView.setPadding(0,0,0,0);
        textView.setLines(1);
        textView.setMinLines(1);
        textView.setMinHeight(1);
        textView.setLayoutParams(mlp);

        View snackbarSelfView = snackbar.getView();
        // The cast holds only when the snackbar is attached under a CoordinatorLayout; top gravity
        // then moves the bar from the bottom to the top.
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams)snackbarSelfView.getLayoutParams();
        ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        params.topMargin = 0;
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.bottomMargin = 0;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        snackbarSelfView.setLayoutParams(params);
        snackbarSelfView.setMinimumHeight(1);
        snackbarSelfView.setBackgroundColor(context.getResources().getColor(R.color.error_bg_color));
        // Stops the bar from adding the system gesture inset as bottom padding.
        snackbar.setGestureInsetBottomIgnored(true);
        return snackbar;
    }

    /**
     * Hides the default text and inserts the snackbar_error layout instead, inflated with the
     * context of the given view.
     */
    private static Snackbar showNetworkErr2(View content, String msg) {
        Snackbar snackbar = Snackbar.make(content, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView snack_text = snackbarView.findViewById(R.id.snackbar_text);
        snack_text.setVisibility(View.GONE);
        // Inflated with the given view's context rather than the stored application context, so
        // the layout picks up that view's theme.
        View customView = LayoutInflater.from(content.getContext()).inflate(R.layout.snackbar_error, null);

        TextView textView = (TextView)customView.findViewById(R.id.snackbar_text);
        textView.setText(msg);
        customView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        snackbarView.setPadding(0, 0, 0, 0);
        snackbarView.addView(customView, 0);

        View snackbarSelfView = snackbar.getView();
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams)snackbarSelfView.getLayoutParams();
        ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        params.topMargin = 0;
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        snackbarSelfView.setLayoutParams(params);
        snackbarSelfView.setMinimumHeight(1);
        snackbarSelfView.setBackgroundColor(Color.RED);
        snackbar.setGestureInsetBottomIgnored(true);
        return snackbar;
    }

    /**
     * Replaces the snackbar's original margins via reflection with a rect holding only the given bottom margin.
     *
     * @param snackbar the snackbar
     * @param newBottomMargin the offset from bottom
     * @return true if the margin is adjusted
     */
    private static boolean fixSnackBarMarginBottomBug(Object snackbar, int newBottomMargin) {
        try {
            // Looks up the private field on Snackbar's superclass; the new rect's left, top and
            // right stay 0.
            final Class<?> clazz = Class.forName("com.google.android.material.snackbar.Snackbar");
            final Class<?> baseClazz = clazz.getSuperclass();
            final Field field = baseClazz.getDeclaredField("originalMargins");
            field.setAccessible(true);
            final Rect originalMargins = new Rect();
            originalMargins.bottom = newBottomMargin;
            field.set(snackbar, originalMargins);
            return true;
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            // A missing class or field, or refused access, returns false and leaves the margins
            // unchanged.
            return false;
        }
    }


}
