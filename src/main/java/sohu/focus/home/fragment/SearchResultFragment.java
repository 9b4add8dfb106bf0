/*
 * Runs a keyword search and shows the results grouped into eight sections: strategies, diaries,
 * cases, design works, designers, foremen, self media and companies. onCreateView inflates the
 * binding, sets the click handler and builds one adapter and list per section before setData
 * starts the request, because the response callback writes into those adapters. The root view
 * stays hidden while the request is in flight. The callback then shows either the error status or
 * the result container, and hides any section with no items. Tapping an item opens the matching
 * detail screen, and the handler's "more" methods either show a toast or open a full list screen.
 */
package sohu.focus.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.activity.CaseOrDiaryRouteActivity;
import sohu.focus.home.activity.DecorWorkDetailsActivity;
import sohu.focus.home.activity.DecorationCaseActivity;
import sohu.focus.home.activity.DecorationDiaryActivity;
import sohu.focus.home.activity.DecorationStrategyActivity;
import sohu.focus.home.activity.DesignWorkActivity;
import sohu.focus.home.activity.DetailContainerActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentSearchResultBinding;
import sohu.focus.home.databinding.ItemCompanyBinding;
import sohu.focus.home.databinding.ItemDecoratingCaseBinding;
import sohu.focus.home.databinding.ItemDecoratingDiaryInSearchBinding;
import sohu.focus.home.databinding.ItemDecoratingStrategyBinding;
import sohu.focus.home.databinding.ItemDesignWorkBinding;
import sohu.focus.home.databinding.ItemDesignerInSearchBinding;
import sohu.focus.home.databinding.ItemForemanInSearchBinding;
import sohu.focus.home.databinding.ItemMediaInSearchBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.SearchResultModel;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.bean.CompanyBean;
import sohu.focus.home.model.bean.DesignWork;
import sohu.focus.home.model.bean.Designer;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.model.bean.Foreman;
import sohu.focus.home.model.bean.SelfMedia;
import sohu.focus.home.model.bean.StrategySummaryBean;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.DividerItemDecoration;

public class SearchResultFragment extends BaseFragment {

    /**
     * Shared by every method here; it is assigned in onCreateView, and all the init and data
     * methods read their views from it, so none of them may run before inflation.
     */
    private FragmentSearchResultBinding mBinding;
    /**
     * One adapter per result section. Each is created once in its init method and refilled by
     * setDataForAdapter each time a search returns items for that section.
     */
    private BaseBindingAdapter<StrategySummaryBean, ItemDecoratingStrategyBinding> mStrategyAdapter;
    private BaseBindingAdapter<Diary, ItemDecoratingDiaryInSearchBinding> mDiaryAdapter;
    private BaseBindingAdapter<CaseBean, ItemDecoratingCaseBinding> mCaseAdapter;
    private BaseBindingAdapter<DesignWork, ItemDesignWorkBinding> mWorkAdapter;
    private BaseBindingAdapter<Designer, ItemDesignerInSearchBinding> mDesignerAdapter;
    private BaseBindingAdapter<Foreman, ItemForemanInSearchBinding> mForemanAdapter;
    private BaseBindingAdapter<SelfMedia, ItemMediaInSearchBinding> mMediaAdapter;
    private BaseBindingAdapter<CompanyBean, ItemCompanyBinding> mCompanyAdapter;

    /**
     * Bundle key under which setData looks up the search keyword, whether the Bundle comes from
     * the fragment arguments or from a later direct call.
     */
    public static final String EXTRA_KEYWORD = "extra_data";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The binding is created here rather than in the superclass, and it must exist before the
        // adapters and lists are set up in the next steps.
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, container, false);
        mBinding.setHandler(new EventHandler());
        // Adapters must be built before setData, since a fast response would otherwise call
        // setData on a null adapter field.
        initRecyclerViews();

        // The first search uses the fragment arguments; setData is public, so the same view can
        // run a new search later with another Bundle.
        setData(getArguments());
        return mBinding.getRoot();
    }


    /**
     * 通过Bundle数据设置fragment数据
     */
    public void setData(Bundle data) {

        // Hides the whole page before each request so the previous or default content is not shown
        // while waiting; every branch of initViewsWithData makes the root visible again.
        mBinding.getRoot().setVisibility(View.GONE);

        String keyword = data.getString(EXTRA_KEYWORD);
        // The request runs asynchronously. Exactly one of the three overridden callbacks below
        // ends in initViewsWithData, so the page is always revealed once an outcome arrives.
        ServiceFactory.getService(AppService.class).getSearch(keyword).enqueue(new ResultCallback<HttpResult<SearchResultModel>>
                () {
            @Override
            protected void onSuccess(HttpResult<SearchResultModel> data) {
                // The base success handling runs first; the payload from getData may still be
                // null, which initViewsWithData treats the same as an empty result.
                super.onSuccess(data);
                initViewsWithData(data.getData());
            }

            @Override
            protected void onRequestFailure(Throwable thr) {
                // A failed search shows the error status, as an empty result does.
                initViewsWithData(null);
            }

            // A response that arrived but was not accepted as success takes the same path as a
            // request that failed outright.
            @Override
            protected void onResponseFailure(retrofit2.Response<HttpResult<SearchResultModel>> response) {
                initViewsWithData(null);
            }
        });
    }

    /**
     * Switches the page between two states, error status or results, and fills each section. Both
     * states end with the root visible, undoing the hiding done in setData.
     */
    private void initViewsWithData(SearchResultModel searchResultModel) {
        // A null model covers both failure callbacks and a success without payload. isEmpty on the
        // model decides the no-hits case, so a search with zero items in every list also lands
        // here and never touches the adapters.
        if (searchResultModel == null || searchResultModel.isEmpty()) {
            LogUtils.d("search result is null");
            mBinding.errStatus.setVisibility(View.VISIBLE);
            mBinding.resultContainer.setVisibility(View.GONE);
            mBinding.getRoot().setVisibility(View.VISIBLE);
            return;
        }

        // Reset explicitly, since an earlier search in the same view may have left the error
        // status showing and the result container gone.
        mBinding.errStatus.setVisibility(View.GONE);
        mBinding.resultContainer.setVisibility(View.VISIBLE);
        mBinding.getRoot().setVisibility(View.VISIBLE);

        // Each section is handled on its own, so the call order only sets nothing but the order of
        // work. For example, five strategies and no diaries leaves containerStrategy visible with
        // five rows and containerDiary gone.
        setDataForAdapter(mStrategyAdapter, searchResultModel.getStrategys(), mBinding.containerStrategy);
        setDataForAdapter(mDiaryAdapter, searchResultModel.getDiarys(), mBinding.containerDiary);
        setDataForAdapter(mCaseAdapter, searchResultModel.getCaseBeans(), mBinding.containerCase);
        setDataForAdapter(mWorkAdapter, searchResultModel.getWorks(), mBinding.containerDesignWork);
        setDataForAdapter(mDesignerAdapter, searchResultModel.getDesigners(), mBinding.containerDesigner);
        setDataForAdapter(mForemanAdapter, searchResultModel.getForemans(), mBinding.containerForeman);
        setDataForAdapter(mMediaAdapter, searchResultModel.getSelfMedias(), mBinding.containerSelfMedia);
        setDataForAdapter(mCompanyAdapter, searchResultModel.getCompanys(), mBinding.containerCompany);

    }

    /**
     * Raw types let one helper serve all eight adapter and list pairs; the caller must pass a list
     * whose element type matches the adapter. A null or empty list only hides the section and
     * leaves the adapter's old items in place, which stay out of sight while the section is gone.
     */
    private void setDataForAdapter(BaseBindingAdapter adapter, List list, View parent) {
        if (list == null || list.size() <= 0) {
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
            adapter.setData(list);
        }
    }

    /**
     * Order among these calls does not matter, since each touches only its own adapter and list;
     * together they must run after inflation and before setData.
     */
    private void initRecyclerViews() {
        initStrategyRecyclerView();
        initDiaryRecyclerView();
        initWorkRecyclerView();
        initCaseRecyclerView();
        initDesignerRecyclerView();
        initForemanRecyclerView();
        initMediaRecyclerView();
        initCompanyRecyclerView();
    }


    /**
     * Company section: rows show the company binding and its image, and a tap opens the company's
     * H5 page in the web view screen.
     */
    private void initCompanyRecyclerView() {
        mCompanyAdapter = new BaseBindingAdapter<CompanyBean, ItemCompanyBinding>(R.layout.item_company) {
            @Override
            protected void onBind(BindingViewHolder<ItemCompanyBinding> holder, CompanyBean
                    companyBean, int
                                          position) {
                ItemCompanyBinding binding = holder.getBinding();
                // The variable just above holds the same binding; the company bean is bound for
                // the text fields and the image is loaded separately.
                holder.getBinding().setCompany(companyBean);
                // Glide is tied to this fragment, so loads follow its lifecycle; the square
                // placeholder shows until the image arrives or when the URL is null.
                Glide.with(SearchResultFragment.this).load(companyBean.getCompanyImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_square_large).into(binding.companyItemIv);
            }
        };

        mCompanyAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes the adapter's current data, so it refers to the list
                // most recently set by setDataForAdapter.
                CompanyBean company = mCompanyAdapter.getData().get(position);
                WebViewActivity.goToWebViewActivity(mContext, company.getH5url());
            }
        });

        // Vertical scrolling is turned off so the list does not scroll on its own inside the page;
        // this same override appears in every section.
        mBinding.rvCompanies.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvCompanies.setAdapter(mCompanyAdapter);
    }

    /**
     * Self media section: rows show the media name data and avatar, and a tap opens the shared
     * detail container in official-account mode.
     */
    private void initMediaRecyclerView() {
        mMediaAdapter = new BaseBindingAdapter<SelfMedia, ItemMediaInSearchBinding>(R.layout.item_media_in_search) {
            @Override
            protected void onBind(BindingViewHolder<ItemMediaInSearchBinding> holder, SelfMedia
                    selfMedia, int
                                          position) {
                ItemMediaInSearchBinding binding = holder.getBinding();
                binding.setMedia(selfMedia);
                Glide.with(SearchResultFragment.this).load(selfMedia.getAvatar()).asBitmap().placeholder(R.drawable
                        .placeholder_square_small).into(binding.avatar);
            }
        };

        mMediaAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SelfMedia media = mMediaAdapter.getData().get(position);

                // The detail container takes its inputs as a nested Bundle: a type constant and an
                // encrypted id, wrapped under the "details_container" extra. The designer and
                // foreman handlers use the same keys and change only the type and id.
                Bundle bundle = new Bundle();
                bundle.putInt("details_container_activity_type", DetailsPageFragment.TYPE_OFFICIAL);
                bundle.putString("details_container_activity_id", media.getEncryMediaId());
                Intent intent = new Intent(mContext, DetailContainerActivity.class);
                intent.putExtra("details_container", bundle);
                startActivity(intent);
            }
        });

        mBinding.rvMedias.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adds a divider built from the split-line height, split-line color and vertical margin
        // resources; the same decoration is added to every list except companies.
        mBinding.rvMedias.addItemDecoration(new DividerItemDecoration(mContext, 1,
                mContext
                        .getResources().getDimensionPixelSize(R.dimen.vertical_split_line_height), mContext
                .getResources().getColor(R.color.bg_split_line),
                mContext.getResources().getDimensionPixelSize(R.dimen
                        .activity_vertical_margin)));
        mBinding.rvMedias.setAdapter(mMediaAdapter);

    }

    /**
     * Foreman section: the same pattern as media, with the foreman's avatar and the worker detail
     * type.
     */
    private void initForemanRecyclerView() {
        mForemanAdapter = new BaseBindingAdapter<Foreman, ItemForemanInSearchBinding>(R.layout.item_foreman_in_search) {
            @Override
            protected void onBind(BindingViewHolder<ItemForemanInSearchBinding> holder, Foreman
                    foreman, int
                                          position) {
                ItemForemanInSearchBinding binding = holder.getBinding();
                binding.setForeman(foreman);
                Glide.with(SearchResultFragment.this).load(foreman.getAvatar()).asBitmap().placeholder(R.drawable
                        .placeholder_square_small).into(binding.avatar);
            }
        };

        mForemanAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Foreman foreman = mForemanAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                // TYPE_WORKER with the encrypted foreman id selects the foreman's detail page
                // inside the container.
                bundle.putInt("details_container_activity_type", DetailsPageFragment.TYPE_WORKER);
                bundle.putString("details_container_activity_id", foreman.getEncryForemanId());
                Intent intent = new Intent(mContext, DetailContainerActivity.class);
                intent.putExtra("details_container", bundle);
                startActivity(intent);
            }
        });

        mBinding.rvForemen.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvForemen.addItemDecoration(new DividerItemDecoration(mContext, 1,
                mContext
                        .getResources().getDimensionPixelSize(R.dimen.vertical_split_line_height), mContext
                .getResources().getColor(R.color.bg_split_line),
                mContext.getResources().getDimensionPixelSize(R.dimen
                        .activity_vertical_margin)));
        mBinding.rvForemen.setAdapter(mForemanAdapter);
    }

    /**
     * Designer section: the same pattern again, opening the container with the designer type and
     * the encrypted designer id.
     */
    private void initDesignerRecyclerView() {
        mDesignerAdapter = new BaseBindingAdapter<Designer, ItemDesignerInSearchBinding>(R.layout
                .item_designer_in_search) {
            @Override
            protected void onBind(BindingViewHolder<ItemDesignerInSearchBinding> holder, Designer
                    designer, int
                                          position) {
                ItemDesignerInSearchBinding binding = holder.getBinding();
                binding.setDesigner(designer);
                Glide.with(SearchResultFragment.this).load(designer.getAvatar()).asBitmap().placeholder(R.drawable
                        .placeholder_square_small).into(binding.avatar);
            }
        };

        mDesignerAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Designer designer = mDesignerAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("details_container_activity_type", DetailsPageFragment.TYPE_DESIGNER);
                bundle.putString("details_container_activity_id", designer.getEncryDesignerId());
                Intent intent = new Intent(mContext, DetailContainerActivity.class);
                intent.putExtra("details_container", bundle);
                startActivity(intent);
            }
        });

        mBinding.rvDesignDesigners.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvDesignDesigners.addItemDecoration(new DividerItemDecoration(mContext, 1,
                mContext.getResources().getDimensionPixelSize(R.dimen.vertical_split_line_height), mContext
                .getResources()
                .getColor(R.color.bg_split_line), mContext.getResources().getDimensionPixelSize(R.dimen
                .activity_vertical_margin)));
        mBinding.rvDesignDesigners.setAdapter(mDesignerAdapter);
    }

    /**
     * Case section: rows show the case binding and a large rectangular image, and a tap routes
     * through CaseOrDiaryRouteActivity by encrypted case id.
     */
    private void initCaseRecyclerView() {
        mCaseAdapter = new BaseBindingAdapter<CaseBean, ItemDecoratingCaseBinding>(R.layout
                .item_decorating_case) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingCaseBinding> holder, CaseBean
                    caseBean, int
                                          position) {
                ItemDecoratingCaseBinding binding = holder.getBinding();
                binding.setCaseBean(caseBean);
                Glide.with(SearchResultFragment.this).load(caseBean.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large).into(binding.image);
            }
        };

        mCaseAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CaseBean caseBean = mCaseAdapter.getData().get(position);
                String id = caseBean.getEncryCaseId();
                // Cases and diaries share one routing activity, with separate entry methods for
                // each kind.
                CaseOrDiaryRouteActivity.goToCaseDetailActivity(mContext, id);
            }
        });

        mBinding.rvDecorCases.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvDecorCases.addItemDecoration(new DividerItemDecoration(mContext, 1,
                mContext
                        .getResources().getDimensionPixelSize(R.dimen.vertical_split_line_height), mContext
                .getResources().getColor(R.color.bg_split_line),
                mContext.getResources().getDimensionPixelSize(R.dimen
                        .activity_vertical_margin)));
        mBinding.rvDecorCases.setAdapter(mCaseAdapter);
    }

    /**
     * Design work section: each row loads two images, the designer avatar and the work image, and
     * a tap opens the work details by encrypted work id.
     */
    private void initWorkRecyclerView() {
        mWorkAdapter = new BaseBindingAdapter<DesignWork, ItemDesignWorkBinding>(R.layout.item_design_work) {
            @Override
            protected void onBind(BindingViewHolder<ItemDesignWorkBinding> holder, DesignWork
                    work, int
                                          position) {
                ItemDesignWorkBinding binding = holder.getBinding();
                binding.setWork(work);
                // A work without a designer loads no avatar, so the placeholder stays.
                Glide.with(SearchResultFragment.this).load(work.getDesigner() == null ? null : work.getDesigner().getAvatar()).asBitmap()
                        .placeholder(R.drawable.placeholder_square_small).into(binding.avatar);
                // The work image uses the large rectangular placeholder, while the avatar above
                // uses the small square one.
                Glide.with(SearchResultFragment.this).load(work.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large).into(binding.image);
            }
        };

        mWorkAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DesignWork work = mWorkAdapter.getData().get(position);
                String id = work.getEncryWorkId();
                DecorWorkDetailsActivity.goToDecorWorkDetailsActivity(mContext, id);
            }
        });

        mBinding.rvDesignWorks.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvDesignWorks.addItemDecoration(new DividerItemDecoration(mContext, 1,
                mContext
                        .getResources().getDimensionPixelSize(R.dimen.vertical_split_line_height), mContext
                .getResources().getColor(R.color.bg_split_line),
                mContext.getResources().getDimensionPixelSize(R.dimen
                        .activity_vertical_margin)));
        mBinding.rvDesignWorks.setAdapter(mWorkAdapter);
    }

    /**
     * Diary section: rows show the diary binding, its cover image and the author's avatar, and a
     * tap routes to the diary detail page by encrypted id.
     */
    private void initDiaryRecyclerView() {
        mDiaryAdapter = new BaseBindingAdapter<Diary, ItemDecoratingDiaryInSearchBinding>(R.layout
                .item_decorating_diary_in_search) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingDiaryInSearchBinding> holder, Diary
                    diaryBean, int
                                          position) {
                ItemDecoratingDiaryInSearchBinding binding = holder.getBinding();
                binding.setDiary(diaryBean);
                Glide.with(SearchResultFragment.this).load(diaryBean.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large).into(binding.image);
                // The avatar comes from the diary's author object rather than from the diary
                // itself.
                Glide.with(SearchResultFragment.this).load(diaryBean.getAuthor().getAvatar()).asBitmap()
                        .placeholder(R.drawable.placeholder_square_small).into(binding.avatar);
            }
        };

        mDiaryAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Diary diary = mDiaryAdapter.getData().get(position);
                String id = diary.getEncryDiaryId();
                CaseOrDiaryRouteActivity.goToDiaryDetailActivity(mContext, id);
            }
        });

        mBinding.rvDecorDiary.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvDecorDiary.addItemDecoration(new DividerItemDecoration(mContext, 1,
                mContext
                        .getResources().getDimensionPixelSize(R.dimen.vertical_split_line_height), mContext
                .getResources().getColor(R.color.bg_split_line),
                mContext.getResources().getDimensionPixelSize(R.dimen
                        .activity_vertical_margin)));
        mBinding.rvDecorDiary.setAdapter(mDiaryAdapter);
    }

    /**
     * Strategy section: rows show the summary binding, its image and the self-media avatar, and a
     * tap opens the strategy's H5 page in the web view.
     */
    private void initStrategyRecyclerView() {
        mStrategyAdapter = new BaseBindingAdapter<StrategySummaryBean, ItemDecoratingStrategyBinding>(R.layout
                .item_decorating_strategy) {

            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingStrategyBinding> holder,
                                  StrategySummaryBean strategyBean, int position) {
                ItemDecoratingStrategyBinding binding = holder.getBinding();
                binding.setStrategySummary(strategyBean);
                Glide.with(SearchResultFragment.this).load(strategyBean.getImg()).asBitmap().placeholder
                        (R.drawable.placeholder_rect_large).into(binding.image);
                // The author avatar here uses the small rectangular placeholder, unlike the square
                // one used for avatars in the other sections.
                Glide.with(SearchResultFragment.this).load(strategyBean.getSelfMedia().getAvatar()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_small).into(binding.avatar);
            }
        };
        // The decoration and layout manager are set before the click listener and adapter here,
        // the reverse of the other sections; either order works because none of them depends on
        // the others until the adapter is attached.
        mBinding.rvDecorStrategy.addItemDecoration(new DividerItemDecoration(mContext, 1,
                mContext
                        .getResources().getDimensionPixelSize(R.dimen.vertical_split_line_height), mContext
                .getResources().getColor(R.color.bg_split_line),
                mContext.getResources().getDimensionPixelSize(R.dimen
                        .activity_vertical_margin)));
        mBinding.rvDecorStrategy.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mStrategyAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StrategySummaryBean strategy = mStrategyAdapter.getData().get(position);
                WebViewActivity.goToWebViewActivity(mContext, strategy.getH5url());
            }
        });
        mBinding.rvDecorStrategy.setAdapter(mStrategyAdapter);
    }

    /**
     * Handler set on the binding in onCreateView so the layout can call these methods. Four of
     * them show a toast with a fixed section label, and four open the full list screen for their
     * section. They need no result data.
     */
    public class EventHandler {
        public void onClickMoreCompanies() {
            // Companies, media, foremen and designers only show a toast with the section's label
            // text; no screen is opened.
            ToastUtil.showMessage(mContext, "装修公司");
        }

        public void onClickMoreMedias() {
            ToastUtil.showMessage(mContext, "自媒体");
        }

        public void onClickMoreForemen() {
            ToastUtil.showMessage(mContext, "工长");
        }

        public void onClickMoreDesigners() {
            ToastUtil.showMessage(mContext, "设计师");
        }

        /**
         * Works, cases, diaries and strategies each open their section's list activity through its
         * static helper with only the context, so the search keyword is not passed on.
         */
        public void onClickMoreWorks() {
            DesignWorkActivity.goToDesignWorkActivity(mContext);
        }

        public void onClickMoreCases() {
            DecorationCaseActivity.goToDecorationCaseActivity(mContext);

        }

        public void onClickMoreDiary() {
            DecorationDiaryActivity.goToDecorationDiaryActivity(mContext);
        }

        public void onClickMoreStrategies() {
            DecorationStrategyActivity.gotoDecorationStrategyActivity(mContext);

        }
    }
}
