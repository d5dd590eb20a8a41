/*
 * Turns two colours and a shape into state-dependent Android resources. The colours become a
 * ColorStateList for text. The shape becomes a new StateListDrawable of GradientDrawables for
 * backgrounds. Both map pressed, selected and checked to checkedColor, and every other state to
 * normalColor.
 */
package com.quanonix.ticket.common.skin;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * <pre>
 *     desc   : 一组皮肤颜色: 普通状态的颜色和按下/选中状态的颜色, 以及形状 (圆角, 实心或描边)
 *              getColorStateList() 给文字颜色, getDrawable() 给背景
 * </pre>
 */
public class SkinSelectorModule
{
    /**
     * Any style other than STROKE is drawn filled, like SOLID.
     */
    public static final int SOLID  = 0;
    public static final int STROKE = 1;

    public final int   normalColor;
    public final int   checkedColor;
    public final int   style;
    public final float cornerRadius;
    public final int   strokeWidth;

    public SkinSelectorModule( int normalColor, int checkedColor, int style, float cornerRadius, int strokeWidth )
    {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        this.style = style;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
    }

    /**
     * Text colours: the checked colour when pressed, selected or checked, else the normal one.
     */
    public ColorStateList getColorStateList()
    {
        // Rows are matched in order, and the empty set matches every state, so it must stay last.
        // A view that is selected but not pressed matches the second row and gets checkedColor.
        return new ColorStateList( new int[][]{
                { android.R.attr.state_pressed },
                { android.R.attr.state_selected },
                { android.R.attr.state_checked },
                {} },
                new int[]{ checkedColor, checkedColor, checkedColor, normalColor } );
    }

    /**
     * A new background for one view, in the same states as {@link #getColorStateList()}.
     */
    public Drawable getDrawable()
    {
        StateListDrawable drawable = new StateListDrawable();
        // The three checked states share one shape. The normal state gets its own.
        Drawable checked = createShape( checkedColor );
        drawable.addState( new int[]{ android.R.attr.state_pressed }, checked );
        drawable.addState( new int[]{ android.R.attr.state_selected }, checked );
        drawable.addState( new int[]{ android.R.attr.state_checked }, checked );
        // The empty state set is the catch-all. StateListDrawable takes the first match, so this
        // must be added last.
        drawable.addState( new int[]{}, createShape( normalColor ) );
        return drawable;
    }

    private Drawable createShape( int color )
    {
        GradientDrawable shape = new GradientDrawable();
        // The radius is in pixels, and 0 gives square corners.
        shape.setCornerRadius( cornerRadius );
        if( style == STROKE )
        {
            shape.setColor( Color.TRANSPARENT );
            // Outline width is in pixels. The colour is drawn only on the outline.
            shape.setStroke( strokeWidth, color );
        }
        else
        {
            shape.setColor( color );
        }
        return shape;
    }
}
