/*
 * Entry screen for binding or changing a phone number. It copies the bound flag from its arguments
 * into the binding, prefills the number field, and on the handler's click pushes
 * PhoneNumModifierVerifyFragment with the typed number. That fragment replaces this one in the
 * same container and is put on the back stack.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.databinding.FragmentPhoneNumModifierBinding;

public class PhoneNumModifierFragment extends BaseFragment {

    private FragmentPhoneNumModifierBinding mBinding;
    /**
     * Argument key read in initViews and also written into the verify fragment's arguments.
     */
    public static final String EXTRA_PHONE_BOUND = "phone_bound";
    /**
     * Prefills etPhoneNum; getVerifyingCode passes on the text typed there.
     */
    private String mPhoneNumber = "0123456789"; //待绑定/修改的手机号码

    public PhoneNumModifierFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = (FragmentPhoneNumModifierBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_phone_num_modifier, container, false);
        initViews();
        return mBinding.getRoot();
    }

    private void initViews() {
        // getArguments() must be non-null; a missing key reads as false.
        mBinding.setBound(getArguments().getBoolean(EXTRA_PHONE_BOUND));
        mBinding.setHandler(new EventHandler());
        mBinding.etPhoneNum.setText(mPhoneNumber);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_change_phone_number);
    }

    public class EventHandler {

        public void getVerifyingCode(View view) {
            Fragment fragment = new PhoneNumModifierVerifyFragment();
            Bundle bundle = new Bundle();
            // Always sends true, whatever flag this screen was opened with.
            bundle.putBoolean(EXTRA_PHONE_BOUND, true);
            // The text is read at click time and sent without any check, so an empty field is
            // passed on as "".
            bundle.putString("phone_number", mBinding.etPhoneNum.getText().toString());
            fragment.setArguments(bundle);
            // Adding the transaction to the back stack lets the user go back from the verify step
            // to edit the number.
            mBaseActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .addToBackStack(PhoneNumModifierFragment.class.getSimpleName())
                    .commit();
        }
    }

}
