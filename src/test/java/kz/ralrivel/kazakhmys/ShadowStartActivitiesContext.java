// Stand-in for the part of the platform's ContextImpl that starts a task stack (TaskStackBuilder.startActivities
// goes through Context.startActivitiesAsUser, which Robolectric passes to a no-op service and does not record):
// each intent is started (in a new task, as the stack is) the way Robolectric records single starts, so tests can see the stack.
package kz.ralrivel.kazakhmys;

import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Use with {@code @Config(shadows = ShadowStartActivitiesContext.class)}.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowStartActivitiesContext extends ShadowContextImpl {

    @Implementation
    protected int startActivitiesAsUser(Intent[] intents, Bundle options, UserHandle userHandle) {
        for (Intent intent : intents) {
            startActivityAsUser(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options, userHandle);
        }
        return 0;
    }
}
