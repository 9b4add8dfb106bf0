/*
 * Feedback entry screen: it keeps the submit button and the character count in step with the text
 * box, and on submit checks the length before closing.
 */
package sohu.focus.home.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentFeedbackBinding;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.SimpleTextWatcher;

/**
 * 意见反馈
 */
public class FeedbackFragment extends BaseFragment {

    private FragmentFeedbackBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        mBinding.setHandler(new EventHandler());

        // Runs once before the listener is attached so the initial button state matches any text
        // already in the box, such as restored text.
        syncUIWithInputText(mBinding.editFeedback.getText().toString());
        mBinding.editFeedback.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                syncUIWithInputText(s.toString());
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_feedback);
    }

    @SuppressLint("SetTextI18n")
    public void syncUIWithInputText(String input) {
        int charCount = input.length();
        boolean enable = charCount != 0;
        mBinding.btnSubmit.setEnabled(enable);
        mBinding.btnSubmit.setBackgroundResource(enable ? R.drawable.shape_corner_50dp_gradient_bg
                : R.drawable.shape_corner_50dp_gray_bg);
        mBinding.setCharCount(charCount);
    }

    public class EventHandler {
        public void submitFeedback(View view) {
            String feedbackContent = mBinding.editFeedback.getText().toString();
            // Accepts 1 to 300 characters; 301 characters shows the limit toast and keeps the
            // screen open. An empty box is also caught here even though the disabled button
            // normally blocks it.
            if (feedbackContent.length() <= 0 || feedbackContent.length() > 300) {
                ToastUtil.showMessage(mContext, R.string.toast_feedback_limit, Toast.LENGTH_SHORT);
                return;
            }
            // Valid input closes the screen through the activity's back handling.
            mBaseActivity.onBackPressed();
        }
    }
}
