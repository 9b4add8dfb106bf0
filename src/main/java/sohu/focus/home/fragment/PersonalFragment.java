/*
 * Personal-center screen that shows whether the user is signed in, plus their nickname, stage and
 * avatar, and routes the menu buttons to other screens. onResume redraws from the cached values in
 * SignedInfoManager every time the screen comes back. When the sign-in activity returns RESULT_OK,
 * onActivityResult fetches the profile from the user service, caches it and redraws. Most handler
 * buttons require sign-in; otherwise they open SignActivity with REQ_SIGN_IN, so the result comes
 * back to this fragment.
 */
package sohu.focus.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import sohu.focus.home.R;
import sohu.focus.home.activity.FavoriteActivity;
import sohu.focus.home.activity.FollowingActivity;
import sohu.focus.home.activity.PersonalContainerActivity;
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.databinding.FragmentCenterBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.ProfileInfo;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;

public class PersonalFragment extends BaseFragment {

    /**
     * Matched in onActivityResult; it must be the same code that onClickSign passes to
     * SignActivity.
     */
    private static final int REQ_SIGN_IN = 1;
    private FragmentCenterBinding mBinding;

    public PersonalFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a null parent, the root's XML layout parameters are not resolved against a
        // container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_center, null, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_SIGN_IN && resultCode == Activity.RESULT_OK) {
            doGetUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes cached while other screens were open (nickname, stage,
        // avatar) show up here.
        initSignedInfo();
    }

    private void initSignedInfo() {
        // The signed flag is set first because the next line reads it back from the binding.
        mBinding.setSigned(SignedInfoManager.isSigned());
        if (mBinding.getSigned()) {
            mBinding.myNick.setText(SignedInfoManager.getNick());
            String currentStage = SignedInfoManager.getStage();
            // An empty stage is shown as "未设置". For example, a stage of "" renders as "目前阶段: 未设置".
            if (TextUtils.isEmpty(currentStage)) {
                currentStage = "未设置";
            }
            mBinding.myStage.setText(String.format("目前阶段: %s", currentStage));
            Glide.with(this)
                    .load(SignedInfoManager.getAvatar())
                    .asBitmap()
                    .placeholder(R.drawable.placeholder_square_large)
                    .into(mBinding.avatar);
        } else {
            // When signed out, only the avatar is reset to the default image here.
            mBinding.avatar.setImageResource(R.drawable.default_avatar_small);
        }
    }

    private void doGetUserInfo() {
        // A signed-in user is shown as signed out until the response arrives. Only a code of 0
        // redraws the screen through initSignedInfo; any other code leaves it that way until the
        // next onResume.
        if (SignedInfoManager.isSigned()) {
            mBinding.setSigned(false);
        }
        String focusInfo = SignedInfoManager.getFocusInf();
        ServiceFactory.getService(UserService.class, UserService.BASE_URL).getUserInfo(focusInfo)
                .enqueue(new ResultCallback<HttpResult<ProfileInfo>>() {
            @Override
            protected void onSuccess(HttpResult<ProfileInfo> data) {
                super.onSuccess(data);
                if (data.getCode() == 0) {
                    SignedInfoManager.cacheSignedInfo(data.getData());
                    initSignedInfo();
                }
            }
        });
    }

    private void initView() {
        mBinding.setHandler(new PersonalEventHandler());
        // Starts signed out; onResume replaces this with the real state from SignedInfoManager.
        mBinding.setSigned(false);
    }

    /**
     * Click handlers bound to the layout through setHandler. Every one except onClickSign and
     * onClickAboutUs first checks SignedInfoManager.isSigned().
     */
    public class PersonalEventHandler {

        public void onClickSign() {
            // Passes this fragment, not the activity, so the sign-in result is delivered to this
            // fragment's onActivityResult and triggers doGetUserInfo.
            SignActivity.gotoSignActivity(PersonalFragment.this, SignActivity.SIGN_IN, REQ_SIGN_IN);
        }

        public void onClickFavor() {
            if (SignedInfoManager.isSigned()) {
                FavoriteActivity.goToFavoriteActivity(getActivity());
            } else {
                // Favourites and appointments show a login-first toast before opening sign-in.
                // Follow, my-info, feedback and message go straight to sign-in without the toast.
                ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
                onClickSign();
            }
        }

        public void onClickAppoint() {
            if (SignedInfoManager.isSigned()) {
                int fragId = 1;
                // The page numbers passed to PersonalContainerActivity are 1 for appointments, 3
                // for my info, 4 for about us, 5 for feedback and 6 for messages. The last
                // argument is true for every page except about us.
                PersonalContainerActivity.gotoPersonalContainerActivity(getContext(), fragId, true);
            } else {
                ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
                onClickSign();
            }
        }

        public void onClickFollow() {
            if (SignedInfoManager.isSigned()) {
                FollowingActivity.gotoFollowingActivity(getContext());
            } else {
                onClickSign();
            }
        }

        public void onClickMyInfo() {
            if (SignedInfoManager.isSigned()) {
                int fragId = 3;
                PersonalContainerActivity.gotoPersonalContainerActivity(getContext(), fragId, true);
            } else {
                onClickSign();
            }
        }

        public void onClickAboutUs() {
            // About us is the only page that opens without a sign-in check.
            PersonalContainerActivity.gotoPersonalContainerActivity(getContext(), 4, false);
        }

        public void onClickFeedUp() {
            if (SignedInfoManager.isSigned()) {
                PersonalContainerActivity.gotoPersonalContainerActivity(getContext(), 5, true);
            } else {
                onClickSign();
            }
        }

        public void onClickMessage() {
            if (SignedInfoManager.isSigned()) {
                PersonalContainerActivity.gotoPersonalContainerActivity(getContext(), 6, true);
            } else {
                onClickSign();
            }
        }

    }
}
