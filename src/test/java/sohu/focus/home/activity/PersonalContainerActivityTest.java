/*
 * Tests the pages PersonalContainerActivity hosts. Each page is opened by open(flag), which goes
 * through gotoPersonalContainerActivity from a plain caller and builds the Intent that call
 * starts. Most tests sign in on the StubServer first, drive the page through its bindings, then
 * read the server's records back with serverCall. The bind phone flow needs a fixed order:
 * enterNewNumber moves from the number page to the verify page, and the verify page's code request
 * must reach the server before the captcha can be read from it and typed. row binds a list row
 * without tapping it so its texts can be checked.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.FragmentAboutUsBinding;
import sohu.focus.home.databinding.FragmentCommentOnAppointmentBinding;
import sohu.focus.home.databinding.FragmentFeedbackBinding;
import sohu.focus.home.databinding.FragmentMyAppointmentBinding;
import sohu.focus.home.databinding.FragmentMyMessageBinding;
import sohu.focus.home.databinding.FragmentPhoneNumModifierBinding;
import sohu.focus.home.databinding.FragmentPhoneNumVerifyModifierBinding;
import sohu.focus.home.fragment.AboutUsFragment;
import sohu.focus.home.fragment.CommentOnAppointmentFragment;
import sohu.focus.home.fragment.FeedbackFragment;
import sohu.focus.home.fragment.MyAppointmentFragment;
import sohu.focus.home.fragment.MyMessageFragment;
import sohu.focus.home.fragment.PhoneNumModifierFragment;
import sohu.focus.home.fragment.PhoneNumModifierVerifyFragment;
import sohu.focus.home.net.cookie.OkCookieManager;
import sohu.focus.home.util.SignedInfoManager;
import stubserver.StubServer;

/**
 * The pages of PersonalContainerActivity against the stub server: bind phone, my appointments
 * and commenting, my messages, about us and feedback, each opened by its flag
 * as the personal centre opens it.
 */
public class PersonalContainerActivityTest extends ScreenTest {

    /**
     * Used as the user id for serverCall after signing in with 13800138000. With it, profile.json
     * reads back that user's shown mobile.
     */
    public static final String UID = "u13800138000";

    /** The typed number gets an SMS code, and the code binds it to the signed-in user. */
    @Test
    public void bindPhoneSendsTheCodeOfTheTypedNumberAndBindsIt() throws Exception {
        signIn(server, "13800138000");
        PersonalContainerActivity activity = open(PersonalContainerActivity.EXTRA_FLAG_BIND_MOBILE);
        FragmentPhoneNumVerifyModifierBinding verify = enterNewNumber(activity, "13700137000");
        // The verify page holds the number typed on the page before it.
        assertEquals("13700137000", verify.getPhoneNumber());

        verify.getHandler().getVerifyingCode();
        // The captcha exists on the server only once the code request has arrived there, so the
        // test waits for it before typing it.
        waitUntil(() -> server.mobileCaptcha("13700137000") != null);
        // Typing the code is the last step; the success toast follows without any submit click.
        verify.etVerifyingCode.setText(server.mobileCaptcha("13700137000"));
        waitUntil(() -> activity.getString(R.string.toast_successfully_bind_mobile).equals(ShadowToast.getTextOfLatestToast()));
        // The server masks the middle four digits: 13700137000 reads as 137****7000.
        assertEquals("137****7000", serverCall(server, UID, "profile.json").getAsJsonObject("data").get("shownMobile").getAsString());
        // The locally kept sign-in info takes the new number too, not just the server.
        assertEquals("13700137000", SignedInfoManager.getMobile());
    }

    /**
     * A malformed number and the current number are refused before any code is sent; a wrong
     * code leaves the number as it was.
     */
    @Test
    public void bindPhoneRefusesABadNumberTheSameNumberAndAWrongCode() throws Exception {
        signIn(server, "13800138000");
        PersonalContainerActivity activity = open(PersonalContainerActivity.EXTRA_FLAG_BIND_MOBILE);

        // A 7-digit number is refused with the phone number error toast before any code is sent.
        enterNewNumber(activity, "1380013").getHandler().getVerifyingCode();
        assertEquals(activity.getString(R.string.toast_error_phone_num), ShadowToast.getTextOfLatestToast());
        // Backing out of the verify page returns to the number page that enterNewNumber starts
        // from.
        activity.onBackPressed();
        // The code from sign-in is kept so the test can prove that asking again for the same
        // number sends no new one.
        String signInCode = server.mobileCaptcha("13800138000");
        enterNewNumber(activity, "13800138000").getHandler().getVerifyingCode();
        assertEquals(activity.getString(R.string.toast_error_new_phone_num), ShadowToast.getTextOfLatestToast());
        // The server's code for the current number is unchanged, so the refusal came before any
        // request.
        assertEquals(signInCode, server.mobileCaptcha("13800138000"));

        activity.onBackPressed();
        FragmentPhoneNumVerifyModifierBinding verify = enterNewNumber(activity, "13700137000");
        verify.getHandler().getVerifyingCode();
        waitUntil(() -> server.mobileCaptcha("13700137000") != null);
        // The wrong code must differ from the real one. A real code starting with 0 could be
        // "000000", so "111111" is used then; otherwise "000000" cannot match. For example, real
        // "012345" gets "111111" and real "482913" gets "000000".
        String wrong = server.mobileCaptcha("13700137000").startsWith("0") ? "111111" : "000000";
        verify.etVerifyingCode.setText(wrong);
        waitUntil(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code the verify page stays open and its field stays editable for another
        // try.
        assertTrue(fragment(activity, PhoneNumModifierVerifyFragment.class) != null);
        assertTrue(verify.etVerifyingCode.isFocusable() && verify.etVerifyingCode.isFocusableInTouchMode());
        // The shown mobile is still the signed-in number masked, 138****8000, so nothing was
        // bound.
        assertEquals("138****8000", serverCall(server, UID, "profile.json").getAsJsonObject("data").get("shownMobile").getAsString());
    }

    /**
     * The free design, quote and budget appointments in one list, each tagged by its kind; a row
     * opens the comment form.
     */
    @Test
    public void appointmentsListAllThreeKindsAndOneCanBeCommented() throws Exception {
        signIn(server, "13800138000");
        // Three records are seeded straight on the server, one each for free design, quote and
        // budget, all in the same area code.
        serverCall(server, UID, "iwantdec.json", "name", "王先生", "mobile", "13800138000", "areaCode", "110000");
        serverCall(server, UID, "calculate/decorationQuote", "area", "90", "isNewHouse", "0", "bedroomNum", "2",
                "hallNum", "1", "kitchenNum", "1", "bathroomNum", "1", "areaCode", "110000");
        serverCall(server, UID, "calculate/budgetPlan", "budget", "20", "area", "90", "bedroomNum", "2",
                "hallNum", "1", "kitchenNum", "1", "bathroomNum", "1", "areaCode", "110000");
        // The company given to the first free design record. Each of the three rows must show this
        // same company.
        String company = serverCall(server, UID, "calculate/freeDesignList.json").getAsJsonObject("data")
                .getAsJsonArray("jsonArray").get(0).getAsJsonObject().get("company").getAsString();

        PersonalContainerActivity activity = open(PersonalContainerActivity.EXTRA_FLAG_MY_APPOINTMENT);
        FragmentMyAppointmentBinding list = fragmentBinding(activity, MyAppointmentFragment.class);
        // Exactly three rows, one for each seeded record.
        waitUntil(() -> list.rvAppointment.getAdapter().getItemCount() == 3);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            List<String> row = texts(row(list.rvAppointment, i));
            assertTrue(row.toString(), row.contains(company));
            // The first text of each row is its kind's title. A set compares the three kinds
            // without depending on their order.
            titles.add(row.get(0));
        }
        assertEquals(new HashSet<>(Arrays.asList("免费设计", "智能报价", "预算规划")), titles);
        assertEquals(View.GONE, list.errInfo.getVisibility());

        // Tapping a row replaces the list with the comment form for that appointment.
        tapRow(list.rvAppointment, 0);
        FragmentCommentOnAppointmentBinding comment = fragmentBinding(activity, CommentOnAppointmentFragment.class);
        comment.etComment.setText("设计师很用心");
        // The counter reads the character count over 300. The six Chinese characters typed give "6
        // / 300".
        waitUntil(() -> "6 / 300".equals(comment.tvCommentCharCount.getText().toString()));
        comment.getHandler().submitComment(null);
        // The toast shown on submit is the submit label itself.
        assertEquals(activity.getString(R.string.action_submit), ShadowToast.getTextOfLatestToast());
    }

    /** Signed out, the page opens sign-in instead; with no appointments it shows the hint. */
    @Test
    public void appointmentsAskSignInFirstAndShowTheHintWhenThereAreNone() throws Exception {
        // Clearing the cookies signs the user out before the container is asked for.
        OkCookieManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // With the sign-in check on and no session, the call starts SignActivity instead of the
        // container.
        PersonalContainerActivity.gotoPersonalContainerActivity(caller, PersonalContainerActivity.EXTRA_FLAG_MY_APPOINTMENT, true);
        assertEquals(SignActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());

        // This number has no seeded appointments, so its list is empty.
        signIn(server, "13900139000");
        PersonalContainerActivity activity = open(PersonalContainerActivity.EXTRA_FLAG_MY_APPOINTMENT);
        FragmentMyAppointmentBinding list = fragmentBinding(activity, MyAppointmentFragment.class);
        waitUntil(() -> list.errInfo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.rvAppointment.getVisibility());
        // An empty list shows the hint in place and starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The messages and notices pages under their tabs. */
    @Test
    public void messagesShowTheTwoPages() throws Exception {
        signIn(server, "13800138000");
        PersonalContainerActivity activity = open(PersonalContainerActivity.EXTRA_FLAG_MY_MESSAGE);
        FragmentMyMessageBinding messages = fragmentBinding(activity, MyMessageFragment.class);
        // The tab titles match message_title_array in content and order.
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.message_title_array)), texts(messages.tabMyMessage));
        assertEquals(2, messages.vpMyMessage.getAdapter().getCount());
        assertTrue(texts(activity.getToolBar()).contains(activity.getString(R.string.title_my_message)));
    }

    /** About us, opened without the sign-in check, shows the app's version. */
    @Test
    public void aboutUsShowsTheVersionAndNeedsNoSignIn() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The sign-in check is off here, so no user is signed in for this test.
        PersonalContainerActivity.gotoPersonalContainerActivity(caller, PersonalContainerActivity.EXTRA_FLAG_ABOUT_US, false);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PersonalContainerActivity activity = Robolectric.buildActivity(PersonalContainerActivity.class, intent).setup().get();
        FragmentAboutUsBinding about = fragmentBinding(activity, AboutUsFragment.class);
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // The page shows the installed versionName with a "V." prefix.
        assertEquals("V." + version, about.versionInfo.getText().toString());
    }

    /** Submit is enabled by text, the count follows it, and submitting leaves the page. */
    @Test
    public void feedbackIsEnabledByTextAndLeavesOnSubmit() throws Exception {
        signIn(server, "13800138000");
        PersonalContainerActivity activity = open(PersonalContainerActivity.EXTRA_FLAG_MY_FEEDBACK);
        FragmentFeedbackBinding feedback = fragmentBinding(activity, FeedbackFragment.class);
        // Submit starts disabled while the field is empty.
        assertFalse(feedback.btnSubmit.isEnabled());
        feedback.editFeedback.setText("希望增加更多案例");
        assertTrue(feedback.btnSubmit.isEnabled());
        // Eight characters typed give "8 / 300" in the counter.
        waitUntil(() -> "8 / 300".equals(feedback.textFeedbackCharCount.getText().toString()));
        feedback.btnSubmit.performClick();
        assertTrue(activity.isFinishing());
    }

    /** Opens the page of the flag as the personal centre does (checkSign), from an activity. */
    public static PersonalContainerActivity open(int flag) {
        // A plain Activity is enough as the caller. Its shadow records the Intent that
        // gotoPersonalContainerActivity starts.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalContainerActivity.gotoPersonalContainerActivity(caller, flag, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // This checks that the sign-in check passed. A signed-out caller would have been sent to
        // SignActivity instead.
        assertEquals(PersonalContainerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalContainerActivity.class, intent).setup().get();
    }

    /** The row at position made and bound as the list would, untapped. */
    public static View row(RecyclerView list, int position) {
        // The view holder is created and bound directly through the adapter, with no layout pass,
        // so any position can be read even if it is off screen.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Pending bindings are executed so the row's texts already hold the bound item when they
        // are read.
        DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        return holder.itemView;
    }

    /**
     * A request straight to the stub server for a user (to seed records or read them back); form pairs
     * make it a POST.
     */
    public static JsonObject serverCall(StubServer server, String uid, String path, String... form) throws IOException {
        // The user id goes in as the X-SohuPassport-UId query parameter on every call; an empty
        // uid is sent as it is.
        HttpUrl url = HttpUrl.parse(server.baseUrl() + path).newBuilder().addQueryParameter("X-SohuPassport-UId", uid).build();
        Request.Builder request = new Request.Builder().url(url);
        // With no form pairs the request stays a GET; with pairs it becomes a POST of a form body.
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            // form is read as alternating names and values, so it must have an even length. An odd
            // count reads past the end of the array.
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        // try-with-resources closes the response. The body must be a JSON object, or
        // getAsJsonObject throws.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private FragmentPhoneNumVerifyModifierBinding enterNewNumber(PersonalContainerActivity activity, String number) throws Exception {
        // Types the number on the number page and asks for a code with a null view, which moves on
        // to the verify page. That page's binding is returned so the caller can go on.
        FragmentPhoneNumModifierBinding phone = fragmentBinding(activity, PhoneNumModifierFragment.class);
        phone.etPhoneNum.setText(number);
        phone.getHandler().getVerifyingCode(null);
        return fragmentBinding(activity, PhoneNumModifierVerifyFragment.class);
    }
}
