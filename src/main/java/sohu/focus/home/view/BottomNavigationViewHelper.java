package sohu.focus.home.view;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * Keeps every bottom tab the same width with its label shown, without the shifting animation.
 */
public class BottomNavigationViewHelper {

    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
