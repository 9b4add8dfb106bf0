/*
 * Shows one list of the signed-in user's follows (designers, foremen, companies or self media),
 * picked by the int that newInstance puts into the arguments. onCreateView inflates the layout,
 * gives the RecyclerView a layout manager and calls initFragmentByType. That method builds a typed
 * adapter and starts the matching UserService call with the user's focus info. Each call's
 * FollowingCallback installs its adapter at once, then on reply fills it with the list chosen by
 * getList and switches between the list and the llNetErr view.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentFollowingItemBinding;
import sohu.focus.home.databinding.ItemFollowingCompanyBinding;
import sohu.focus.home.databinding.ItemFollowingDesignerBinding;
import sohu.focus.home.databinding.ItemFollowingForemanBinding;
import sohu.focus.home.databinding.ItemFollowingMediaBinding;
import sohu.focus.home.model.FollowingModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.bean.FollowingCompany;
import sohu.focus.home.model.bean.FollowingDesigner;
import sohu.focus.home.model.bean.FollowingForeman;
import sohu.focus.home.model.bean.FollowingMedia;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;

/**
 * 我的关注: one follows list whose kind is fixed by the type passed to newInstance(), in the order
 * of following_type_array. Without arguments it shows the designers.
 */
public class MyFollowingBaseFragment extends BaseFragment {

    /**
     * The bundle key under which newInstance stores the type and onCreateView reads it.
     */
    private static final String TYPE_KEY = "type_key";

    /**
     * Type codes for newInstance; any value other than the three non-designer codes below falls
     * into the designer branch.
     */
    public static final int TYPE_DESIGNER = 1000;
    public static final int TYPE_FOREMAN = 1001;
    public static final int TYPE_COMPANY = 1002;
    public static final int TYPE_MEDIA = 1003;

    /**
     * Set in onCreateView. FollowingCallback dereferences it in its constructor and on replies, so
     * callbacks must only be built after inflation.
     */
    private FragmentFollowingItemBinding mBinding;

    public static MyFollowingBaseFragment newInstance(int type) {
        MyFollowingBaseFragment fragment = new MyFollowingBaseFragment();
        Bundle bundle = new Bundle();
        // The type travels in the arguments rather than a field, so it survives the system
        // recreating the fragment.
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_following_item, container, false);
        // LinearLayoutManager defaults to a vertical list.
        mBinding.fragmentFollowingRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A missing bundle and a missing key both fall back to TYPE_DESIGNER; for example,
        // newInstance(1003) reads 1003 and shows media.
        initFragmentByType(getArguments() == null ? TYPE_DESIGNER : getArguments().getInt(TYPE_KEY, TYPE_DESIGNER));
        return mBinding.getRoot();
    }

    private void initFragmentByType(int type) {
        // One UserService serves whichever request the switch picks, and the focusInf from
        // SignedInfoManager goes with each request.
        UserService service = ServiceFactory.getService(UserService.class, UserService.BASE_URL);
        String focusInf = SignedInfoManager.getFocusInf();
        // Each branch pairs an item layout and binding class with one service call and the model
        // list it reads.
        switch (type) {
            case TYPE_FOREMAN:
                final BaseBindingAdapter<FollowingForeman, ItemFollowingForemanBinding> foremanAdapter =
                        new BaseBindingAdapter<FollowingForeman, ItemFollowingForemanBinding>(R.layout.item_following_foreman) {
                    @Override
                    protected void onBind(BindingViewHolder<ItemFollowingForemanBinding> holder, FollowingForeman foreman, int position) {
                        holder.getBinding().setForeman(foreman);
                        // Each bind starts a new Glide load into the recycled avatar view, which
                        // replaces any load still pending for that view.
                        loadAvatar(foreman.getAvatar(), holder.getBinding().avatar);
                    }
                };
                // enqueue runs asynchronously, and the callback receives the reply later on the
                // main thread.
                service.getFollowingForeman(focusInf).enqueue(new FollowingCallback(foremanAdapter) {
                    @Override
                    protected List<?> getList(FollowingModel model) {
                        return model.getForemanList();
                    }
                });
                break;
            case TYPE_COMPANY:
                final BaseBindingAdapter<FollowingCompany, ItemFollowingCompanyBinding> companyAdapter =
                        new BaseBindingAdapter<FollowingCompany, ItemFollowingCompanyBinding>(R.layout.item_following_company) {
                    @Override
                    protected void onBind(BindingViewHolder<ItemFollowingCompanyBinding> holder, FollowingCompany company, int position) {
                        holder.getBinding().setCompany(company);
                        loadAvatar(company.getAvatar(), holder.getBinding().avatar);
                    }
                };
                service.getFollowingCompany(focusInf).enqueue(new FollowingCallback(companyAdapter) {
                    @Override
                    protected List<?> getList(FollowingModel model) {
                        return model.getCompanyList();
                    }
                });
                break;
            case TYPE_MEDIA:
                final BaseBindingAdapter<FollowingMedia, ItemFollowingMediaBinding> mediaAdapter =
                        new BaseBindingAdapter<FollowingMedia, ItemFollowingMediaBinding>(R.layout.item_following_media) {
                    @Override
                    protected void onBind(BindingViewHolder<ItemFollowingMediaBinding> holder, FollowingMedia media, int position) {
                        holder.getBinding().setMedia(media);
                        loadAvatar(media.getAvatar(), holder.getBinding().avatar);
                    }
                };
                // Media uses getFollowingSelfMedia and reads getMedias, whose names do not match
                // the type name.
                service.getFollowingSelfMedia(focusInf).enqueue(new FollowingCallback(mediaAdapter) {
                    @Override
                    protected List<?> getList(FollowingModel model) {
                        return model.getMedias();
                    }
                });
                break;
            // Handles TYPE_DESIGNER itself, which has no case of its own, as well as any unknown
            // code.
            default:
                final BaseBindingAdapter<FollowingDesigner, ItemFollowingDesignerBinding> designerAdapter =
                        new BaseBindingAdapter<FollowingDesigner, ItemFollowingDesignerBinding>(R.layout.item_following_designer) {
                    @Override
                    protected void onBind(BindingViewHolder<ItemFollowingDesignerBinding> holder, FollowingDesigner designer, int position) {
                        holder.getBinding().setDesigner(designer);
                        loadAvatar(designer.getAvatar(), holder.getBinding().avatar);
                    }
                };
                service.getFollowingDesigner(focusInf).enqueue(new FollowingCallback(designerAdapter) {
                    @Override
                    protected List<?> getList(FollowingModel model) {
                        return model.getDesigners();
                    }
                });
                break;
        }
    }

    private void loadAvatar(String url, android.widget.ImageView avatar) {
        // Glide.with(this) ties the request to this fragment's lifecycle, and the square
        // placeholder shows until the bitmap arrives.
        Glide.with(this)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.placeholder_square_small)
                .into(avatar);
    }

    /**
     * Puts the list of its kind into the adapter; an empty list, a failed request or a non-zero
     * code shows llNetErr instead of the list.
     */
    private abstract class FollowingCallback extends ResultCallback<HttpResult<FollowingModel>> {
        /**
         * Kept as a raw type so setData can take the List<?> from getList without a cast.
         */
        private final BaseBindingAdapter mAdapter;

        FollowingCallback(BaseBindingAdapter adapter) {
            mAdapter = adapter;
            // The adapter is set on the RecyclerView when the callback is built, before any reply,
            // so the list stays empty until onSuccess fills it.
            mBinding.fragmentFollowingRv.setAdapter(adapter);
        }

        /**
         * Picks this kind's list out of the shared FollowingModel; the result may be null.
         */
        protected abstract List<?> getList(FollowingModel model);

        @Override
        protected void onSuccess(HttpResult<FollowingModel> data) {
            super.onSuccess(data);
            // Both conditions must hold; for example, code 0 with no data body still takes the
            // error branch with its toast.
            if (data.getCode() == 0 && data.getData() != null) {
                List list = getList(data.getData());
                // A null or empty list still goes to setData, replacing any old rows, but the
                // RecyclerView is hidden and llNetErr is shown.
                boolean isEmpty = list == null || list.isEmpty();
                mAdapter.setData(list);
                showList(!isEmpty);
            } else {
                // Shows the server's msg as a toast, then the error view.
                ToastUtil.showMessage(mContext, data.getMsg());
                showList(false);
            }
        }

        @Override
        public void onFailure(Call<HttpResult<FollowingModel>> call, Throwable t) {
            super.onFailure(call, t);
            // On a network or parse failure the adapter keeps its old rows, but only llNetErr is
            // visible.
            showList(false);
        }

        private void showList(boolean show) {
            // The two views are always set opposite to each other, so exactly one of the list and
            // llNetErr is visible.
            mBinding.fragmentFollowingRv.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.llNetErr.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }
}
