package callbacks;

import android.util.Log;

import app.prinotro.fr.catecismo.AnalyticsApplication;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

import java.util.Set;

/**
 * Remote config update callbacks of AnalyticsApplication. Kind 0 is the realtime update listener:
 * an update activates the remote config, and kind 1 (the activation's completion) then reloads
 * the acceptance flag through AnalyticsApplication.loadAcceptance.
 */
public final class ConfigUpdateCallback implements ConfigUpdateListener, OnCompleteListener<Boolean> {
    public final int kind;
    public final AnalyticsApplication app;

    public ConfigUpdateCallback(
            final AnalyticsApplication app, final int kind
    ){
        super();
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void onUpdate(Set<String> updatedKeys) {
        switch (this.kind){
            default:
            case 0:
                Log.d("MainApplication TAG", "Updated keys: " + updatedKeys);
                // The activation runs on the remote config's executor; loadAcceptance follows
                // whether or not the active config changed.
                this.app.remoteConfig.activate().addOnCompleteListener(
                        this.app.remoteConfig.c,
                        new ConfigUpdateCallback(this.app, 1));
                break;
        }
    }

    @Override
    public final void onError(Exception error) {
        switch (this.kind){
            default:
            case 0:
                Log.w("MainApplication TAG", "Config update error with code: " + (error == null ? null : error.getMessage()), error);
                break;
        }
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        switch (this.kind){
            default:
            case 1:
                AnalyticsApplication.loadAcceptance(this.app);
                break;
        }
    }
}
