/*
 * Turns an incoming link into an in-app web page. The link's path, without its leading slash, is
 * passed as the URL, and the activity then closes itself without showing a layout.
 */
package sohu.focus.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

/**
 * 内部打开网页
 */

public class JumpActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Stays empty when the path is null or empty, because TextUtils.isEmpty covers both cases,
        // and an empty string is passed on as is.
        String url = "";
        if (!TextUtils.isEmpty(intent.getData().getPath())) {
            url = intent.getData().getPath();
        }

        // strip the leading '/' of the path
        WebViewActivity.goToWebViewActivity(this, url.isEmpty() ? url : url.substring(1));
        // finish is called before super.onCreate, so the activity closes as soon as the web page
        // is launched and never sets a layout.
        finish();
        super.onCreate(savedInstanceState);
    }
}
