/*
 * Hosts one detail page fragment in the detail content slot. The fragment is built from the bundle
 * passed under the container extra. After recreation the fragment manager has already put the old
 * fragment back, so setup adds a new one only when the slot is empty.
 */
package sohu.focus.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import sohu.focus.home.R;
import sohu.focus.home.fragment.DetailsPageFragment;

public class DetailContainerActivity extends BaseActivity {
    public static final String EXTRA_DETAIL_TYPE = "details_container_activity_type";
    public static final String EXTRA_DETAIL_ID = "details_container_activity_id";
    public static final String EXTRA_CONTAINER = "details_container";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_container);

        initView();
    }

    private void initView() {
        // A fragment found here was restored by the system after recreation, and adding another
        // would stack two detail pages in one container.
        if (getSupportFragmentManager().findFragmentById(R.id.detail_content) != null) {
            return;
        }
        // getBundleExtra returns null when the container extra is absent, and that null goes to
        // the fragment factory unchanged.
        Bundle bundle = getIntent().getBundleExtra(EXTRA_CONTAINER);
        Fragment fragment = DetailsPageFragment.newInstance(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.detail_content, fragment).commit();
    }
}
