/*
 * Shows custom-styled toasts through one shared instance whose context, last message and
 * last-shown time are static. getInstance creates it, and the no-argument form falls back to the
 * application's context. A message equal, ignoring case, to the previous one within 2500 ms is not
 * shown.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;

/**
 * Notification
 */
public class ToastUtils {
    private static ToastUtils mInstance = null;
    private static Context context = null;
    private static String tempMessage;
    private static Date date = null;

    public static ToastUtils getInstance(Context c) {
        Log.w("MY_TAG", "ToastUtils::getInstance()");
        if (mInstance == null) {
            tempMessage = "";
            date = new Date();
            mInstance = new ToastUtils(c);
        }
        return mInstance;
    }

    public static ToastUtils getInstance() {
        Log.w("MY_TAG", "ToastUtils::getInstance()");
        if (mInstance != null)
            return mInstance;
        return getInstance(KazakhmysApplication.getAppContext());
    }

    public ToastUtils(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public void showToast(int textId, int duration, int location) {
        String text = context.getResources().getString(textId);
        showToast(text, duration, location);
    }

    public void showToast(int textId, int duration) {
        String text = context.getResources().getString(textId);
        showToast(text, duration);
    }

    public void showToast(String text, int duration) {
        showToast(text, duration, Gravity.BOTTOM);
    }

    /**
     * "Saved" at 0 ms shows, is skipped again at 2000 ms and shows at 3000 ms, because the time
     * updates only on display; the message is recorded either way.
     */
    public void showToast(String msg, int duration, int location) {
        Date newDate = new Date();
        long diff = newDate.getTime() - date.getTime();
        if (diff <= 2500 && tempMessage.equalsIgnoreCase(msg)) {

        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.setBackgroundResource(R.drawable.bg_toast_error);
            TextView tv = new TextView(context);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            tv.setText(msg);
            // Padding is in raw pixels, while the text size of 14 is in sp.
            tv.setPadding(30, 30, 30, 30);
            layout.addView(tv);

            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setDuration(duration);
            // The given vertical gravity is joined with horizontal centring; calls without a
            // location use bottom.
            toast.setGravity(location | Gravity.CENTER_HORIZONTAL, toast.getXOffset(), toast.getYOffset());
            toast.show();
            date = new Date();
        }
        tempMessage = msg;
    }


}
