// Stand-in for ScaleRatingBar (com.willy.ratingbar), which no registry serves: the platform's star rating bar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A star rating bar that the user sets by touch; {@link #getRating()} gives the stars chosen. It
 * takes the platform rating bar's attributes (numStars, stepSize, rating).
 */
public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
