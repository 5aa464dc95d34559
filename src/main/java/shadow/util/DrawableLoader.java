/*
 * Looks up a drawable by resource id and gives it square bounds of the requested size; an
 * exception is logged under TAG, and a failed lookup returns null.
 */
package shadow.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

/**
 * <pre>
 *     desc  : 图片加载器
 * </pre>
 */
public class DrawableLoader{
    /**
     * 日志输出标志
     **/
    public static final String TAG = "a";

    /**
     * Drawable 加载方法
     *
     * @param context    上下文
     * @param resourceId 资源Id
     * @param size       显示资源尺寸
     * @return 加载后的Drawable
     */
    public static Drawable loadDrawable(Context context, int resourceId, int size) {
        Drawable drawable = null;
        try {
            // API 21 and above use the overload taking a theme, passed null here; older releases
            // have only the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = context.getResources().getDrawable(resourceId, null);
            } else {
                drawable = context.getResources().getDrawable(resourceId);
            }

            // Example: size 48 gives bounds from 0,0 to 48,48.
            drawable.setBounds(0, 0, size, size);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return drawable;
    }
}
