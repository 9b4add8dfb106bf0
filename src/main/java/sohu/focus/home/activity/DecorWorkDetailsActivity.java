/*
 * Hosts the design work fragment in a single container and hands the work's id and star state back
 * to the caller. onCreate either reuses a fragment restored into the container or adds a new one
 * built from the intent's id, so mFragment is set before finish reads it. The result keys are
 * those of CaseOrDiaryRouteActivity, so one reader handles results from both screens.
 */
package sohu.focus.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import sohu.focus.home.R;
import sohu.focus.home.fragment.DecorDesignWorkFragment;

/**
 * 设计作品详情页
 * <p>
 * Hosts DecorDesignWorkFragment, which draws its own close, star and share controls. On leaving,
 * by back or by the close control, it returns RESULT_OK with the work's id and whether its star
 * was cancelled here, which the favourites list reads.
 */
public class DecorWorkDetailsActivity extends BaseActivity {
    private static final String EXTRA_WORK_ID = "extra_work_id";

    private DecorDesignWorkFragment mFragment;

    public static void goToDecorWorkDetailsActivity(Context context, String encryWorkId) {
        Intent intent = new Intent(context, DecorWorkDetailsActivity.class);
        intent.putExtra(EXTRA_WORK_ID, encryWorkId);
        context.startActivity(intent);
    }

    /**
     * Use this form when the caller needs the RESULT_OK data through onActivityResult with
     * requestCode.
     */
    public static void goTODecorWorkDetailsActivityWithResult(Activity activity, String encryWorkId, int requestCode) {
        Intent intent = new Intent(activity, DecorWorkDetailsActivity.class);
        intent.putExtra(EXTRA_WORK_ID, encryWorkId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_container);
        // After re-creation the fragment manager has already restored the earlier fragment here,
        // so no second copy is added.
        mFragment = (DecorDesignWorkFragment) getSupportFragmentManager().findFragmentById(R.id.detail_content);
        if (mFragment == null) {
            Bundle args = new Bundle();
            args.putString(DecorDesignWorkFragment.EXTRA_WORK_ID, getIntent().getStringExtra(EXTRA_WORK_ID));
            mFragment = DecorDesignWorkFragment.newInstance(args);
            getSupportFragmentManager().beginTransaction().add(R.id.detail_content, mFragment).commit();
        }
    }

    @Override
    public void finish() {
        // Sent on every exit, so a caller started with a request code always receives RESULT_OK
        // and checks the flag.
        Intent data = new Intent();
        data.putExtra(CaseOrDiaryRouteActivity.RESULT_ENCRY_ID, mFragment.getEncryId());
        data.putExtra(CaseOrDiaryRouteActivity.RESULT_IS_CANCELED, mFragment.isStarCancelled());
        setResult(RESULT_OK, data);
        super.finish();
    }
}
