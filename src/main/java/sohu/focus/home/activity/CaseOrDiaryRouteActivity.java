/*
 * Opens the decoration route screen for either a case or a diary, depending on which intent extra
 * is present. The static goTo methods build the intent through newIntent, either with or without a
 * request code. onCreate picks the fragment, keeps it as the ShareStarHandler that the toolbar's
 * star and share items call, and adds it unless one is already in the container. finish reads the
 * id and the cancelled flag from that same handler, so onCreate must set it before any finish.
 * SimpleTabEntity and EventHandler are small helper types for the route screens' tabs and stage
 * rows.
 */
package sohu.focus.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import sohu.focus.home.R;
import sohu.focus.home.databinding.ActivityDiaryRouteBinding;
import sohu.focus.home.fragment.CaseRouteFragment;
import sohu.focus.home.fragment.DiaryRouteFragment;
import sohu.focus.home.model.StageBean;
import sohu.focus.home.view.ShareStarHandler;
import sohu.focus.home.view.ToolBar;

/**
 * 案例、日记的装修路线页
 * <p>
 * Hosts CaseRouteFragment or DiaryRouteFragment under a toolbar with the star (menu 0) and share
 * (menu 1) items. On leaving it returns RESULT_OK with the route's id and whether its star was
 * cancelled here, which the favourites list reads.
 */
public class CaseOrDiaryRouteActivity extends ToolbarActivity {
    /**
     * Each extra holds one encrypted id. Any goTo method sets only one of the two, and onCreate
     * checks the case key first.
     */
    private static final String EXTRA_CASE_ID = "extra_case_id";
    private static final String EXTRA_DIARY_ID = "extra_diary_id";
    /**
     * The result keys are public because DecorWorkDetailsActivity uses them for its own result
     * too, so a caller reads both screens' results the same way.
     */
    public static final String RESULT_ENCRY_ID = "result_encry_id";
    public static final String RESULT_IS_CANCELED = "result_is_canceled";
    private static final int MENU_STAR = 0;
    private static final int MENU_SHARE = 1;

    /**
     * Holds whichever route fragment is shown. Every path through onCreate sets it, and both the
     * menu listener and finish read it.
     */
    private ShareStarHandler mShareStarHandler;

    public static void goToCaseDetailActivity(Context context, String encryCaseId) {
        context.startActivity(newIntent(context, EXTRA_CASE_ID, encryCaseId));
    }

    public static void goToDiaryDetailActivity(Context context, String encryDiaryId) {
        context.startActivity(newIntent(context, EXTRA_DIARY_ID, encryDiaryId));
    }

    /**
     * Only the WithResult variants let a caller get the RESULT_OK data back through
     * onActivityResult with the given request code.
     */
    public static void goToCaseDetailActivityWithResult(Activity activity, String encryCaseId, int requestCode) {
        activity.startActivityForResult(newIntent(activity, EXTRA_CASE_ID, encryCaseId), requestCode);
    }

    public static void goToDiaryDetailActivityWithResult(Activity activity, String encryDiaryId, int requestCode) {
        activity.startActivityForResult(newIntent(activity, EXTRA_DIARY_ID, encryDiaryId), requestCode);
    }

    /**
     * The key decides which route onCreate builds. For example, EXTRA_CASE_ID with "abc" gives a
     * case route for "abc".
     */
    private static Intent newIntent(Context context, String key, String encryId) {
        Intent intent = new Intent(context, CaseOrDiaryRouteActivity.class);
        intent.putExtra(key, encryId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and its root is set as the content. The binding
        // itself is not kept, since later code only uses the container id.
        ActivityDiaryRouteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_diary_route, null, false);
        setContentView(binding.getRoot());

        // A case id picks the case route; otherwise the diary route, which sets no title itself.
        Bundle args = new Bundle();
        Fragment fragment;
        String caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
        if (caseId != null) {
            args.putString(CaseRouteFragment.EXTRA_CASE_ID, caseId);
            CaseRouteFragment caseRouteFragment = CaseRouteFragment.newInstance(args);
            mShareStarHandler = caseRouteFragment;
            fragment = caseRouteFragment;
        } else {
            // Reached whenever no case id is present. A missing diary id hands the fragment a null
            // id.
            args.putString(DiaryRouteFragment.EXTRA_DIARY_ID, getIntent().getStringExtra(EXTRA_DIARY_ID));
            DiaryRouteFragment diaryRouteFragment = DiaryRouteFragment.newInstance(args);
            mShareStarHandler = diaryRouteFragment;
            fragment = diaryRouteFragment;
            setTitle(R.string.title_diary_route);
        }

        // The menus exist before the route loads: the fragments look the star up by id 0.
        getToolBar().addMenuItem(new ToolBar.Menu(MENU_STAR, R.string.action_star, R.drawable.menu_star_normal));
        getToolBar().addMenuItem(new ToolBar.Menu(MENU_SHARE, R.string.action_share, R.drawable.menu_share_black));
        getToolBar().setOnMenuItemClickListener(new ToolBar.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(ToolBar.MenuItemView v) {
                if (v.getMenu().getId() == MENU_STAR) {
                    mShareStarHandler.doStar(v);
                } else if (v.getMenu().getId() == MENU_SHARE) {
                    mShareStarHandler.doShare();
                }
            }
        });
        // After re-creation the fragment manager has already put the earlier fragment back. That
        // fragment becomes the handler and the freshly built one is never added, so the container
        // never holds two routes.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.route_container);
        if (restored instanceof ShareStarHandler) {
            mShareStarHandler = (ShareStarHandler) restored;
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.route_container, fragment).commit();
        }
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        // Sent on every exit, even when nothing changed. The caller therefore always gets
        // RESULT_OK and decides by the flag.
        data.putExtra(RESULT_ENCRY_ID, mShareStarHandler.getEncryId());
        data.putExtra(RESULT_IS_CANCELED, mShareStarHandler.isStarCancelled());
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * A tab of the flyco tab strips that shows a title only.
     */
    public static class SimpleTabEntity implements CustomTabEntity {
        private String mTitle;

        public SimpleTabEntity(String title) {
            mTitle = title;
        }

        /**
         * Builds one title-only tab per title, in the same order. An empty array gives an empty
         * list.
         */
        public static ArrayList<CustomTabEntity> getTabList(String[] titles) {
            ArrayList<CustomTabEntity> tabList = new ArrayList<>();
            for (String title : titles) {
                tabList.add(new SimpleTabEntity(title));
            }
            return tabList;
        }

        @Override
        public String getTabTitle() {
            return mTitle;
        }

        @Override
        public int getTabSelectedIcon() {
            // Returns 0 for both icons, so the tab strip gets no icon resource and shows only the
            // title.
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }

    /**
     * Handler of an article row in a route's stage list (ItemArticleInStageBinding).
     */
    public interface EventHandler {
        void onClickComment(StageBean.ArticlesBean article);
    }
}
