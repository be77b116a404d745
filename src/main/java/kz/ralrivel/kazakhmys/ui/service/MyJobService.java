/*
 * Job that logs once and then reports itself finished.
 */
package kz.ralrivel.kazakhmys.ui.service;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {

    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Returning false tells the dispatcher that no work continues on another thread, so the
        // job ends at once.
        Log.d(TAG, "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means the job is not rescheduled if it is stopped.
        return false;
    }
}
