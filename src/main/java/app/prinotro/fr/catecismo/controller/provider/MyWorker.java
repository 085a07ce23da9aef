/*
 * WorkManager job enqueued by MyFirebaseMessagingService for each data message. Its doWork only
 * logs a line and returns success, so WorkManager marks it done and never retries it.
 */
package app.prinotro.fr.catecismo.controller.provider;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker{

    public MyWorker(@NonNull Context context,
                     @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return Result.success();
    }
}
