package sohu.focus.home.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * The ad's landing page: the web page screen opened on the link of the tapped splash ad, with its
 * toolbar so that it can be closed.
 */
public class AdActivity extends WebViewActivity {

    public static void goToAdActivity(Activity context, String url) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("extra_key_url", url);
        intent.putExtra("extra_key_toolbar", true);
        context.startActivity(intent);
    }
}
