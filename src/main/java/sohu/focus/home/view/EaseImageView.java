/*
 * Clips an ImageView's normal drawing to a shape chosen by an int: 0 draws as ImageView does, 1
 * clips to a circle, and any other value clips to a rounded rectangle with the XML radius. The
 * shape is read from layout attributes at construction and can be changed by setShapeType. On each
 * draw it is rebuilt from the current size into a reused Path.
 */
package sohu.focus.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import sohu.focus.home.R;

/**
 * An ImageView that can clip its picture to a circle (shape type 1, avatars) or to a rounded
 * rectangle (shape type 2, corner radius ease_radius). Shape type 0 draws it unclipped.
 * In layouts: app:ease_shape_type="round" and app:ease_radius.
 */
public class EaseImageView extends ImageView {
    private int mShapeType;
    private float mRadius;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public EaseImageView(Context context) {
        this(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EaseImageView);
            mShapeType = a.getInt(R.styleable.EaseImageView_ease_shape_type, 0);
            mRadius = a.getDimension(R.styleable.EaseImageView_ease_radius, 0);
            a.recycle();
        }
    }

    public void setShapeType(int shapeType) {
        mShapeType = shapeType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShapeType == 0) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        if (mShapeType == 1) {
            // The circle fits the shorter side and is centred: a 100×60 view gets centre (50, 30)
            // and radius 30, so the longer sides are cut off.
            mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                    Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // Saving and restoring around the clip keeps it from limiting anything drawn on this
        // canvas after onDraw returns.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
