/*
 * Builds every background and text selector of the skin from two colours set by a subclass. Each
 * field becomes a SkinSelectorModule that pairs a normal colour with a pressed/selected/checked
 * colour and a shape. Corner radii and the stroke width are scaled by the screen density. If init
 * runs with no theme colour set, the fields are left as they are, which is null on a new skin.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

/**
 * <pre>
 *     desc   : 皮肤的颜色模块
 *              子类先设置主题色 skinThemeColor 和高亮色 skinThemeColorHighlight, 再调用 init(Context),
 *              由这两个颜色生成各个按钮, 文字和背景的 SkinSelectorModule
 * </pre>
 */
public class SkinModule
{
    /**
     * Colours are ARGB ints. This opaque dark grey is the unchecked colour of most text selectors.
     */
    private static final int TEXT_NORMAL = 0xFF333333;
    /**
     * Alpha 0. As a normal colour, the shape shows only in the checked states.
     */
    private static final int TRANSPARENT = 0x00000000;
    private static final int WHITE       = 0xFFFFFFFF;

    /**
     * These are Integer rather than int so that null can mean unset. init needs the theme colour,
     * and falls back to it when the highlight is missing.
     */
    protected Integer skinThemeColor;
    protected Integer skinThemeColorHighlight;

    // 按钮和背景
    protected SkinSelectorModule skinBgCircleCornerBtnCheckModule;
    protected SkinSelectorModule skinBgCircleCornerBtnSelectorModule;
    protected SkinSelectorModule skinBgCircleCornerPrivilegeSelectorModule;
    protected SkinSelectorModule skinBgCircleScheduleDateSelectedModule;
    protected SkinSelectorModule skinBgScheduleDateSelectorModule;
    protected SkinSelectorModule skinBgSelectedCircleCoroerModule;
    protected SkinSelectorModule skinBtnDefaultHollowSelectorModule;
    protected SkinSelectorModule skinBtnDefaultSelectorModule;
    protected SkinSelectorModule skinBtnScheduleTipsNormalModule;
    protected SkinSelectorModule skinBtnScheduleTipsSelectorModule;
    protected SkinSelectorModule skinBtDefaultEmptySolidModule;
    protected SkinSelectorModule skinBtNextNormalModule;
    protected SkinSelectorModule skinBtNextPressModule;
    protected SkinSelectorModule skinBtNextSelectorModule;
    protected SkinSelectorModule skinCircleCornerObtainVerificationCodeModule;
    protected SkinSelectorModule skinTitleCommonToggleLeftBtnColorNormalModule;
    protected SkinSelectorModule skinTitleCommonToggleLeftBtnColorSelectModule;
    protected SkinSelectorModule skinTitleCommonToggleLeftBtnSelectorModule;
    protected SkinSelectorModule skinBtnDateLineSelectorModule;

    // 文字颜色
    protected SkinSelectorModule skinBtnBuyColorSelectorModule;
    protected SkinSelectorModule skinFilmTypeSelectorModule;
    protected SkinSelectorModule skinBtnDateSelectorModule;
    protected SkinSelectorModule skinBtnSelectTextSelectorModule;
    protected SkinSelectorModule skinBtnSelectCommonTextSelectorModule;
    protected SkinSelectorModule skinBtMyOrderTextSelectorModule;
    protected SkinSelectorModule skinTabMainSelectorModule;
    protected SkinSelectorModule skinTitleCommonToggleBtnTextSelectorModule;
    protected SkinSelectorModule skinTvInterestsSelectorModule;
    protected SkinSelectorModule skinTvCommentSelectorModule;
    protected SkinSelectorModule skinBtnSelectWhiteTextSelectorModule;

    public void init( Context context )
    {
        // With no theme colour there is nothing to derive, and no field is touched.
        if( skinThemeColor == null )
            return;
        float density = context.getResources().getDisplayMetrics().density;
        int theme = skinThemeColor;
        // Without a highlight, pairs like solid(theme, highlight, ...) become theme on theme, so
        // pressing those views shows no change.
        int highlight = skinThemeColorHighlight != null ? skinThemeColorHighlight : theme;
        // Radii are in pixels. At density 2.0, corner is 8 and circle is 200.
        float corner = 4 * density;
        float circle = 100 * density;
        // One dp, rounded to whole pixels, with a floor of 1. Density 0.75 gives 1, 1.5 gives 2,
        // and 3.0 gives 3.
        int stroke = Math.max( 1, Math.round( density ) );

        // Backgrounds: solid fills the shape and hollow draws only its outline. The first colour
        // is the normal state, the second the pressed/selected/checked state.
        skinBgCircleCornerBtnCheckModule = solid( TRANSPARENT, theme, circle );
        skinBgCircleCornerBtnSelectorModule = hollow( TEXT_NORMAL, theme, circle, stroke );
        skinBgCircleCornerPrivilegeSelectorModule = hollow( theme, highlight, corner, stroke );
        skinBgCircleScheduleDateSelectedModule = solid( theme, theme, circle );
        skinBgScheduleDateSelectorModule = solid( TRANSPARENT, theme, circle );
        skinBgSelectedCircleCoroerModule = solid( theme, theme, circle );
        skinBtnDefaultHollowSelectorModule = hollow( theme, highlight, corner, stroke );
        skinBtnDefaultSelectorModule = solid( theme, highlight, corner );
        skinBtnScheduleTipsNormalModule = solid( theme, theme, corner );
        skinBtnScheduleTipsSelectorModule = solid( theme, highlight, corner );
        // A radius of 0 gives square corners.
        skinBtDefaultEmptySolidModule = solid( theme, theme, 0 );
        skinBtNextNormalModule = solid( theme, theme, corner );
        skinBtNextPressModule = solid( highlight, highlight, corner );
        skinBtNextSelectorModule = solid( theme, highlight, corner );
        skinCircleCornerObtainVerificationCodeModule = hollow( theme, highlight, circle, stroke );
        // Transparent in both states, so this shape draws nothing in any state.
        skinTitleCommonToggleLeftBtnColorNormalModule = solid( TRANSPARENT, TRANSPARENT, corner );
        skinTitleCommonToggleLeftBtnColorSelectModule = solid( theme, theme, corner );
        skinTitleCommonToggleLeftBtnSelectorModule = solid( TRANSPARENT, theme, corner );
        skinBtnDateLineSelectorModule = solid( TRANSPARENT, theme, 0 );

        // Text selectors: only the two colours are used, since getColorStateList ignores style,
        // radius and stroke.
        skinBtnBuyColorSelectorModule = text( theme, highlight );
        skinFilmTypeSelectorModule = text( TEXT_NORMAL, theme );
        skinBtnDateSelectorModule = text( TEXT_NORMAL, theme );
        skinBtnSelectTextSelectorModule = text( TEXT_NORMAL, theme );
        skinBtnSelectCommonTextSelectorModule = text( TEXT_NORMAL, theme );
        skinBtMyOrderTextSelectorModule = text( TEXT_NORMAL, theme );
        skinTabMainSelectorModule = text( TEXT_NORMAL, theme );
        // The theme colour normally, white when checked.
        skinTitleCommonToggleBtnTextSelectorModule = text( theme, WHITE );
        skinTvInterestsSelectorModule = text( TEXT_NORMAL, theme );
        skinTvCommentSelectorModule = text( TEXT_NORMAL, theme );
        skinBtnSelectWhiteTextSelectorModule = text( TEXT_NORMAL, WHITE );
    }

    /**
     * The stroke is 0 because SOLID shapes are filled, not outlined.
     */
    private static SkinSelectorModule solid( int normal, int checked, float corner )
    {
        return new SkinSelectorModule( normal, checked, SkinSelectorModule.SOLID, corner, 0 );
    }

    /**
     * The colour goes to the outline. createShape leaves the fill transparent for STROKE.
     */
    private static SkinSelectorModule hollow( int normal, int checked, float corner, int stroke )
    {
        return new SkinSelectorModule( normal, checked, SkinSelectorModule.STROKE, corner, stroke );
    }

    /**
     * Style, radius and stroke are placeholders here. Only the colours reach a ColorStateList.
     */
    private static SkinSelectorModule text( int normal, int checked )
    {
        return new SkinSelectorModule( normal, checked, SkinSelectorModule.SOLID, 0, 0 );
    }
}
