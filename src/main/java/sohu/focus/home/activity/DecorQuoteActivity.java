/*
 * Shows a decoration quote fetched by the id in the intent, with one page per decoration type. The
 * back icon calls onBackPressed. On success the request hands a valid model to initDecorTypes,
 * which builds the fragments and titles in the same order. Only after the pager has its adapter
 * does it link the sliding tab strip to the pager.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseFragmentPagerAdapter;
import sohu.focus.home.databinding.ActivityDecorQuoteBinding;
import sohu.focus.home.fragment.DecorQuoteTypeFragment;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.view.DecorQuoteModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;

/**
 * 装修报价结果页: loads the quote by id and pages one DecorQuoteTypeFragment per decoration type,
 * titled by the type's name.
 */
public class DecorQuoteActivity extends BaseActivity {
    private static final String EXTRA_QUOTE_ID = "extra_quote_id";

    private ActivityDecorQuoteBinding mBinding;

    public static void gotoDecorQuoteActivity(Context context, String id) {
        Intent intent = new Intent(context, DecorQuoteActivity.class);
        intent.putExtra(EXTRA_QUOTE_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_decor_quote);
        mBinding.topNavigationItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ServiceFactory.getService(AppService.class)
                .getDecorQuote(getIntent().getStringExtra(EXTRA_QUOTE_ID))
                .enqueue(new ResultCallback<HttpResult<DecorQuoteModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<DecorQuoteModel> data) {
                        // Any result other than a non-null one with code 0 and data leaves the
                        // pager without an adapter.
                        if (data != null && data.getCode() == 0 && data.getData() != null) {
                            initDecorTypes(data.getData());
                        }
                    }
                });
    }

    private void initDecorTypes(DecorQuoteModel model) {
        List<DecorQuoteModel.DecorTypeModel> decorTypes = model.getDecorTypes();
        // No types means no pages and no tabs. The early return leaves the pager and tab strip
        // untouched.
        if (decorTypes == null || decorTypes.isEmpty()) {
            return;
        }
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[decorTypes.size()];
        for (int i = 0; i < decorTypes.size(); i++) {
            // Each page gets its own type together with the same query parameters. Because of this
            // shared loop, titles[i] always names page i.
            fragmentList.add(DecorQuoteTypeFragment.newInstance(decorTypes.get(i), model.getQueryParameters()));
            titles[i] = decorTypes.get(i).getName();
        }
        mBinding.vpDecorType.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        // Runs after setAdapter because the tab strip reads its titles from the pager's adapter.
        mBinding.stlDecorType.setViewPager(mBinding.vpDecorType);
    }
}
