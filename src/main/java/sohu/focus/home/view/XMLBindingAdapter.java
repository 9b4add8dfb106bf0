/*
 * Static data-binding adapters that let layout XML set an image from a resource or drawable, a
 * background colour, and text parsed from HTML.
 */
package sohu.focus.home.view;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 描    述：XML中使用的自定义适配器
 */

@SuppressWarnings("unused")
public class XMLBindingAdapter {

	@BindingAdapter({"resId"})
	public static void setResId(ImageView imageView, int resId) {
		if (imageView != null)
			imageView.setImageResource(resId);
	}

	/**
	 * Overload for drawable values; data binding picks the overload that matches the type of the
	 * expression.
	 */
	@BindingAdapter({"resId"})
	public static void setResId(ImageView imageView, Drawable resId) {
		if (imageView != null) {
			imageView.setImageDrawable(resId);
		}
	}

	@BindingAdapter({"bgColorResId"})
	public static void setBgColorResId(View imageView, @ColorInt int resId) {
		if (imageView != null) {
			imageView.setBackgroundColor(resId);
		}
	}

	@BindingAdapter("htmlText")
	public static void setHtmlText(TextView text, String htmlText) {
		//设置HTML文本
		if (!TextUtils.isEmpty(htmlText)) {
			// Rewrites em tags to font tags so that Html.fromHtml applies the colour. For example,
			// <em class="red">x</em> becomes <font color="red">x</font>.
			htmlText = htmlText.replace("<em class=", "<font color=");
			htmlText = htmlText.replace("</em>", "</font>");
			text.setText(Html.fromHtml(htmlText));
		} else {
			// Null or empty input clears the text.
			text.setText("");
		}
	}
}
