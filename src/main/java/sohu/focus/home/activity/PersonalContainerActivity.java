/*
 * Hosts one of several personal-section fragments in a single container, picked by an int flag in
 * the launching Intent. gotoPersonalContainerActivity is the entry point: when checkSign is true
 * and the user is not signed in, it opens the sign-in screen instead. onCreate inflates the layout
 * and adds the fragment only on a fresh start. On recreation the fragment manager restores the
 * earlier fragment, so skipping this step avoids adding a second copy.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import sohu.focus.home.R;
import sohu.focus.home.databinding.ActivityPersonalContainerBinding;
import sohu.focus.home.fragment.AboutUsFragment;
import sohu.focus.home.fragment.FeedbackFragment;
import sohu.focus.home.fragment.MyAppointmentFragment;
import sohu.focus.home.fragment.MyFollowingBaseFragment;
import sohu.focus.home.fragment.MyMessageFragment;
import sohu.focus.home.fragment.PersonalInfoFragment;
import sohu.focus.home.fragment.PhoneNumModifierFragment;
import sohu.focus.home.util.SignedInfoManager;

/**
 * @Title: PersonalContainerActivity.java
 * @Package sohu.focus.home.activity
 */
public class PersonalContainerActivity extends ToolbarActivity {

    //我的收藏
    public static final int EXTRA_FLAG_MY_COLLECTION = 0;
    //我的预约
    public static final int EXTRA_FLAG_MY_APPOINTMENT = 1;
    //我的关注
    public static final int EXTRA_FLAG_MY_FOLLOWING = 2;
    //我的信息
    public static final int EXTRA_FLAG_MY_PERSONAL_INFO = 3;
    //关于我们
    public static final int EXTRA_FLAG_ABOUT_US = 4;
    //提交反馈
    public static final int EXTRA_FLAG_MY_FEEDBACK = 5;
    //我的消息
    public static final int EXTRA_FLAG_MY_MESSAGE = 6;
    //绑定手机
    public static final int EXTRA_FLAG_BIND_MOBILE = 7;
    /**
     * Intent extra key holding one of the EXTRA_FLAG_ int values above.
     */
    public static final String EXTRA_FLAG = "extra_flag";
    public static final String EXTRA_NICK_NAME = "nickname";
    public static final String EXTRA_PHONE_NUMBER = "phone_number";

    /**
     * With checkSign false the container opens whether or not the user is signed in; with
     * checkSign true and no sign-in, the flag is dropped and the sign-in screen opens.
     */
    public static void gotoPersonalContainerActivity(Context context, int flag,
        boolean checkSign) {
        final boolean hasSigned = SignedInfoManager.isSigned();
        if (checkSign && !hasSigned) {
            SignActivity.gotoSignActivity(context, SignActivity.SIGN_IN);
        } else {
            // Only the flag is put in the Intent; no other extra is set here.
            Intent i = new Intent(context, PersonalContainerActivity.class);
            i.putExtra(PersonalContainerActivity.EXTRA_FLAG, flag);
            context.startActivity(i);
        }
    }

    private ActivityPersonalContainerBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and then sets the root as content, so the layout's root
        // attributes apply as the activity's content view.
        mBinding = DataBindingUtil
            .inflate(LayoutInflater.from(this), R.layout.activity_personal_container, null, false);
        setContentView(mBinding.getRoot());

        // A non-null state means the fragment manager is restoring the existing fragment.
        if (savedInstanceState == null) {
            initViews();
        }
    }

    private void initViews() {
        // An Intent without the flag falls back to the about-us page.
        final int extraFlag = getIntent().getIntExtra(EXTRA_FLAG, EXTRA_FLAG_ABOUT_US);
        Fragment fragment = getFragmentWithFlag(extraFlag);
        // The chosen fragment goes into the R.id.container view of the inflated layout.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    /**
     * Maps a flag to a new fragment instance; any value not listed, such as 8 or -1, also gives
     * AboutUsFragment.
     */
    private Fragment getFragmentWithFlag(int extraFlag) {
        Fragment fragment;
        switch (extraFlag) {
            case EXTRA_FLAG_MY_APPOINTMENT:
                fragment = new MyAppointmentFragment();
                break;
            case EXTRA_FLAG_MY_FOLLOWING:
                fragment = new MyFollowingBaseFragment();
                break;
            case EXTRA_FLAG_MY_PERSONAL_INFO:
                fragment = new PersonalInfoFragment();
                break;
            case EXTRA_FLAG_ABOUT_US:
                fragment = new AboutUsFragment();
                break;
            case EXTRA_FLAG_MY_FEEDBACK:
                fragment = new FeedbackFragment();
                break;
            case EXTRA_FLAG_MY_MESSAGE:
                fragment = new MyMessageFragment();
                break;
            // Binding a mobile reuses the phone-number fragment with phone_bound set to false; for
            // example, flag 7 gives PhoneNumModifierFragment with that argument.
            case EXTRA_FLAG_BIND_MOBILE: {
                final Bundle data = new Bundle();
                fragment = new PhoneNumModifierFragment();
                data.putBoolean("phone_bound", false);
                fragment.setArguments(data);
            }
            break;
            case EXTRA_FLAG_MY_COLLECTION:
                fragment = null;
                break;
            default:
                fragment = new AboutUsFragment();
                break;
        }
        return fragment;
    }
}
