/*
 * A FrameLayout that rounds its corners by drawing itself into an offscreen bitmap, clearing the
 * corner areas with a prebuilt alpha mask, then drawing the result. The mask depends on the size
 * and the corner radius, so onSizeChanged and setCornerRadius rebuild it.
 */
package com.jalvevan.carmaxowner.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {
    private Paint mMaskPaint;
    private Bitmap mMaskBitmap;
    private float mCornerRadius;
    private Paint mPaint;

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private Bitmap createMask(int width, int height) {
        // The mask is opaque everywhere except inside the rounded rectangle, which CLEAR erases.
        // Only the corner areas outside the curve keep their alpha.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // Anti alias flag to smooth edges of rounded corners

        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mCornerRadius, mCornerRadius, paint);

        return mask;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // The default radius is 4dp, for example 8px on a 2x-density screen. setCornerRadius can
        // change it.
        mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Drawing the mask with CLEAR erases the destination wherever the mask has alpha, which is
        // at the corners.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // ViewGroups skip onDraw by default. This keeps subclass onDraw work, such as a border, in
        // the drawing pass.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A zero-sized canvas cannot back a bitmap, so nothing is drawn in that case.
        if (canvas.getWidth() > 0 && canvas.getHeight() > 0) {
            Bitmap viewBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas offscreenCanvas = new Canvas(viewBitmap);
            // The background, children and onDraw all render into the offscreen bitmap first, so
            // the corner clearing applies to every one of them.
            super.draw(offscreenCanvas);
            offscreenCanvas.drawBitmap(mMaskBitmap, 0, 0, mMaskPaint);
            canvas.drawBitmap(viewBitmap, 0, 0, mPaint);
        }
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        // The mask is rebuilt on a size change, and by setCornerRadius once there is a size.
        if (width > 0 && height > 0) {
            // generate a new bitmap with the corners missing
            mMaskBitmap = createMask(getWidth(), getHeight());
        }
        super.onSizeChanged(width, height, oldw, oldh);
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        if (getWidth() > 0 && getHeight() > 0) {
            mMaskBitmap = createMask(getWidth(), getHeight());
            invalidate();
        }
    }
}
