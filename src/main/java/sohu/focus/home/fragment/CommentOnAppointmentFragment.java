/*
 * Shows an appointment summary with a rating bar, a comment box and a live character count.
 * onCreateView binds the click handler and the text watcher. onActivityCreated parses a fixed JSON
 * string into an AppointmentBean and binds it. Submitting reads the rating and the text, logs
 * them, and shows a toast only when the comment passes validation.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentCommentOnAppointmentBinding;
import sohu.focus.home.model.bean.AppointmentBean;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;

public class CommentOnAppointmentFragment extends BaseFragment {
    private FragmentCommentOnAppointmentBinding mBinding;
    /**
     * Fixed JSON that onActivityCreated parses with Gson to fill the appointment views.
     */
    private String json = "{\"image\":\"https://www.bejson.com/static/common/QQ2.svg\",\"title\":\"免费设计\",\"status\":\"已完成\",\"time\":\"2017.8.23 15:27\",\"company\":\"示例家装公司\"}";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_on_appointment,
                container, false);
        // The handler is bound before initViews so the submit button works as soon as the view
        // exists.
        mBinding.setHandler(new EventHandler());
        initViews();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBaseActivity.setTitle(R.string.title_comment_on_appointment);

        Gson gson = new Gson();
        AppointmentBean appointment = gson.fromJson(json, AppointmentBean.class);

        initViewsWithData(appointment);
    }

    private void initViewsWithData(AppointmentBean appointment) {
        mBinding.setAppointment(appointment);
    }

    private void initViews() {
        // Starts the counter at 0 before the user types anything.
        mBinding.setCharCount(0);
        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit, so pasting or deleting text updates the count too.
                int charCount = s.toString().length();
                mBinding.setCharCount(charCount);
            }
        });
    }

    public class EventHandler {
        public void submitComment(View view) {
            String commentContent = mBinding.etComment.getText().toString();
            float rating = mBinding.rbRating.getRating();

            LogUtils.d("rating:" + rating + ",comment:" + commentContent);

            if (validateComment(commentContent)) {
                ToastUtil.showMessage(mContext, R.string.action_submit, 0);
            }
        }

        private boolean validateComment(String commentContent) {
            // Accepts 1 to 299 characters; an empty comment or one of 300 characters is rejected,
            // and nothing happens.
            return !TextUtils.isEmpty(commentContent) && commentContent.length() < 300;
        }
    }
}
