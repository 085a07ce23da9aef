// Stand-in for androidx.savedstate's saved-state provider (generated name), only the members the app calls.
package z0;

import android.os.Bundle;

/**
 * Provides the state to save, as a Bundle.
 */
public interface b_2 {
    Bundle a();
}
