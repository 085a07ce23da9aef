/*
 * Completion listener for ad SDK initialization that ignores completion and keeps no state.
 */
package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitCallback implements OnInitializationCompleteListener{
    public EmptyInitCallback(){

    }

    @Override
    public final void
    onInitializationComplete(){
    }

}
