package sohu.focus.home.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment switching for the tab screens.
 */
public class FragmentHelper {

    /**
     * Hides, within the given transaction, every fragment the manager holds; the caller then
     * shows one and commits.
     */
    public static void hideFragment(FragmentManager fragmentManager, FragmentTransaction transaction) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }
}
