/*
 * Shows a splash with the app version, then opens the main screen after a delay through a handler
 * message. The handler also supports an ad mode: a show-image message reveals the ad image and a
 * skip label, then a countdown ticks once a second until it reaches zero and opens the main
 * screen. The delayed message and the skip tap both go through one message, which clears pending
 * messages first. Back presses are ignored, and pending messages are dropped when the activity is
 * destroyed.
 */
package sohu.focus.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.util.AppUtils;

/*****************************************************************
 * 启动页
 * ****************************************************************
 */

public class LauncherActivity extends BaseActivity {

    /* SPLASH --------*/
    private static final int SPLASH_INTERVAL_TIME = 2000;//闪屏时间
    /**
     * The message codes only need to differ from one another, because handleMessage switches on
     * them.
     */
    private static final int MSG_SKIP_MAIN_ACTIVITY = 0x1F;//进入主页面

    /* 广告 --------*/
    private static final int MSG_UPDATE_TIME = 0x3F;//更新时间
    private static final int MSG_SHOW_IMAGE = 0x2F;//显示图片
    private static final int AD_INTERVAL_TIME = 2000;
    private TextView tvSkip;
    private ImageView ivAd;//广告图片
    /**
     * Countdown value for the ad mode, shown and then decreased on each tick. Starting at 2, the
     * labels read "2 跳过", "1 跳过", "0 跳过", and the main screen opens on the zero tick, about two
     * seconds after the countdown starts.
     */
    private int second = 2;

    /**
     * The handler is created on the main thread with the activity, so handleMessage runs there and
     * can update views directly.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @SuppressLint("DefaultLocale")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SKIP_MAIN_ACTIVITY:
                    // Clearing every queued message first removes a pending delayed skip or
                    // countdown tick, so the main screen opens only once whether the timer or a
                    // tap came first.
                    mHandler.removeCallbacksAndMessages(null);
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                    break;
                //显示图片
                case MSG_SHOW_IMAGE:
                    ivAd.setVisibility(View.VISIBLE);
                    tvSkip.setVisibility(View.VISIBLE);
                    // Sent without delay, so the first countdown label appears as soon as the ad
                    // shows.
                    mHandler.sendEmptyMessage(MSG_UPDATE_TIME);
                    break;
                //计数器
                case MSG_UPDATE_TIME:
                    // At zero the label is updated one last time and the main screen opens instead
                    // of another tick being scheduled.
                    if (second == 0) {
                        mHandler.removeCallbacksAndMessages(null);
                        tvSkip.setText(String.format("%d 跳过", second));
                        startActivity(new Intent(mContext, MainActivity.class));
                        finish();
                    } else {
                        tvSkip.setText(String.format("%d 跳过", second));
                        second--;
                        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launcher);

        TextView tvVersionInfo = (TextView) findViewById(R.id.tv_version_info);
        // The label reads "V." followed by the app's version name.
        tvVersionInfo.setText(String.format("V.%s", AppUtils.getAppVersionName()));

        ivAd = (ImageView) findViewById(R.id.iv_ad);
        tvSkip = (TextView) findViewById(R.id.tv_skip);
        // Both views stay hidden until the show-image message arrives.
        ivAd.setVisibility(View.GONE);
        tvSkip.setVisibility(View.GONE);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(MSG_SKIP_MAIN_ACTIVITY);
            }
        });

        // Without an ad, this delayed message is what leaves the splash after SPLASH_INTERVAL_TIME
        // milliseconds.
        mHandler.sendEmptyMessageDelayed(MSG_SKIP_MAIN_ACTIVITY, SPLASH_INTERVAL_TIME);
    }

    /**
     * Handling the press of the back button
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops a delayed message from starting the main screen after
        // this activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
