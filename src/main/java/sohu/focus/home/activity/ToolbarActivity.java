/*
 * Wraps each content view in a shared layout with a toolbar on top. The page view goes into the
 * container frame, the navigation button acts as back, and titles go to the toolbar.
 */
package sohu.focus.home.activity;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import sohu.focus.home.R;
import sohu.focus.home.util.SoftKeyboardUtils;
import sohu.focus.home.view.ToolBar;

/**
 * 公共工具栏
 * <p>
 * 包含Toolbar
 * 返回、关闭监听处理
 */
@SuppressLint("Registered")
public class ToolbarActivity extends BaseActivity {

    private ToolBar toolBar;

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Inflated without a parent and passed to the View overload, so both paths end in the same
        // wrapping.
        View view = LayoutInflater.from(this).inflate(layoutResId, null);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.activity_toolbar, null);
        toolBar = (ToolBar) contentView.findViewById(R.id.soToolbar);
        toolBar.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final FrameLayout container = (FrameLayout) contentView.findViewById(R.id.container);
        super.setContentView(contentView);
        container.addView(view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is closed after the default back handling.
        SoftKeyboardUtils.closeKeyboard(this);
    }

    public ToolBar getToolBar() {
        return toolBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        // toolBar is set only in setContentView, so a title set before content hits a null
        // toolbar.
        getToolBar().setTitle(title.toString());
    }

    @Override
    public void setTitle(int titleId) {
        getToolBar().setTitle(titleId);
    }

}
