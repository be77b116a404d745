/*
 * Builds a SelectPeriodView in a Robolectric activity themed with AppTheme, gives it a title and
 * the minimum period "3d", and checks what getPeriod returns. With nothing edited it returns the
 * minimum itself; once the count field holds non-numeric text and loses focus, it returns null.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kz.ralrivel.kazakhmys.R;

/**
 * The reassign screen's period: the server's MIN_PERIOD_DATE ("3d") sets the smallest count and unit offered.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPeriodViewTest {

    @Test
    public void minimumPeriodFromServerIsOffered() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the view is constructed, so that anything the view inflates from
        // the activity sees AppTheme.
        activity.setTheme(R.style.AppTheme);
        SelectPeriodView view = new SelectPeriodView(activity);
        view.setTitle("Period", "3d");
        assertEquals("3d", view.getPeriod());
    }

    @Test
    public void nonNumericCountLeavesFieldWithoutCrash() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SelectPeriodView view = new SelectPeriodView(activity);
        view.setTitle("Period", "3d");
        EditText count = view.findViewById(R.id.period_ET);
        count.setText("abc");
        // Calls the field's own focus listener with hasFocus false, as leaving the field would; a
        // missing listener would fail here with a NullPointerException.
        count.getOnFocusChangeListener().onFocusChange(count, false);
        assertNull(view.getPeriod());
    }
}
