package shadow.view;

import android.content.Context;

import java.io.Serializable;

import shadow.util.DisplayUtils;

/**
 * <pre>
 *     desc  : 阴影配置
 * </pre>
 */
public class ShadowConfig implements Serializable {

    public int contentSize; //中心尺寸
    public int shadowRadius; //阴影模糊度
    public int shadowColor; //阴影颜色
    public int offsetX, offsetY;//阴影偏移量


    public ShadowConfig() {
    }

    /**
     * 获取最终的尺寸
     *
     * @param context 上下文
     * @return 最终尺寸
     */
    public int computeSize(Context context) {
        // The shadow extent is added on both sides, so it counts twice.
        return DisplayUtils.dpToPx(context, contentSize) + 2 * getShadowExtent();
    }

    /**
     * 获取阴影范围
     *
     * @return 阴影范围
     */
    public int getShadowExtent() {
        // Radius 8 with offsets 2 and 4 gives 12; zero or negative blur adds nothing.
        return shadowRadius <= 0 ? 0 : shadowRadius + Math.max(Math.abs(offsetX), Math.abs(offsetY));
    }

}
