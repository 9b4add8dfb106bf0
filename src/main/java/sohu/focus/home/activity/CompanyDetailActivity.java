/*
 * Builds the company detail screen from its layout binding and fills each horizontal list with the
 * same three placeholder models. initView wires the title's back icon to finish. It gives the
 * staff, case, goods and design lists a horizontal LinearLayoutManager through setupList, then
 * inflates three comment rows directly into the comment container.
 */
package sohu.focus.home.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.adapter.DetailCaseAdapter;
import sohu.focus.home.adapter.DetailDesignAdapter;
import sohu.focus.home.adapter.DetailHotGoodsAdapter;
import sohu.focus.home.adapter.DetailStaffAdapter;
import sohu.focus.home.databinding.ActivityCompanyDetailBinding;
import sohu.focus.home.databinding.ItemCommentWithCompanyBinding;
import sohu.focus.home.model.TestModel;

/**
 * 装修公司详情: header, staff, decorated cases, hot goods, designs and owners' comments. The lists
 * hold placeholder rows (TestModel), as their adapters bind no data.
 */
public class CompanyDetailActivity extends BaseActivity {
    /**
     * Sets both the number of models handed to each adapter and the number of comment rows added.
     */
    private static final int PLACEHOLDER_COUNT = 3;

    private ActivityCompanyDetailBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_detail);
        mBinding.setHandler(new DetailEventHandler());
        initView();
    }

    private void initView() {
        mBinding.companyDetailTitle.commonShareTitleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same list object is passed to all four adapters.
        List<TestModel> models = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            models.add(new TestModel());
        }
        setupList(mBinding.companyDetailStaffRv, new DetailStaffAdapter(R.layout.item_company_detail_staff, models));
        setupList(mBinding.companyDetailDecoratedCaseRv, new DetailCaseAdapter(R.layout.item_company_detail_case, models));
        setupList(mBinding.companyDetailGoodsRv, new DetailHotGoodsAdapter(R.layout.item_company_detail_hot_goods, models));
        setupList(mBinding.companyDetailDesignRv, new DetailDesignAdapter(R.layout.item_company_detail_design, models));
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            // With attachToRoot set to true, each call adds its row to the container at once, so
            // three calls stack three rows without any adapter.
            ItemCommentWithCompanyBinding.inflate(LayoutInflater.from(mContext),
                    mBinding.companyDetailCommentLl, true);
        }
    }

    /**
     * Every list set up here scrolls horizontally and is not reversed.
     */
    private void setupList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 页面事件类
     */
    public class DetailEventHandler {
    }
}
