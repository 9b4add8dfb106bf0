package sohu.focus.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import sohu.focus.home.R;
import sohu.focus.home.util.DisplayUtils;

/**
 * The splash ad: a full-screen picture laid over the activity's content for the seconds given,
 * with a "N 跳过" countdown that skips it. Tapping the picture reports the ad's link to the
 * listener. showSplashView puts it up; updateSplashData then gives it its picture and link.
 */
@SuppressLint("ViewConstructor")
public class SplashView extends FrameLayout {

    /**
     * The splash currently shown, which updateSplashData fills; null when none is up.
     */
    private static SplashView sShowing;

    private final ImageView mImage;
    private final TextView mSkip;
    private final OnSplashViewActionListener mListener;
    private int mSecondsLeft;
    private String mActionUrl;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                dismiss(false);
            } else {
                showSecondsLeft();
                postDelayed(this, 1000);
            }
        }
    };

    private SplashView(Context context, int seconds, OnSplashViewActionListener listener) {
        super(context);
        mListener = listener;
        mSecondsLeft = seconds;
        setBackgroundColor(getResources().getColor(R.color.white));
        setClickable(true);

        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSplashImageClick(mActionUrl);
                }
                dismiss(true);
            }
        });
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mSkip = new TextView(context);
        int padding = DisplayUtils.dip2px(context, 8);
        mSkip.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        mSkip.setBackgroundResource(R.drawable.shape_corner_20dp_pink_bg);
        mSkip.setTextColor(getResources().getColor(R.color.white));
        mSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.RIGHT);
        skipParams.setMargins(0, padding * 3, padding * 2, 0);
        addView(mSkip, skipParams);
        showSecondsLeft();
    }

    /**
     * Lays the splash over the activity's content for the given seconds; defaultImgRes, when not
     * null, is shown until updateSplashData gives the ad's picture.
     */
    public static void showSplashView(Activity activity, int seconds, Integer defaultImgRes,
                                      OnSplashViewActionListener listener) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        SplashView splashView = new SplashView(activity, seconds, listener);
        if (defaultImgRes != null) {
            splashView.mImage.setImageResource(defaultImgRes);
        }
        content.addView(splashView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        splashView.postDelayed(splashView.mTick, 1000);
        sShowing = splashView;
    }

    /**
     * Gives the splash on screen its picture and the link a tap on it reports.
     */
    public static void updateSplashData(Activity activity, String imageUrl, String actionUrl) {
        if (sShowing == null) {
            return;
        }
        sShowing.mActionUrl = actionUrl;
        Glide.with(activity).load(imageUrl).dontAnimate().into(sShowing.mImage);
    }

    private void showSecondsLeft() {
        mSkip.setText(String.format("%d 跳过", mSecondsLeft));
    }

    private void dismiss(boolean initiativeDismiss) {
        removeCallbacks(mTick);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (sShowing == this) {
            sShowing = null;
        }
        if (mListener != null) {
            mListener.onSplashViewDismiss(initiativeDismiss);
        }
    }

    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl);

        /**
         * initiativeDismiss is true when the user skipped or tapped the splash, false when its time
         * ran out.
         */
        void onSplashViewDismiss(boolean initiativeDismiss);
    }
}
