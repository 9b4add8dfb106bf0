package sohu.focus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import sohu.focus.home.model.FocusSignedInfoModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.net.cookie.OkCookieManager;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.view.CountDownTimerButton;
import stubserver.StubServer;

/**
 * Base of the screen tests: the app runs against the stub server, started in-process on a free port
 * and named by the focus.server setting, and the main looper runs while the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ServiceFactory.PROPERTY_SERVER, server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServiceFactory.PROPERTY_SERVER);
        server.stop();
    }

    /**
     * Ends the SMS countdowns a test leaves running: their timers tick on threads of their own and
     * would lay out this test's windows while the next test sets up.
     */
    @After
    public void endCountdowns() throws Exception {
        List<CountDownTimerButton> running = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            collectRunning(window, running);
        }
        for (CountDownTimerButton button : running) {
            button.forceStop();
        }
        waitUntil(() -> running.stream().allMatch(View::isEnabled));
    }

    private static void collectRunning(View view, List<CountDownTimerButton> running) {
        if (view instanceof CountDownTimerButton && !view.isEnabled()) {
            running.add((CountDownTimerButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRunning(((ViewGroup) view).getChildAt(i), running);
            }
        }
    }

    /**
     * Signs a user of the stub server in as the SMS sign-in screen does: the code sent and the
     * sign-in call made through the app's service, its cookies kept by the app's cookie jar and its
     * answer cached by SignedInfoManager.
     */
    protected static void signIn(StubServer server, String mobile) throws IOException {
        OkCookieManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        Map<String, String> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("type", "2");
        form.put("channel", "12");
        ServiceFactory.getService(SignService.class).getMobileCaptcha(form).execute();
        form.put("captcha", server.mobileCaptcha(mobile));
        HttpResult<FocusSignedInfoModel> result = ServiceFactory.getService(SignService.class).signInWithCaptcha(form).execute().body();
        assertEquals(200, result.getCode());
        SignedInfoManager.cacheSignedInfo(result.getData());
    }

    /** Runs the main looper, letting the server answer, until the condition holds (10 s at most). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        boolean met = condition.call();
        for (int i = 0; i < 200 && !met; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            met = condition.call();
        }
        assertTrue("waited 10 s", met);
    }

    /** The next activity the given one starts, once it has started one. */
    protected static Intent waitForStart(final Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The binding of the layout an activity set as its content. */
    protected static <B extends ViewDataBinding> B contentBinding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The activity's fragment of the given type that has a view, or null. */
    protected static <F extends Fragment> F fragment(AppCompatActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            F child = fragment.isAdded() ? childFragment(fragment, type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static <F extends Fragment> F childFragment(Fragment parent, Class<F> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The binding of the fragment's view, once the fragment of that type has one. */
    protected static <B extends ViewDataBinding> B fragmentBinding(final AppCompatActivity activity,
                                                                   final Class<? extends Fragment> type) throws Exception {
        waitUntil(() -> fragment(activity, type) != null);
        return DataBindingUtil.getBinding(fragment(activity, type).getView());
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Makes and binds the row at position as the list would, then taps it. */
    @SuppressWarnings("unchecked")
    protected static View tapRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        return holder.itemView;
    }

    /** The texts of the shown text views under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
