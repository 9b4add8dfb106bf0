/*
 * Hosts the sign-in and sign-up screens: an intent flag picks which fragment is added to the page
 * container, and the activity serves as the sign handler for the sign-in fragment. Password
 * sign-in is sent asynchronously through the sign service. A completed sign-in caches the user
 * info and finishes with RESULT_OK so the launching screen can react. Its bound layout sits under
 * the shared toolbar, since it extends the toolbar activity.
 */
package sohu.focus.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import java.util.HashMap;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Response;

import sohu.focus.home.R;
import sohu.focus.home.databinding.ActivitySignBinding;
import sohu.focus.home.fragment.SignInWithPasswordFragment;
import sohu.focus.home.fragment.SignUpWithVerify1Fragment;
import sohu.focus.home.model.FocusSignedInfoModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.SignService;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.util.login.SignHandler;

/**
 * signed in / up layout
 */
public class SignActivity extends ToolbarActivity implements SignHandler {

    private ActivitySignBinding mBinding;
    /**
     * Intent extra carrying SIGN_IN or SIGN_UP; a missing extra is read as SIGN_IN.
     */
    public static final String EXTRA_SIGN_FLAG = "sign_flag";
    public static final int SIGN_IN = 0;
    public static final int SIGN_UP = 1;

    public static void gotoSignActivity(Context context, int flag) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra(EXTRA_SIGN_FLAG, flag);
        context.startActivity(intent);
    }
    /**
     * Starting through the fragment ties the RESULT_OK set on sign-in to reqCode of that fragment.
     */
    public static void gotoSignActivity(Fragment fragment ,int flag , int reqCode){
        Intent intent = new Intent(fragment.getActivity(), SignActivity.class);
        intent.putExtra(EXTRA_SIGN_FLAG, flag);
        fragment.startActivityForResult(intent,reqCode);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and passed to setContentView, which the toolbar activity wraps
        // in its toolbar layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_sign, null, false);
        setContentView(mBinding.getRoot());
        // On recreation the fragment manager restores its fragment, so adding another would stack
        // a duplicate.
        if (savedInstanceState == null) {
            initViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A screen launched from here that returns RESULT_OK passes that result on to this page's
        // caller and closes this page; other codes leave it open.
        if(resultCode ==Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            super.finish();
        }
    }

    /**
     * 登录、注册
     * 在此处将相关页面 fragment add
     */
    private void initViews() {
        int signFlag = getIntent().getIntExtra(EXTRA_SIGN_FLAG, SIGN_IN);
        Fragment fragment = getFragmentWithFlag(signFlag);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.sign_page_container, fragment)
                .commit();
    }

    /**
     * 根据标志位返回 fragment
     */
    private Fragment getFragmentWithFlag(int flag) {
        // Any flag other than SIGN_IN or SIGN_UP leaves this null, and null is returned.
        Fragment fragment = null;
        switch (flag) {
            case SIGN_IN:
                SignInWithPasswordFragment signInWithPasswordFragment = new SignInWithPasswordFragment();
                fragment = signInWithPasswordFragment;
                // Only the sign-in fragment receives this activity as its handler.
                signInWithPasswordFragment.setSignHandler(this);
                break;
            case SIGN_UP:
                fragment = new SignUpWithVerify1Fragment();
                break;
        }
        return fragment;
    }

    private void updateCookie(FocusSignedInfoModel authResult, HttpUrl url) {
    }

    @Override
    public void doOpenSignIn(HashMap<String, String> params) {
        // The request is enqueued, so the response arrives on the callback instead of blocking the
        // caller.
        SignService signService = ServiceFactory.getService(SignService.class,"https://login.sample.example/");
        Call<HttpResult<FocusSignedInfoModel>> result = signService.openSignIn(params);
        result.enqueue(new ResultCallback<HttpResult<FocusSignedInfoModel>>() {
            @Override
            public void onResponse(Call<HttpResult<FocusSignedInfoModel>> call, Response<HttpResult<FocusSignedInfoModel>> response) {
                super.onResponse(call, response);
                // Only successful HTTP responses are handled; when the data is null the server
                // message is shown, and onSuccess runs in both cases.
                if (response.isSuccessful()) {
                    FocusSignedInfoModel authResult = response.body().getData();
                    if (authResult != null) {
                         updateCookie(authResult, call.request().url());
                    }else{
                        ToastUtil.showMessage(mContext,response.body().getMsg());
                    }
                    onSuccess(response.body());
                }
            }
        });
    }

    /**
     * 注册成功，跳转到登录界面
     */
    @Override
    public void onSignedUp() {
        // Opens a fresh sign-in page and closes this one, so a new user goes on to password
        // sign-in.
        gotoSignActivity(mContext, SIGN_IN);
        finish();
    }

    /**
     * 登录成功，缓存用户信息
     */
    @Override
    public void onSignedIn(FocusSignedInfoModel focusSignedInfoModel) {
        // The result is set before finishing so the caller receives RESULT_OK.
        SignedInfoManager.cacheSignedInfo(focusSignedInfoModel);
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
