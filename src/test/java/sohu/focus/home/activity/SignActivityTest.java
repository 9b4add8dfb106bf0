/*
 * Runs SignActivity's sign-in and sign-up flows under Robolectric against the stub server held in
 * `server`. Each test opens the page through open(flag), fills the fragment's fields through its
 * data binding and clicks or calls the handler. Picture and SMS codes are read back from the
 * server as issued, not hard-coded, so the tests follow whatever the server generated. Requests
 * answer asynchronously, so outcomes are awaited with waitUntil on isFinishing or on a toast's
 * text. The final checks read the result code, the latest toast and SignedInfoManager.
 */
package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.databinding.DialogPictureCaptchaBinding;
import sohu.focus.home.databinding.FragmentSignInOrUpBinding;
import sohu.focus.home.databinding.FragmentSignInWithVerify2Binding;
import sohu.focus.home.databinding.FragmentSignInWithVerifyBinding;
import sohu.focus.home.databinding.FragmentSignUpBinding;
import sohu.focus.home.databinding.FragmentSignUpWithVerify2Binding;
import sohu.focus.home.fragment.SignInWithPasswordFragment;
import sohu.focus.home.fragment.SignInWithVerify1Fragment;
import sohu.focus.home.fragment.SignInWithVerify2Fragment;
import sohu.focus.home.fragment.SignUpWithVerify1Fragment;
import sohu.focus.home.fragment.SignUpWithVerify2Fragment;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.net.cookie.OkCookieManager;
import sohu.focus.home.util.SignedInfoManager;

/**
 * Sign-in and sign-up against the stub server: the picture code is read off the
 * server once the dialog has fetched its image through focus.server, the SMS code likewise.
 */
public class SignActivityTest extends ScreenTest {

    /**
     * The sign-in button stays disabled until both phone and password hold text. The expected
     * focusinf and nick are the stub server's values for this number.
     */
    @Test
    public void signsInWithPasswordAndPictureCode() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_IN);
        FragmentSignInOrUpBinding form = fragmentBinding(sign, SignInWithPasswordFragment.class);
        assertFalse(form.tvDoSignIn.isEnabled());
        form.etPhoneNum.setText("13800138000");
        form.etPassword.setText("123456");
        assertTrue(form.tvDoSignIn.isEnabled());
        form.tvDoSignIn.performClick();
        // Typing the full code is enough to submit, with no confirm click; the test then only
        // waits for the page to finish.
        pictureCaptcha().etPictureCaptcha.setText(server.lastPictureCaptcha());

        waitUntil(sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertEquals(sign.getString(R.string.toast_successfully_sign_in), ShadowToast.getTextOfLatestToast());
        assertEquals("u13800138000", SignedInfoManager.getFocusInf());
        assertEquals("装修小白", SignedInfoManager.getNick());
    }

    @Test
    public void passwordSignInRefusesEmptyFieldsAnEmptyPictureCodeAndAWrongPassword() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_IN);
        FragmentSignInOrUpBinding form = fragmentBinding(sign, SignInWithPasswordFragment.class);
        form.getHandler().doSignIn();
        assertEquals(sign.getString(R.string.toast_empty_password_or_phone_num), ShadowToast.getTextOfLatestToast());
        // The empty-field check toasts before any request, so no picture-code dialog was ever
        // shown.
        assertNull(ShadowDialog.getLatestDialog());

        form.etPhoneNum.setText("13800138000");
        form.etPassword.setText("654321");
        form.tvDoSignIn.performClick();
        DialogPictureCaptchaBinding captcha = pictureCaptcha();
        // A two-character code is refused on confirm with a local toast, before the password is
        // checked.
        captcha.etPictureCaptcha.setText("12");
        captcha.getHandler().onClickConfirm();
        assertEquals("图形验证码不能为空", ShadowToast.getTextOfLatestToast());
        captcha.etPictureCaptcha.setText(server.lastPictureCaptcha());
        // The wrong password 654321 is rejected by the server, whose message arrives later as a
        // toast, so the test waits on its text.
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sign.isFinishing());
        assertFalse(SignedInfoManager.isSigned());
    }

    @Test
    public void signsInWithAnSmsCodeInTwoSteps() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_IN);
        FragmentSignInOrUpBinding form = fragmentBinding(sign, SignInWithPasswordFragment.class);
        // Switches to the first SMS step in the same activity; the picture code below gates the
        // SMS send.
        form.getHandler().onSignInWithVerify();
        FragmentSignInWithVerifyBinding step1 = fragmentBinding(sign, SignInWithVerify1Fragment.class);
        step1.etPhoneNum.setText("13900139000");
        step1.tvDoSignIn.performClick();
        pictureCaptcha().etPictureCaptcha.setText(server.lastPictureCaptcha());

        FragmentSignInWithVerify2Binding step2 = fragmentBinding(sign, SignInWithVerify2Fragment.class);
        assertEquals(sign.getString(R.string.toast_mobile_captcha_sent), ShadowToast.getTextOfLatestToast());
        assertEquals("13900139000", step2.getPhoneNumber());
        // The resend button is not clickable right after sending because its countdown has
        // started.
        assertFalse(step2.btnGetVerifyCodeOrTimer.isClickable());
        // Typing the SMS code submits it, as the picture code does.
        step2.etVerifyingCode.setText(server.mobileCaptcha("13900139000"));

        waitUntil(sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertEquals("木木", SignedInfoManager.getNick());
    }

    @Test
    public void smsSignInRefusesAWrongCodeAndResendsAfterTheCountdown() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_IN);
        FragmentSignInOrUpBinding form = fragmentBinding(sign, SignInWithPasswordFragment.class);
        form.getHandler().onSignInWithVerify();
        FragmentSignInWithVerifyBinding step1 = fragmentBinding(sign, SignInWithVerify1Fragment.class);
        step1.etPhoneNum.setText("13900139000");
        step1.tvDoSignIn.performClick();
        pictureCaptcha().etPictureCaptcha.setText(server.lastPictureCaptcha());
        FragmentSignInWithVerify2Binding step2 = fragmentBinding(sign, SignInWithVerify2Fragment.class);

        String first = server.mobileCaptcha("13900139000");
        // Picks a six-digit code that surely differs from the real one. For a real code of 042917
        // it types 111111; for 738201 it types 000000.
        step2.etVerifyingCode.setText(first.startsWith("0") ? "111111" : "000000");
        waitUntil(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sign.isFinishing());

        // The countdown runs on a real timer for 60 s; ended early, it restores the button, which resends.
        waitUntil(() -> step2.btnGetVerifyCodeOrTimer.getText().toString().matches("\\d+s"));
        // forceStop ends the countdown early so the test need not wait the full 60 s.
        step2.btnGetVerifyCodeOrTimer.forceStop();
        waitUntil(step2.btnGetVerifyCodeOrTimer::isClickable);
        step2.btnGetVerifyCodeOrTimer.performClick();
        // A changed server code proves the click really resent, rather than only re-enabling the
        // button.
        waitUntil(() -> !first.equals(server.mobileCaptcha("13900139000")));
        step2.etVerifyingCode.setText(server.mobileCaptcha("13900139000"));
        waitUntil(sign::isFinishing);
        assertEquals("u13900139000", SignedInfoManager.getFocusInf());
    }

    @Test
    public void qqSignsInThroughTheWebLoginPageAndClosingItDoesNot() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_IN);
        FragmentSignInOrUpBinding form = fragmentBinding(sign, SignInWithPasswordFragment.class);

        // Closing the web login page leaves the sign-in page open and signed out.
        form.getHandler().onSignWithWeibo();
        // The web login is started for a result, so the intent is taken from the shadow's result
        // queue and a WebViewActivity is built from it.
        ShadowActivity.IntentForResult weibo = shadowOf(sign).getNextStartedActivityForResult();
        WebViewActivity closed = Robolectric.buildActivity(WebViewActivity.class, weibo.intent).setup().get();
        ((ViewGroup) closed.getToolBar()).getChildAt(1).performClick();
        // Robolectric doesn't deliver results between activities by itself, so the closed page's
        // result code is forwarded to the sign page by hand.
        shadowOf(sign).receiveResult(weibo.intent, shadowOf(closed).getResultCode(), null);
        assertFalse(sign.isFinishing());

        form.getHandler().onSignWithQQ();
        ShadowActivity.IntentForResult qq = shadowOf(sign).getNextStartedActivityForResult();
        // The login URL carries type=qq and, in ru, the page the login ends on.
        Uri login = Uri.parse(qq.intent.getStringExtra("extra_key_url"));
        assertEquals("qq", login.getQueryParameter("type"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, qq.intent).setup().get();
        assertEquals(View.VISIBLE, web.getToolBar().getVisibility());
        WebView webView = web.findViewById(R.id.webView);
        // The login page clears the WebView cache when it opens.
        assertTrue(shadowOf(webView).wasClearCacheCalled());

        // The web login ends on the page named by ru, with the passport cookies the server gave.
        JsonObject passport = PersonalContainerActivityTest.serverCall(server, "", "login/loginByPassport",
                "passport", "13800138000", "password", NetStringUtil.getMD5("123456")).getAsJsonObject("data");
        String center = login.getQueryParameter("ru");
        for (String name : new String[]{"focusinf", "loginmethod", "pprdig", "ppinf"}) {
            // The cookies are set on the ru URL, where the login page looks for them after a
            // login.
            CookieManager.getInstance().setCookie(center, name + "=" + passport.get(name).getAsString());
        }
        // Finishing a load on the ru URL makes the page read the cookies, store the signed user
        // and close with RESULT_OK.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, center);
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertEquals("u13800138000", SignedInfoManager.getFocusInf());
        // The passport cookie must also reach OkCookieManager, the cookie store used for later
        // requests.
        assertTrue(OkCookieManager.getInstance(sign).getCookies().toString().contains(passport.get("ppinf").getAsString()));
        shadowOf(sign).receiveResult(qq.intent, Activity.RESULT_OK, null);
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }

    @Test
    public void weChatSignsInThroughItsManager() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_IN);
        FragmentSignInOrUpBinding form = fragmentBinding(sign, SignInWithPasswordFragment.class);
        // No page or code is involved here: the manager signs in, and the stored focusinf starts
        // with open-wx.
        form.getHandler().onSignWithWechat();
        waitUntil(sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertEquals(sign.getString(R.string.toast_successfully_sign_in), ShadowToast.getTextOfLatestToast());
        assertTrue(SignedInfoManager.getFocusInf().startsWith("open-wx"));
    }

    @Test
    public void signsUpInTwoStepsThenOpensSignIn() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_UP);
        FragmentSignUpBinding step1 = fragmentBinding(sign, SignUpWithVerify1Fragment.class);
        step1.etPhoneNum.setText("13700137000");
        step1.tvDoSignIn.performClick();
        // Sign-up step 1 shows no picture-code dialog; step 2 opens straight after the click.
        FragmentSignUpWithVerify2Binding step2 = fragmentBinding(sign, SignUpWithVerify2Fragment.class);
        assertEquals("13700137000", step2.getPhoneNumber());
        assertFalse(step2.btnGetVerifyCodeOrTimer.isClickable());
        step2.etVerifyingCode.setText(server.mobileCaptcha("13700137000"));
        step2.etPassword.setText("abc123");
        // The sign-up button needs the confirming password too, not just the first password.
        assertFalse(step2.tvDoSignUp.isEnabled());
        step2.etEnsurePassword.setText("abc123");
        assertTrue(step2.tvDoSignUp.isEnabled());
        step2.tvDoSignUp.performClick();

        waitUntil(sign::isFinishing);
        assertEquals(sign.getString(R.string.toast_successfully_sign_up), ShadowToast.getTextOfLatestToast());
        // After a sign-up the page finishes and starts a fresh SignActivity with the SIGN_IN flag.
        Intent signIn = shadowOf(sign).getNextStartedActivity();
        assertEquals(SignActivity.SIGN_IN, signIn.getIntExtra(SignActivity.EXTRA_SIGN_FLAG, -1));
        // A direct password login that answers code 200 shows the account really exists with
        // password abc123.
        assertEquals(200, PersonalContainerActivityTest.serverCall(server, "", "login/loginByPassport",
                "passport", "13700137000", "password", NetStringUtil.getMD5("abc123")).get("code").getAsInt());
    }

    @Test
    public void signUpRefusesTakenNumbersBadCodesAndUnequalPasswords() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_UP);
        FragmentSignUpBinding step1 = fragmentBinding(sign, SignUpWithVerify1Fragment.class);
        // Submitting with an empty number toasts the phone-number error before any request.
        step1.getHandler().doSignUp();
        assertEquals(sign.getString(R.string.toast_error_phone_num), ShadowToast.getTextOfLatestToast());
        step1.etPhoneNum.setText("13800138000");
        step1.tvDoSignIn.performClick();
        // 13800138000 is the account the sign-in tests use, so the server refuses it and step 2
        // never opens.
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(fragment(sign, SignUpWithVerify2Fragment.class));

        step1.etPhoneNum.setText("13700137000");
        step1.tvDoSignIn.performClick();
        FragmentSignUpWithVerify2Binding step2 = fragmentBinding(sign, SignUpWithVerify2Fragment.class);
        // A three-digit code fails the local format check, so no request is sent.
        step2.etVerifyingCode.setText("123");
        step2.getHandler().onClickSignUp();
        assertEquals("短信验证码格式错误", ShadowToast.getTextOfLatestToast());
        step2.etVerifyingCode.setText(server.mobileCaptcha("13700137000"));
        step2.etPassword.setText("abc123");
        step2.etEnsurePassword.setText("abc124");
        step2.tvDoSignUp.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // The resend asks for a sign-up code again, so a number taken meanwhile is refused.
        String first = server.mobileCaptcha("13700137000");
        // Registers the number directly with the code just issued, so it is taken before the
        // resend.
        PersonalContainerActivityTest.serverCall(server, "", "reg/regByMobileCaptcha", "mobile", "13700137000",
                "captcha", first, "password", NetStringUtil.getMD5("other"));
        step2.getHandler().onClickRegetMobileCaptcha();
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal came before any SMS, so the server still holds the first code.
        assertEquals(first, server.mobileCaptcha("13700137000"));
        assertFalse(sign.isFinishing());
    }

    @Test
    public void theSignUpPagesSignInLinkSignsIn() throws Exception {
        SignActivity sign = open(SignActivity.SIGN_UP);
        FragmentSignUpBinding signUp = fragmentBinding(sign, SignUpWithVerify1Fragment.class);
        // The handler is passed a null view; it switches to the password fragment within the same
        // activity.
        signUp.getHandler().onSignIn(null);
        FragmentSignInOrUpBinding form = fragmentBinding(sign, SignInWithPasswordFragment.class);
        form.etPhoneNum.setText("13800138000");
        form.etPassword.setText("123456");
        form.tvDoSignIn.performClick();
        pictureCaptcha().etPictureCaptcha.setText(server.lastPictureCaptcha());
        waitUntil(sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }

    /** Opens the sign page as the app does, with the sign-in or sign-up flag. */
    private static SignActivity open(int flag) {
        // A bare Activity hosts the call, so the intent gotoSignActivity starts is recorded and
        // can be replayed with its extras.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignActivity.gotoSignActivity(host, flag);
        return Robolectric.buildActivity(SignActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The picture-code dialog, once its image came from the server (one image a test). */
    private DialogPictureCaptchaBinding pictureCaptcha() throws Exception {
        // The dialog loads its image asynchronously, and the server records the code only once the
        // image was fetched.
        waitUntil(() -> server.lastPictureCaptcha() != null);
        // The first child of the dialog's content view is the root of its data-binding layout, so
        // getBinding returns the dialog's binding.
        return DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
    }
}
