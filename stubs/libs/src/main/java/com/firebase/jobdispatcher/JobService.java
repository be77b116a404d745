// Stand-in for com.firebase.jobdispatcher.JobService (firebase-jobdispatcher, not served here): a Service the
// dispatcher starts a job in.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    /**
     * @return true if the job goes on running on another thread
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * @return true if the job should be retried
     */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
