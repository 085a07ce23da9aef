package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion callback with the same kind numbering as the screens, 0 to 4. Completion starts no
 * further work.
 */
public final class InitCompleteCallback implements OnInitializationCompleteListener{
    public final int kind;
    public InitCompleteCallback(final int kind){
        this.kind = kind;
    }
    @Override
    public final void onInitializationComplete() {
    }
}
