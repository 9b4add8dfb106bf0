/*
 * Search screen with a text field and a container that shows a SearchResultFragment. A search
 * starts from the layout's search action or from releasing Enter in the field. Empty text shows a
 * toast; otherwise the keyboard is hidden and the query goes to the result fragment. The first
 * search creates and places the fragment, and later searches pass the new query to the same
 * instance.
 */
package sohu.focus.home.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import sohu.focus.home.R;
import sohu.focus.home.databinding.ActivitySearchBinding;
import sohu.focus.home.fragment.SearchResultFragment;
import sohu.focus.home.util.KeyBoardUtil;
import sohu.focus.home.util.ToastUtil;

/**
 * @Title: SearchActivity.java
 * @Package sohu.focus.home.activity
 */
public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding mBinding;

    /**
     * Null until the first search; after that, the same instance receives every later query.
     */
    private SearchResultFragment mResultFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mBinding.setHandler(new EventHandler());
        mBinding.etSearch
            .setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the release of Enter triggers a search, so one key press, which also
                    // sends a key-down event, searches once. Returning true consumes the event.
                    if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_UP)
                        && mBinding.getHandler() != null) {
                        mBinding.getHandler().onClickDoSearch();
                        return true;
                    }
                    return false;
                }
            });
    }

    /**
     * Wraps the query under "extra_data" and either installs a new result fragment or updates the
     * one already shown.
     */
    private void addSearchResultFragment(String data) {
        final Bundle b = new Bundle();
        b.putString("extra_data", data);
        if(mResultFragment == null) {
            mResultFragment = new SearchResultFragment();
            mResultFragment.setArguments(b);
            // replace removes whatever the container already holds before showing the results.
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mResultFragment).commit();
        } else {
            // Later queries skip the fragment transaction and hand the new Bundle to the existing
            // fragment.
            mResultFragment.setData(b);
        }
    }

    public class EventHandler {

        public void onClickBack() {
            onBackPressed();
        }

        public void onClickDoSearch() {
            String rawData = mBinding.etSearch.getText().toString();
            // isEmpty is true only for null or zero length, so a query made only of spaces still
            // searches.
            if(TextUtils.isEmpty(rawData)) {
                ToastUtil.showMessage(mContext, "请输入搜索关键字");
            } else {
                // The keyboard is hidden before the results appear so it does not cover them.
                KeyBoardUtil.hideKeyboard(mBinding.getRoot());
                addSearchResultFragment(rawData);
            }
        }
    }
}
