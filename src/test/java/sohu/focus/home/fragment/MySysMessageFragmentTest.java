/*
 * Puts the system-message fragment into the personal container over whatever it held, with a
 * back-stack entry, and checks the toolbar title, three message rows with a long first message,
 * and that the toolbar's navigation button pops the page so an about-us fragment is found again.
 */
package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;

import org.junit.Test;
import org.robolectric.Robolectric;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.PersonalContainerActivity;
import sohu.focus.home.activity.PersonalContainerActivityTest;
import sohu.focus.home.databinding.FragmentMySysMessageBinding;
import sohu.focus.home.view.ToolBar;

/**
 * System messages (nothing starts the page, so the test puts it in the personal
 * container): its messages one a row, and the toolbar's back leaves the page.
 */
public class MySysMessageFragmentTest extends ScreenTest {

    @Test
    public void listsTheMessagesAndGoesBack() throws Exception {
        PersonalContainerActivity host = Robolectric.buildActivity(PersonalContainerActivity.class).setup().get();
        // The back-stack entry is what the navigation click undoes; without it there would be
        // nothing to pop back to.
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new MySysMessageFragment()).addToBackStack(null).commit();

        FragmentMySysMessageBinding messages = fragmentBinding(host, MySysMessageFragment.class);
        assertTrue(texts(host.getToolBar()).contains(host.getString(R.string.title_sys_message)));
        assertEquals(3, messages.rvSysMessage.getAdapter().getItemCount());
        // A first row longer than 100 characters shows the message body is shown whole in its row.
        assertTrue(texts(PersonalContainerActivityTest.row(messages.rvSysMessage, 0)).get(0).length() > 100);

        navigation(host.getToolBar()).performClick();
        waitUntil(() -> fragment(host, MySysMessageFragment.class) == null);
        assertTrue(fragment(host, AboutUsFragment.class) != null);
    }

    /**
     * Scans the toolbar's children from index 0 and returns the first one that is an ImageButton,
     * which the test treats as the navigation button.
     */
    private static ImageButton navigation(ToolBar toolBar) {
        for (int i = 0; ; i++) {
            if (toolBar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolBar.getChildAt(i);
            }
        }
    }
}
