/*
 * Draws a filled circle whose Paint carries a shadow layer, with the drawable sized so the shadow
 * fits around the circle. The constructor sets up the paint from a ShadowConfig, computes the size
 * and calls setBounds, which reaches onBoundsChange; that copies the bounds into a RectF, and draw
 * centres the circle there with the content size in pixels as its diameter.
 */
package shadow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import shadow.util.DisplayUtils;

/**
 * <pre>
 *     desc  : 圆形阴影
 * </pre>
 */
public class CircleShadowDrawable extends Drawable {

    public Context context;
    public ShadowConfig config;
    public Paint paint;

    public RectF bounds = new RectF();
    public float radius;

    public int size;

    public CircleShadowDrawable(Context context, ShadowConfig config, int color) {
        this.context = context;
        this.config = config;

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
        this.paint.setShadowLayer(config.shadowRadius, config.offsetX, config.offsetY, config.shadowColor);

        // computeSize adds twice the shadow extent to the content size in pixels; example:
        // shadowRadius 8, offsetX 2, offsetY -4 gives extent 8 + 4 = 12, so 24 pixels are added.
        size = config.computeSize(context);

        // setBounds reaches onBoundsChange, which fills the RectF that draw uses.
        setBounds(0, 0, size, size);
    }

    @Override
    public void draw(Canvas canvas) {
        // Centred in the bounds, wherever they start.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), DisplayUtils.dpToPx(context, config.contentSize) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Empty or inverted bounds are ignored, keeping the previous ones.
        if (bounds.right - bounds.left <= 0 || bounds.bottom - bounds.top <= 0) return;

        this.bounds.left = bounds.left;
        this.bounds.right = bounds.right;
        this.bounds.top = bounds.top;
        this.bounds.bottom = bounds.bottom;

        radius = Math.min((this.bounds.right - this.bounds.left) / 2, (this.bounds.bottom - this.bounds.top) / 2);
        invalidateSelf();
    }
}
