/*
 * Drives FormClueActivity's three forms (free design, decoration quote and budget plan) through
 * their data-binding handlers as a user would. Each test opens the activity with a form flag,
 * fills fields, picks a city and sometimes a house type from popups, and submits. The free design
 * and quote tests first check that an empty submit is refused. The quote and budget tests take the
 * Intent the submitted form starts, build the result activity from it, and check the positive
 * prices and room-unit rows it shows. pickFirstCity reads whichever popup is latest, so
 * onClickPickCity must always run just before it.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.ActivityDecorBudgetPlanBinding;
import sohu.focus.home.databinding.ActivityDecorQuoteBinding;
import sohu.focus.home.databinding.DialogEnterPhoneNumBinding;
import sohu.focus.home.databinding.FragmentDecorQuoteTypeBinding;
import sohu.focus.home.databinding.FragmentFormBudgetPlanBinding;
import sohu.focus.home.databinding.FragmentFormDecorQuoteBinding;
import sohu.focus.home.databinding.FragmentFormFreeDesignBinding;
import sohu.focus.home.databinding.PopupCityPickBinding;
import sohu.focus.home.databinding.PopupHouseTypePickBinding;
import sohu.focus.home.fragment.DecorQuoteTypeFragment;
import sohu.focus.home.fragment.FormBudgetPlanFragment;
import sohu.focus.home.fragment.FormDecorQuoteFragment;
import sohu.focus.home.fragment.FormFreeDesignFragment;

/**
 * The lead forms against the stub server: each form of FormClueActivity is filled
 * through its own pickers and sent, and the quote and budget results open with the server's figures.
 */
public class FormClueActivityTest extends ScreenTest {

    @Test
    public void freeDesignIsRefusedIncompleteAndAcceptedWhenFilled() throws Exception {
        AppCompatActivity activity = open(FormClueActivity.FLAG_FORM_FREE_DESIGN);
        final FragmentFormFreeDesignBinding form = fragmentBinding(activity, FormFreeDesignFragment.class);

        // Nothing is filled in yet, so apply must refuse. The toast is read right after the call,
        // which means the refusal is shown before apply returns.
        form.getHandler().apply(null);
        assertEquals("请完整填写表单", ShadowToast.getTextOfLatestToast());

        form.etName.setText("王先生");
        form.etPhoneNum.setText("13800138000");
        form.etArea.setText("90");
        // This opens the city popup that pickFirstCity looks up as the latest popup. Without this
        // call the helper would read some other popup or none.
        form.getHandler().onClickPickCity();
        pickFirstCity();
        // Tapping the first city row writes the chosen name into pickCity, so a non-empty text
        // shows the pick reached the form.
        assertTrue(form.pickCity.getText().length() > 0);

        form.getHandler().apply(null);
        // The acceptance toast comes only after the server answers, so it is waited for rather
        // than asserted at once like the refusal above.
        waitUntil(() -> "您的申请已受理，我们稍后将与您取得联系！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void decorQuoteOpensOnePageOfPricesPerDecorType() throws Exception {
        AppCompatActivity activity = open(FormClueActivity.FLAG_FORM_DECOR_QUOTE);
        FragmentFormDecorQuoteBinding form = fragmentBinding(activity, FormDecorQuoteFragment.class);

        form.getHandler().apply(null);
        // This is the same refusal as in the free design test, compared against the string
        // resource instead of a literal.
        assertEquals(activity.getString(R.string.toast_form_not_filled), ShadowToast.getTextOfLatestToast());

        form.getHandler().onClickPickCity();
        pickFirstCity();
        form.rgHouseState.check(R.id.rb_state_new);
        form.etArea.setText("90");
        form.getHandler().onClickPickHouseType();
        // The house type picker is a popup, and its binding is reached through the content view's
        // root rather than through the form.
        PopupHouseTypePickBinding houseType = DataBindingUtil.findBinding(latestPopup().getContentView());
        // Confirmed without a scroll once the wheels are shown, the picker gives its defaults.
        waitUntil(() -> houseType.wvBalcony.getChildCount() > 0);
        houseType.getHandler().onClickConfirm();
        // The summary written back to the form reads two bedrooms, one hall, one kitchen, one
        // bathroom and one balcony. These are the values the picker starts at.
        assertEquals("2室1厅1厨1卫1阳台", form.pickHouseType.getText().toString());

        form.getHandler().apply(null);
        // A valid quote form starts a new activity. waitForStart hands back the Intent that was
        // started, and its component names the target.
        final Intent result = waitForStart(activity);
        assertEquals(DecorQuoteActivity.class.getName(), result.getComponent().getClassName());

        // Robolectric records a started Intent but does not launch it. The result page is
        // therefore built here from that Intent, with the form's extras.
        final AppCompatActivity quote = Robolectric.buildActivity(DecorQuoteActivity.class, result).setup().get();
        // The type pages appear only once the quote data has loaded, so the test waits for the
        // first fragment before reading the pager.
        waitUntil(() -> fragment(quote, DecorQuoteTypeFragment.class) != null);
        ActivityDecorQuoteBinding quoteBinding = contentBinding(quote);
        assertTrue(quoteBinding.vpDecorType.getAdapter().getCount() > 0);

        // The page opens folded; a valid phone number unfolds the whole list of room units.
        DecorQuoteTypeFragment page = fragment(quote, DecorQuoteTypeFragment.class);
        // The fragment's root view carries its binding, which exposes the price and the room-unit
        // list.
        FragmentDecorQuoteTypeBinding type = DataBindingUtil.getBinding(page.getView());
        // The price text has to parse as a whole number. A blank or non-numeric text throws here
        // and fails the test.
        assertTrue(Integer.parseInt(type.price.getText().toString()) > 0);
        // The folded row count is kept so the unfolded count can be compared against it.
        int folded = type.rvRoomUnit.getAdapter().getItemCount();
        type.getHandler().onClickLoadMoreEvaluateRoomUnit();
        // The dialog's own layout is the first child of its content frame, and its binding is
        // attached to that child.
        DialogEnterPhoneNumBinding phone = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        phone.etPhoneNumber.setText("13800138000");
        phone.getHandler().onClickConfirm();
        // Confirming a valid number sets the page's isUnfold flag. The list must then hold more
        // room units than it did folded.
        assertTrue(type.getIsUnfold());
        assertTrue(type.rvRoomUnit.getAdapter().getItemCount() > folded);
    }

    @Test
    public void budgetPlanOpensTheServersPlan() throws Exception {
        AppCompatActivity activity = open(FormClueActivity.FLAG_FORM_BUDGET_PLAN);
        FragmentFormBudgetPlanBinding form = fragmentBinding(activity, FormBudgetPlanFragment.class);

        form.getHandler().onClickPickCity();
        pickFirstCity();
        // The budget form is filled as an old house, where the quote test used a new one.
        form.rgHouseState.check(R.id.rb_state_old);
        form.etArea.setText("120");
        form.etBudget.setText("20");
        form.getHandler().onClickPickHouseType();
        PopupHouseTypePickBinding houseType = DataBindingUtil.findBinding(latestPopup().getContentView());
        // Confirming the house type picker at once takes its starting values.
        houseType.getHandler().onClickConfirm();

        form.getHandler().apply(null);
        Intent result = waitForStart(activity);
        assertEquals(DecorBudgetPlanActivity.class.getName(), result.getComponent().getClassName());

        AppCompatActivity plan = Robolectric.buildActivity(DecorBudgetPlanActivity.class, result).setup().get();
        final ActivityDecorBudgetPlanBinding planBinding = contentBinding(plan);
        // The plan's price arrives from the server after the activity is set up, so the test waits
        // until it is non-empty before parsing it.
        waitUntil(() -> planBinding.price.getText().length() > 0);
        assertTrue(Integer.parseInt(planBinding.price.getText().toString()) > 0);
        assertTrue(planBinding.rvRoomUnit.getAdapter().getItemCount() > 0);
    }

    /**
     * The EXTRA_FLAG_FORM_TYPE extra chooses which form FormClueActivity shows. setup carries the
     * activity through create, start and resume so the form fragment exists.
     */
    private AppCompatActivity open(int flag) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormClueActivity.class)
                .putExtra(FormClueActivity.EXTRA_FLAG_FORM_TYPE, flag);
        return Robolectric.buildActivity(FormClueActivity.class, intent).setup().get();
    }

    /** Waits for the city picker's cities to come from the server and taps the first one. */
    private void pickFirstCity() throws Exception {
        final PopupCityPickBinding picker = DataBindingUtil.findBinding(latestPopup().getContentView());
        // The city rows come from the server, so the test waits for at least one. Tapping row 0 of
        // an empty list could not succeed.
        waitUntil(() -> picker.rvCity.getAdapter().getItemCount() > 0);
        tapRow(picker.rvCity, 0);
    }
}
