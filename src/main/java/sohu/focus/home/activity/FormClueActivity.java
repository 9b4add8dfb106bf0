/*
 * Collects a lead form of one of three kinds: free design, decoration quote and budget plan. Each
 * kind is a fragment page behind a tab strip, and the caller's form type picks the tab that opens
 * first. Banner data for each kind comes from parallel resource arrays and is wrapped in
 * parcelable objects. All banners go into one argument bundle that every page shares, keyed by
 * each fragment's simple class name. An abstract event handler type gives form pages a base for
 * their apply action.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseFragmentPagerAdapter;
import sohu.focus.home.databinding.ActivityFormClueBinding;
import sohu.focus.home.fragment.FormBudgetPlanFragment;
import sohu.focus.home.fragment.FormDecorQuoteFragment;
import sohu.focus.home.fragment.FormFreeDesignFragment;

/**
 * 填写表单页
 */

public class FormClueActivity extends BaseActivity {

    /**
     * The intent extra holds one of the FLAG_FORM_* values, and each value serves both as a tab
     * index and as an index into the banner list.
     */
    public static final String EXTRA_FLAG_FORM_TYPE = "extra_flag_form_type";
    public static final int FLAG_FORM_FREE_DESIGN = 0;
    public static final int FLAG_FORM_DECOR_QUOTE = 1;
    public static final int FLAG_FORM_BUDGET_PLAN = 2;

    private ActivityFormClueBinding mBinding;
    /**
     * Starts at the free design index and is replaced in onCreate by the intent extra, which falls
     * back to the same value.
     */
    private int mFlagFormTypeIndex = 0;

    /**
     * For example, passing FLAG_FORM_BUDGET_PLAN (2) opens the screen with the third tab selected.
     */
    public static void gotoFormClueActivity(Context context, int flagFormType) {
        Intent intent = new Intent(context, FormClueActivity.class);
        intent.putExtra(EXTRA_FLAG_FORM_TYPE, flagFormType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_form_clue);
        // Read before initViews, because initViews uses it to choose the starting tab.
        mFlagFormTypeIndex = getIntent().getIntExtra(EXTRA_FLAG_FORM_TYPE, FLAG_FORM_FREE_DESIGN);

        initViews();
    }

    private void initViews() {
        mBinding.topNavigationItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormClueActivity.this.onBackPressed();
            }
        });

        // The banner resource arrays must hold at least three entries in FLAG_FORM_* order, or the
        // get calls below throw IndexOutOfBoundsException.
        List<FormTypeBanner> bannerList = FormTypeBanner.getBannerList(mContext);
        Bundle arguments = new Bundle();
        // Each banner is stored under the simple class name of the fragment it belongs to, so one
        // bundle can carry all three.
        arguments.putParcelable(FormFreeDesignFragment.class.getSimpleName(), bannerList.get(FLAG_FORM_FREE_DESIGN));
        arguments.putParcelable(FormDecorQuoteFragment.class.getSimpleName(), bannerList.get(FLAG_FORM_DECOR_QUOTE));
        arguments.putParcelable(FormBudgetPlanFragment.class.getSimpleName(), bannerList.get(FLAG_FORM_BUDGET_PLAN));

        List<Fragment> fragmentList = new ArrayList<>();
        FormFreeDesignFragment freeDesignFragment = new FormFreeDesignFragment();
        FormDecorQuoteFragment evalPriceFragment = new FormDecorQuoteFragment();
        FormBudgetPlanFragment budgetPlanFragment = new FormBudgetPlanFragment();
        fragmentList.add(freeDesignFragment);
        fragmentList.add(evalPriceFragment);
        fragmentList.add(budgetPlanFragment);
        // The same Bundle instance becomes the arguments of all three fragments, so a change one
        // page makes to it is visible to the other two.
        freeDesignFragment.setArguments(arguments);
        evalPriceFragment.setArguments(arguments);
        budgetPlanFragment.setArguments(arguments);
        // Tab titles come from a separate array and are matched to fragmentList by position, so
        // both must list the kinds in the same order.
        String[] vpTitles = getResources().getStringArray(R.array.form_type_title_array);
        mBinding.vpFormType.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, vpTitles));
        mBinding.stlClueType.setViewPager(mBinding.vpFormType);
        // Runs after setViewPager so the tabs exist, and uses the form type flag directly as the
        // tab index.
        mBinding.stlClueType.setCurrentTab(mFlagFormTypeIndex);
    }


    /**
     * 页面事件类
     */
    public static abstract class FormEventHandler {
        private final Context mContext;

        protected FormEventHandler(Context context) {
            mContext = context;
        }

        /**
         * 服务协议点击
         */
        public void viewServiceContract() {

        }


        /**
         * Subclasses supply the submit action and receive the view that was clicked.
         */
        public abstract void apply(View view);
    }


    /**
     * Holds a banner's title, description and image resource id, and is parcelable so it can
     * travel inside fragment arguments.
     */
    public static class FormTypeBanner implements Parcelable {

        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getResId() {
            return resId;
        }

        private int resId;

        public FormTypeBanner(String title, String desc, int resId) {
            this.title = title;
            this.desc = desc;
            this.resId = resId;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them: title, description,
         * resource id. Changing either order without the other mixes up the fields.
         */
        protected FormTypeBanner(Parcel in) {
            title = in.readString();
            desc = in.readString();
            resId = in.readInt();
        }

        /**
         * Builds one banner per title by pairing titles, descriptions and image ids at the same
         * index.
         */
        public static List<FormTypeBanner> getBannerList(Context context) {

            String[] titles = context.getResources().getStringArray(R.array.form_type_banner_title_array);
            String[] descriptions = context.getResources().getStringArray(R.array.form_type_banner_description_array);
            TypedArray typedArray = context.getResources().obtainTypedArray(R.array.form_type_banner_array);
            // A TypedArray is used because the image array holds resource references. Entries that
            // do not resolve fall back to the transparent color id.
            int[] bannerResIds = new int[typedArray.length()];
            for (int i = 0; i < typedArray.length(); i++) {
                bannerResIds[i] = typedArray.getResourceId(i, R.color.transparent);
            }
            // Recycling hands the TypedArray back for reuse, so it must come after the last read.
            typedArray.recycle();

            List<FormTypeBanner> list = new ArrayList<>();
            // The loop is bounded by the title count, so the description and image arrays need at
            // least as many entries or an ArrayIndexOutOfBoundsException is thrown.
            for (int i = 0; i < titles.length; i++) {
                list.add(new FormTypeBanner(titles[i], descriptions[i], bannerResIds[i]));
            }
            return list;
        }

        public static final Creator<FormTypeBanner> CREATOR = new Creator<FormTypeBanner>() {
            @Override
            public FormTypeBanner createFromParcel(Parcel in) {
                return new FormTypeBanner(in);
            }

            @Override
            public FormTypeBanner[] newArray(int size) {
                return new FormTypeBanner[size];
            }
        };

        @Override
        public int describeContents() {
            // The parcel carries no file descriptors, so no content flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeInt(resId);
        }
    }
}
