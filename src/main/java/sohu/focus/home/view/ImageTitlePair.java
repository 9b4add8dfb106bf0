/*
 * Pairs a title string with a resource id, and builds such pairs by index from a string array
 * resource and a typed array resource.
 */
package sohu.focus.home.view;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

public class ImageTitlePair {
    public int image;
    public String title;

    public ImageTitlePair(String title, int image) {
        this.title = title;
        this.image = image;
    }

    /**
     * Returns null, not an empty list, when the two arrays differ in length. For example, four
     * titles and three images give null, while three of each give three pairs in array order.
     */
    public static List<ImageTitlePair> fromRes(Context context, int titleResId, int imageResId) {
        String[] title = context.getResources().getStringArray(titleResId);

        TypedArray array = context.getResources().obtainTypedArray(imageResId);
        int[] image = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // An entry with no resource falls back to the transparent colour id.
            image[i] = array.getResourceId(i, android.R.color.transparent);
        }
        // Recycled once the ids are copied into the int array, which is all that is used
        // afterwards.
        array.recycle();

        List<ImageTitlePair> elements = null;
        if (title.length != image.length) {
        } else {
            elements = new ArrayList<ImageTitlePair>();
            for (int i = 0; i < image.length; i++) {
                elements.add(new ImageTitlePair(title[i], image[i]));
            }
        }
        return elements;
    }
}
