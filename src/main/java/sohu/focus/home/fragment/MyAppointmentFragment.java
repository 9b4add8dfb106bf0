/*
 * Shows the signed-in user's appointments as one list merged from three server lists. After
 * onCreateView inflates the view and sets up the adapter, onActivityCreated sets the title and, if
 * a user is signed in, sends three asynchronous requests. Each successful response is stamped with
 * a fixed title and icon and added to the shared adapter. An adapter observer then switches
 * between the list and an error view based on the item count.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.activity.SignActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentMyAppointmentBinding;
import sohu.focus.home.databinding.ItemAppointmentBinding;
import sohu.focus.home.model.AppointmentModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.bean.AppointmentBean;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.UserService;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;

public class MyAppointmentFragment extends ToolbarFragment {

    /**
     * Shared by all three responses. It is created in initRvReservation during onCreateView, so it
     * exists before doGetMyAppointment runs from onActivityCreated.
     */
    private BaseBindingAdapter<AppointmentBean, ItemAppointmentBinding> mReservationAdapter;
    private FragmentMyAppointmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false because the fragment system attaches the returned root
        // to container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_appointment, container, false);
        initRvReservation();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_my_appointment);
        doGetMyAppointment();
    }

    /**
     * Without a signed-in user, this opens the sign-in screen, shows a toast and sends nothing, so
     * the list stays empty. Otherwise the same focusInf goes to three independent requests. Their
     * responses are added as they arrive, so the three groups appear in no fixed order.
     */
    private void doGetMyAppointment() {

        if (!SignedInfoManager.isSigned()) {
            SignActivity.gotoSignActivity(mContext, SignActivity.SIGN_IN);
            ToastUtil.showMessage(mContext, mContext.getResources().getString(R.string.login_first));
            return;
        }
        String focusInf = SignedInfoManager.getFocusInf();

        ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                .getFreeDesignList(focusInf)
                .enqueue(new ResultCallback<HttpResult<AppointmentModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<AppointmentModel> data) {
                        super.onSuccess(data);
                        // A code of 0 marks success, and getData is then read without a null
                        // check. Any other code only shows the server's message and adds nothing.
                        if (data.getCode() == 0) {
                            addDataAndSetTitle("免费设计", data.getData().getJsonArray(), R.drawable.my_appointment_free_design);
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }
                });

        ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                .getDecorationQuoteList(focusInf)
                .enqueue(new ResultCallback<HttpResult<AppointmentModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<AppointmentModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 0) {
                            addDataAndSetTitle("智能报价", data.getData().getJsonArray(), R.drawable.my_appointment_intelligent_evaluation);
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }
                });

        ServiceFactory.getService(UserService.class, UserService.BASE_URL)
                .getBudgetPlanList(focusInf)
                .enqueue(new ResultCallback<HttpResult<AppointmentModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<AppointmentModel> data) {
                        super.onSuccess(data);
                        if (data.getCode() == 0) {
                            addDataAndSetTitle("预算规划", data.getData().getJsonArray(), R.drawable.my_appointment_budget_plan);
                        } else {
                            ToastUtil.showMessage(mContext, data.getMsg());
                        }
                    }
                });
    }

    /**
     * Stamps every bean of one response with the same title and icon so onBind can show which
     * service it came from, then hands the whole batch to the adapter. An empty list changes no
     * bean and adds nothing.
     */
    private void addDataAndSetTitle(String title, List<AppointmentBean> appointList, @DrawableRes int resId) {
        for (AppointmentBean bean : appointList) {
            bean.setTitle(title);
            bean.setResId(resId);
        }
        mReservationAdapter.addData(appointList);
    }

    private void initRvReservation() {
        mBinding.rvAppointment.setLayoutManager(new LinearLayoutManager(getContext()));
        mReservationAdapter = new BaseBindingAdapter<AppointmentBean, ItemAppointmentBinding>(R.layout.item_appointment, new ArrayList<AppointmentBean>()) {
            @Override
            protected void onBind(BindingViewHolder<ItemAppointmentBinding> holder, AppointmentBean appointment, int position) {
                ItemAppointmentBinding binding = holder.getBinding();
                // The icon comes straight from the stamped resource id; the rest of the item comes
                // from the binding variable.
                binding.icon.setImageResource(appointment.getResId());
                binding.setAppointment(appointment);
            }
        };
        mReservationAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every item opens the same comment screen, ignoring position and passing no
                // arguments. addToBackStack lets Back return to this list.
                mBaseActivity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new CommentOnAppointmentFragment()).addToBackStack(MyAppointmentFragment.class.getSimpleName()).commit();
            }
        });
        mBinding.rvAppointment.setAdapter(mReservationAdapter);
        // Only onChanged is overridden, so this reacts only to whole-data-set change
        // notifications, not to range insert or remove notifications.
        mReservationAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // For example, 0 items gives isEmpty true, which shows errInfo and hides the list;
                // 3 items shows the list instead.
                boolean isEmpty = (mReservationAdapter.getItemCount() > 0) ? false : true;
                mBinding.errInfo.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                mBinding.rvAppointment.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
        });
    }
}
