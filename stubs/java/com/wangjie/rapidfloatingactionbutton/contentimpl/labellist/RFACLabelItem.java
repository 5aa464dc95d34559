// Stand-in for a floating menu item: icon, colours and label.
package com.wangjie.rapidfloatingactionbutton.contentimpl.labellist;

public class RFACLabelItem<T> {
    public int resId;
    public int iconNormalColor;
    public int iconPressedColor;
    public String label;
    public Integer labelSizeSp;
}
