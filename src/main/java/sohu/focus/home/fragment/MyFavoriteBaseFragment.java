/*
 * Shows one of the signed-in user's favorite lists, picked by an int type that newInstance stores
 * in the arguments. onCreateView inflates the layout, and initFragmentByType builds the adapter
 * for that type, which sends its own request. A successful response goes through setAdapter, which
 * fills the list or shows the error view when nothing came back. Clicking a case, diary or work
 * opens its detail screen for a result, and onActivityResult removes the item whose id comes back
 * marked as canceled. Strategy items open a web page instead.
 */
package sohu.focus.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;

import sohu.focus.home.R;
import sohu.focus.home.activity.CaseOrDiaryRouteActivity;
import sohu.focus.home.activity.DecorWorkDetailsActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentFavoriteItemBinding;
import sohu.focus.home.databinding.ItemDecoratingCaseBinding;
import sohu.focus.home.databinding.ItemDecoratingDiaryBinding;
import sohu.focus.home.databinding.ItemDecoratingStrategyBinding;
import sohu.focus.home.databinding.ItemDesignWorkBinding;
import sohu.focus.home.model.FavoriteModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.bean.DesignWork;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.model.bean.StrategySummaryBean;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;

public class MyFavoriteBaseFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the type that initFragmentByType reads back.
     */
    private static final String TYPE_KEY = "type_key";

    /**
     * Prefix to which a strategy's encrypted id is appended to form the page opened on click.
     */
    private static final String H5_CHANNEL_HOST = "https://m.decor.example/h5/channel/detail/";

    /**
     * Request codes passed when opening detail screens. onActivityResult uses them to tell which
     * adapter holds the returned id.
     */
    private static final int REQ_CODE_WORK_DETAIL = 1001;
    private static final int REQ_CODE_DIARY_DETAIL = 1002;
    private static final int REQ_CODE_CASE_DETAIL = 1003;

    /**
     * The first three types reuse the request codes, so a fragment of type TYPE_DIARY opens
     * diaries with 1002 and gets results under the same number. TYPE_STRATEGY and TYPE_COMPANY
     * have no matching request code.
     */
    public static final int TYPE_DESIGN_WORK = REQ_CODE_WORK_DETAIL;
    public static final int TYPE_DIARY = REQ_CODE_DIARY_DETAIL;
    public static final int TYPE_CASE = REQ_CODE_CASE_DETAIL;
    public static final int TYPE_COMPANY = 1004;
    public static final int TYPE_STRATEGY = 1000;

    /**
     * Cache filled lazily by getFocusInf.
     */
    private String mFocusInf;
    /**
     * Set from the arguments in initFragmentByType; it selects which single adapter below is
     * created.
     */
    private int type;

    /**
     * Only the adapter matching type is ever created; the others stay null.
     */
    private BaseBindingAdapter<DesignWork, ItemDesignWorkBinding> mWorkAdapter;
    private BaseBindingAdapter<Diary, ItemDecoratingDiaryBinding> mDiaryAdapter;
    private BaseBindingAdapter<CaseBean, ItemDecoratingCaseBinding> mCaseAdapter;
    private BaseBindingAdapter<StrategySummaryBean, ItemDecoratingStrategyBinding> mStrategyAdapter;

    private FragmentFavoriteItemBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the root's own layout parameters are not resolved against a
        // container. The adapter setup that follows reads mBinding, so it must come after
        // inflation.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_item, null, false);
        initFragmentByType();
        return mBinding.getRoot();
    }

    /**
     * The intended way to create this fragment. initFragmentByType reads the type from these
     * arguments and needs them to be set.
     */
    public static MyFavoriteBaseFragment newInstance(int type) {
        MyFavoriteBaseFragment fragment = new MyFavoriteBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying an Intent counts. The detail screen reports back an encrypted
        // id and a canceled flag. An empty id ends here, and a missing flag reads as false, so
        // nothing is removed unless the favorite was marked canceled. For example, request 1002
        // with id x and the flag true removes the diary whose encrypted id is x.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String encryId = data.getStringExtra("result_encry_id");
            if (TextUtils.isEmpty(encryId)) {
                return;
            }
            boolean isCanceled = data.getBooleanExtra("result_is_canceled", false);

            if (isCanceled) {
                removeWithEncryID(requestCode, encryId);
            }
        }
    }

    /**
     * Picks the adapter by request code and finds the first item whose encrypted id equals
     * encryId. It removes that object from the list getData returns, then redraws with
     * notifyDataSetChanged. Request codes other than the three detail codes do nothing.
     */
    private void removeWithEncryID(int reqCode, String encryId) {
        switch (reqCode) {
            case REQ_CODE_WORK_DETAIL: {
                List<DesignWork> workList = mWorkAdapter.getData();
                DesignWork toDelete = null;
                for (DesignWork work : workList) {
                    if (encryId.equals(work.getEncryWorkId())) {
                        toDelete = work;
                        break;
                    }
                }
                workList.remove(toDelete);
                mWorkAdapter.notifyDataSetChanged();
                break;
            }
            case REQ_CODE_DIARY_DETAIL: {
                List<Diary> diaryList = mDiaryAdapter.getData();
                Diary toDelete = null;
                for (Diary diary : diaryList) {
                    if (encryId.equals(diary.getEncryDiaryId())) {
                        toDelete = diary;
                        break;
                    }
                }
                diaryList.remove(toDelete);
                mDiaryAdapter.notifyDataSetChanged();
                break;
            }
            case REQ_CODE_CASE_DETAIL: {
                List<CaseBean> caseBeanList = mCaseAdapter.getData();
                CaseBean toDelete = null;
                for (CaseBean caseBean : caseBeanList) {
                    if (encryId.equals(caseBean.getEncryCaseId())) {
                        toDelete = caseBean;
                        break;
                    }
                }
                caseBeanList.remove(toDelete);
                mCaseAdapter.notifyDataSetChanged();
                break;
            }

        }
    }

    private void initFragmentByType() {
        // getArguments is read without a null check, so the fragment is expected to come from
        // newInstance.
        type = getArguments().getInt(TYPE_KEY);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.fragmentFavoriteRv.setLayoutManager(layoutManager);
        // Each case builds its adapter, which also starts the request, before attaching it. Any
        // other value, TYPE_COMPANY included, attaches no adapter and sends no request.
        switch (type) {
            case TYPE_STRATEGY:
                initStrategyAdapter();
                mBinding.fragmentFavoriteRv.setAdapter(mStrategyAdapter);
                break;
            case TYPE_DESIGN_WORK:
                initWorkAdapter();
                mBinding.fragmentFavoriteRv.setAdapter(mWorkAdapter);
                break;
            case TYPE_DIARY:
                initDiaryAdapter();
                mBinding.fragmentFavoriteRv.setAdapter(mDiaryAdapter);
                break;
            case TYPE_CASE:
                initCaseAdapter();
                mBinding.fragmentFavoriteRv.setAdapter(mCaseAdapter);
                break;
            default:
                break;

        }
    }

    /**
     * Case items bind the bean and load the image with a large rectangular placeholder. The
     * favorites request is sent at once and its result is filled in through setAdapter. The click
     * listener is set right after enqueue.
     */
    private void initCaseAdapter() {
        mCaseAdapter = new BaseBindingAdapter<CaseBean, ItemDecoratingCaseBinding>(R.layout.item_decorating_case) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingCaseBinding> holder, CaseBean caseBean, int position) {
                ItemDecoratingCaseBinding binding = holder.getBinding();
                binding.setCaseBean(caseBean);
                // Glide is tied to this fragment, so loads follow the fragment's lifecycle.
                Glide.with(MyFavoriteBaseFragment.this)
                        .load(caseBean.getImg())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large)
                        .into(binding.image);
            }
        };

        String focusInf = SignedInfoManager.getFocusInf();
        ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                .getFavoriteCaseList(focusInf)
                .enqueue(new ResultCallback<HttpResult<FavoriteModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<FavoriteModel> data) {
                        super.onSuccess(data);
                        // Code 0 is success. Any other code only toasts the message and leaves the
                        // views as they are.
                        if (data.getCode() == 0) {
                            setAdapter(mBinding.fragmentFavoriteRv, mCaseAdapter, data.getData().getInstances());
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<FavoriteModel>> call, Throwable t) {
                        // A transport failure, unlike a non-zero code, shows the same error view
                        // that setAdapter uses for an empty list and hides the list.
                        super.onFailure(call, t);
                        mBinding.llNetErr.setVisibility(View.VISIBLE);
                        mBinding.fragmentFavoriteRv.setVisibility(View.GONE);
                    }
                });

        mCaseAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the item at the clicked position from the adapter's data, the same list
                // that onActivityResult removes from.
                String encryCaseId = mCaseAdapter.getData().get(position).getEncryCaseId();
                // Opened with REQ_CODE_CASE_DETAIL so a cancellation returned from the detail
                // screen is routed back to mCaseAdapter.
                CaseOrDiaryRouteActivity.goToCaseDetailActivityWithResult(mBaseActivity, encryCaseId, REQ_CODE_CASE_DETAIL);
            }
        });
    }

    /**
     * Follows the same pattern as initCaseAdapter for diaries, but also loads the author's avatar,
     * so getAuthor is expected to be non-null for each diary. The request uses the cached
     * getFocusInf.
     */
    private void initDiaryAdapter() {

        mDiaryAdapter = new BaseBindingAdapter<Diary, ItemDecoratingDiaryBinding>(R.layout.item_decorating_diary) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingDiaryBinding> holder, Diary diary, int position) {
                ItemDecoratingDiaryBinding binding = holder.getBinding();
                binding.setDiary(diary);
                Glide.with(MyFavoriteBaseFragment.this)
                        .load(diary.getImg())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large)
                        .into(binding.image);
                Glide.with(MyFavoriteBaseFragment.this)
                        .load(diary.getAuthor().getAvatar())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_square_small)
                        .into(binding.avatar);
            }
        };

        ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                .getFavoriteDiaryList(getFocusInf())
                .enqueue(new ResultCallback<HttpResult<FavoriteModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<FavoriteModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 0) {
                            setAdapter(mBinding.fragmentFavoriteRv, mDiaryAdapter, data.getData().getDiaries());
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<FavoriteModel>> call, Throwable t) {
                        super.onFailure(call, t);
                        mBinding.llNetErr.setVisibility(View.VISIBLE);
                        mBinding.fragmentFavoriteRv.setVisibility(View.GONE);
                    }
                });

        mDiaryAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String encryDiaryId = mDiaryAdapter.getData().get(position).getEncryDiaryId();
                CaseOrDiaryRouteActivity.goToDiaryDetailActivityWithResult(mBaseActivity, encryDiaryId, REQ_CODE_DIARY_DETAIL);
            }
        });
    }

    /**
     * Strategy items use square placeholders and load the avatar from getSelfMedia, so that value
     * is expected to be non-null. The request uses the cached getFocusInf.
     */
    private void initStrategyAdapter() {
        mStrategyAdapter = new BaseBindingAdapter<StrategySummaryBean, ItemDecoratingStrategyBinding>(R.layout.item_decorating_strategy) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecoratingStrategyBinding> holder, StrategySummaryBean strategySummaryBean, int position) {
                ItemDecoratingStrategyBinding binding = holder.getBinding();
                binding.setStrategySummary(strategySummaryBean);
                Glide.with(MyFavoriteBaseFragment.this)
                        .load(strategySummaryBean.getImg())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_square_large)
                        .into(binding.image);
                Glide.with(MyFavoriteBaseFragment.this)
                        .load(strategySummaryBean.getSelfMedia().getAvatar())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_square_small)
                        .into(binding.avatar);
            }
        };

        ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                .getFavoriteStrategyList(getFocusInf())
                .enqueue(new ResultCallback<HttpResult<FavoriteModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<FavoriteModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 0) {
                            setAdapter(mBinding.fragmentFavoriteRv, mStrategyAdapter, data.getData().getArticles());
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<FavoriteModel>> call, Throwable t) {
                        super.onFailure(call, t);
                        mBinding.llNetErr.setVisibility(View.VISIBLE);
                        mBinding.fragmentFavoriteRv.setVisibility(View.GONE);
                    }
                });

        mStrategyAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a web page built from H5_CHANNEL_HOST plus the strategy's encrypted id,
                // not a screen for result. Because of this, strategy favorites are never removed
                // through onActivityResult.
                WebViewActivity.goToWebViewActivity(mContext, H5_CHANNEL_HOST + mStrategyAdapter.getData().get(position).getEncryStrategyId());
            }
        });
    }

    /**
     * Design works follow the same flow. The designer's avatar is loaded next to the image, and
     * detail screens are opened with REQ_CODE_WORK_DETAIL.
     */
    private void initWorkAdapter() {

        mWorkAdapter = new BaseBindingAdapter<DesignWork, ItemDesignWorkBinding>(R.layout.item_design_work) {
            @Override
            protected void onBind(BindingViewHolder<ItemDesignWorkBinding> holder, DesignWork workBean, int position) {
                ItemDesignWorkBinding binding = holder.getBinding();
                binding.setWork(workBean);
                Glide.with(MyFavoriteBaseFragment.this)
                        .load(workBean.getImg())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large)
                        .into(binding.image);
                Glide.with(MyFavoriteBaseFragment.this)
                        .load(workBean.getDesigner().getAvatar())
                        .asBitmap()
                        .placeholder(R.drawable.placeholder_square_small)
                        .into(binding.avatar);
            }
        };

        String focusInf = SignedInfoManager.getFocusInf();
        ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                .getFavoriteWorkList(focusInf)
                .enqueue(new ResultCallback<HttpResult<FavoriteModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<FavoriteModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 0) {
                            setAdapter(mBinding.fragmentFavoriteRv, mWorkAdapter, data.getData().getDesignWorkList());
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<FavoriteModel>> call, Throwable t) {
                        super.onFailure(call, t);
                        mBinding.llNetErr.setVisibility(View.VISIBLE);
                        mBinding.fragmentFavoriteRv.setVisibility(View.GONE);
                    }
                });

        mWorkAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String encryId = mWorkAdapter.getData().get(position).getEncryWorkId();
                DecorWorkDetailsActivity.goTODecorWorkDetailsActivityWithResult(mBaseActivity, encryId, REQ_CODE_WORK_DETAIL);
            }
        });
    }

    /**
     * Raw types let one helper serve all four adapters, so the caller must pass a list whose
     * element type matches the adapter. The data is set even when null or empty, and then the list
     * and error view are toggled. For example, 0 items hides the list and shows llNetErr, while 5
     * items does the opposite.
     */
    private void setAdapter(RecyclerView rvFavorite, BaseBindingAdapter adapter, List data) {
        boolean isEmpty = true;
        if (data != null && data.size() > 0) {
            isEmpty = false;
        }
        adapter.setData(data);
        rvFavorite.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mBinding.llNetErr.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the stored value once and reuses it. While the stored value is empty or null, it asks
     * again on each call.
     */
    private String getFocusInf() {
        if (TextUtils.isEmpty(mFocusInf)) {
            mFocusInf = SignedInfoManager.getFocusInf();
        }
        return mFocusInf;
    }
}
