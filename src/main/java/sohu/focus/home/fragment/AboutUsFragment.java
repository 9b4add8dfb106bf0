/*
 * Shows the about screen and fills its version label with the app's installed version name.
 */
package sohu.focus.home.fragment;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentAboutUsBinding;

/*
 * 关于我们界面
 */

public class AboutUsFragment extends ToolbarFragment {
    private FragmentAboutUsBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept in a field because the version is set later, in onActivityCreated,
        // once the view exists.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // BaseFragment assigns mBaseActivity in onActivityCreated, so super must run before
        // setTitle and the package lookup below use it.
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_about_us);
        String pkgName = mBaseActivity.getPackageName();
        try {
            PackageInfo pkgInfo = mBaseActivity.getPackageManager().getPackageInfo(pkgName, 0);
            String versionName = pkgInfo.versionName;
            mBinding.setVersionName(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }
}
