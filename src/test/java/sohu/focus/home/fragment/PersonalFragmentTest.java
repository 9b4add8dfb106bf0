package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.activity.FavoriteActivity;
import sohu.focus.home.activity.PersonalContainerActivity;
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.databinding.FragmentCenterBinding;
import sohu.focus.home.model.OpenSignedInfoModel;
import sohu.focus.home.util.SignedInfoManager;

/**
 * The me tab against the stub server, hosted as MainActivity hosts it: the signed-out hint
 * or the signed-in user, and the rows that need a signed-in user.
 */
public class PersonalFragmentTest extends ScreenTest {

    /** Signed out, the hint and sign-in; signed in, the user's nick and stage, and the rows open. */
    @Test
    public void meTabShowsTheHintOrTheSignedInUser() throws Exception {
        FragmentCenterBinding me = fragmentBinding(host(), PersonalFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(me.getRoot()).contains("登录 / 注册"));
        assertEquals(View.GONE, me.signedInfo.getVisibility());
        assertEquals(R.drawable.default_avatar_small, shadowOf(me.avatar.getDrawable()).getCreatedFromResId());

        signIn(server, "13800138000");
        BaseActivity activity = host();
        me = fragmentBinding(activity, PersonalFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(me.getRoot());
        assertFalse(shown.contains("登录 / 注册"));
        assertTrue(shown.contains("装修小白"));
        assertTrue(shown.contains("目前阶段: 未设置"));
        final ImageView avatar = me.avatar;
        waitUntil(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() == -1); // the server's picture

        me.getHandler().onClickFavor();
        assertEquals(FavoriteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        me.getHandler().onClickMessage();
        assertEquals(6, shadowOf(activity).getNextStartedActivity().getIntExtra(PersonalContainerActivity.EXTRA_FLAG, -1));
    }

    /**
     * Signed out: favourites and appointments toast "请先登录" and open sign-in, the other
     * gated rows open sign-in without a toast, about us opens with no sign-in.
     */
    @Test
    public void rowsThatNeedSignInOpenSignIn() throws Exception {
        BaseActivity activity = host();
        PersonalFragment.PersonalEventHandler rows = ((FragmentCenterBinding) fragmentBinding(activity, PersonalFragment.class)).getHandler();

        rows.onClickFavor();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertSignIn(activity);
        rows.onClickAppoint();
        assertEquals(2, ShadowToast.shownToastCount());
        assertSignIn(activity);
        rows.onClickFollow();
        assertSignIn(activity);
        rows.onClickMyInfo();
        assertSignIn(activity);
        rows.onClickFeedUp();
        assertSignIn(activity);
        rows.onClickMessage();
        assertSignIn(activity);
        assertEquals(2, ShadowToast.shownToastCount());

        rows.onClickAboutUs();
        assertEquals(PersonalContainerActivity.EXTRA_FLAG_ABOUT_US,
                shadowOf(activity).getNextStartedActivity().getIntExtra(PersonalContainerActivity.EXTRA_FLAG, -1));
    }

    /**
     * A web sign-in keeps only the user's id; when the sign-in screen returns done, the tab
     * fetches the profile from the server and shows its nick.
     */
    @Test
    public void signInReturningDoneShowsTheServersProfile() throws Exception {
        BaseActivity activity = host();
        final FragmentCenterBinding me = fragmentBinding(activity, PersonalFragment.class);
        me.getHandler().onClickSign();
        Intent sign = shadowOf(activity).getNextStartedActivity();

        OpenSignedInfoModel web = new OpenSignedInfoModel();
        web.setFocusinf("u13900139000");
        SignedInfoManager.cacheSignedInfo(web);
        shadowOf(activity).receiveResult(sign, Activity.RESULT_OK, null);
        waitUntil(() -> "木木".equals(me.myNick.getText().toString()));
        assertEquals(View.VISIBLE, me.signedInfo.getVisibility());
    }

    private static BaseActivity host() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalFragment()).commitNow();
        return activity;
    }

    private static void assertSignIn(BaseActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra(SignActivity.EXTRA_SIGN_FLAG, -1));
    }
}
