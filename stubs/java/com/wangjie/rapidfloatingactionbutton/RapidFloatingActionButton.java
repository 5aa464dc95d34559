// Stand-in for the floating menu's round button, drawn with the project's shadow drawable.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import shadow.util.DisplayUtils;
import shadow.util.DrawableLoader;
import shadow.view.CircleShadowDrawable;
import shadow.view.ShadowConfig;

public class RapidFloatingActionButton extends View {
    public CircleShadowDrawable normal;
    public CircleShadowDrawable pressed;
    public Drawable icon;
    public int size;

    public RapidFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShadowConfig config = new ShadowConfig();
        config.contentSize = 56;
        config.shadowRadius = 8;
        config.offsetY = 4;
        config.shadowColor = 0x44000000;
        // Colours, size and shadow are fixed here, and the library's rfab layout attributes are
        // ignored.
        normal = new CircleShadowDrawable(context, config, 0xffd84315);
        pressed = new CircleShadowDrawable(context, config, 0xffbf360c);
        size = config.computeSize(context);
        int iconSize = DisplayUtils.dpToPx(context, 24);
        icon = DrawableLoader.loadDrawable(context, android.R.drawable.ic_input_add, iconSize);
        int offset = (size - iconSize) / 2;
        icon.setBounds(offset, offset, offset + iconSize, offset + iconSize);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    // Without a background nothing redraws the view when its pressed state changes.
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        (isPressed() ? pressed : normal).draw(canvas);
        icon.draw(canvas);
    }
}
