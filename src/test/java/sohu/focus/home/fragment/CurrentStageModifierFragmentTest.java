/*
 * Hosts CurrentStageModifierFragment in a PersonalContainerActivity's container, gives it a
 * current stage as its argument, and records what its listener saves. The rows are read through
 * their item bindings, and tapping the next row is expected to move the mark there. The toolbar's
 * second menu item saves the choice, and the test then waits for the fragment to leave and for
 * that item to disappear.
 */
package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.PersonalContainerActivity;
import sohu.focus.home.activity.PersonalContainerActivityTest;
import sohu.focus.home.databinding.FragmentCurrentStageModifierBinding;
import sohu.focus.home.databinding.ItemStageToSetBinding;

/**
 * Setting the current stage (nothing starts the page, so the test puts it in the personal
 * container): the stages of decorating_stage_array with the given one marked, a tap moves the mark,
 * save hands the choice on and leaves.
 */
public class CurrentStageModifierFragmentTest extends ScreenTest {

    @Test
    public void marksTheGivenStageAndSavesThePickedOne() throws Exception {
        PersonalContainerActivity host = Robolectric.buildActivity(PersonalContainerActivity.class).setup().get();
        CurrentStageModifierFragment page = new CurrentStageModifierFragment();
        Bundle args = new Bundle();
        args.putString(CurrentStageModifierFragment.EXTRA_CURRENT_STAGE, "施工");
        page.setArguments(args);
        // A one-element array lets the lambda store the saved stage while the local variable stays
        // effectively final.
        final String[] saved = new String[1];
        page.setOnDataTransmissionListener(stage -> saved[0] = stage);
        // The back stack entry gives save something to pop, which the final wait relies on.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, page).addToBackStack(null).commit();

        FragmentCurrentStageModifierBinding stages = fragmentBinding(host, CurrentStageModifierFragment.class);
        String[] all = host.getResources().getStringArray(R.array.decorating_stage_array);
        assertEquals(all.length, stages.rvStage.getAdapter().getItemCount());
        assertTrue(texts(host.getToolBar()).contains(host.getString(R.string.title_set_current_stage)));
        // The mark is found by looking the given stage up in the string array, so tapping marked +
        // 1 needs that stage not to be the last one.
        int marked = Arrays.asList(all).indexOf("施工");
        assertTrue(stage(stages, marked).getSelected());

        tapRow(stages.rvStage, marked + 1);
        assertTrue(stage(stages, marked + 1).getSelected());
        assertTrue(!stage(stages, marked).getSelected());
        // Menu item 1 is the save item that this page adds to the container's toolbar.
        host.getToolBar().getMenuItem(1).performClick();
        assertEquals(all[marked + 1], saved[0]);
        // The fragment is removed only after the click returns, so the test polls until it is gone
        // before checking the menu.
        waitUntil(() -> fragment(host, CurrentStageModifierFragment.class) == null);
        assertNull(host.getToolBar().getMenuItem(1));
    }

    /**
     * Builds the row at that position through the shared helper and returns its data binding,
     * whose selected flag tells whether the row is marked.
     */
    private static ItemStageToSetBinding stage(FragmentCurrentStageModifierBinding stages, int position) {
        return DataBindingUtil.getBinding(PersonalContainerActivityTest.row(stages.rvStage, position));
    }
}
