/*
 * Skin module whose init loads the stored SkinVO, copies its theme colors and builds file URIs for
 * that skin's icon and background images. The images are looked up in the storage directory's skin
 * folder, in a subfolder named by the skin id. Inherited selector modules and colors are exposed
 * through getters so layouts bound to the skin variable can read them.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.common.helper.DebugHelper;
import com.quanonix.ticket.common.skin.SkinModule;
import com.quanonix.ticket.common.skin.SkinSelectorModule;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.io.File;

public class Skin extends SkinModule
{
    private static final String FILE = "file://";
    /**
     * Every String field holds a file URI, or stays null until init finds a stored skin.
     */
    public String seat_sold;

    public String activityicon;//活动icon
    public String activityicon_selected;//选中的活动icon
    public String articleicon;//资讯icon
    public String articleicon_selected;//选中的资讯icon
    public String bg_my;//我页面 的背景
    public String bg_navi;
    public String falling;
    public String filmicon;//观影icon
    public String filmicon_selected;//选中的观影icon
    public String myicon;//我图标
    public String myicon_selected;//选中的我图标

    @Override
    public void init(Context context)
    {
        // Without a stored SkinVO, none of the fields below are set and super.init is not called.
        SkinVO skinVo = PreferenceUtil.getObject(context,"", SkinVO.class);
        if (skinVo!= null)
        {
            // Directory for this skin's images: the storage dir, then skin, then the skin id.
            File file = new File(DebugHelper.getStorageDir()+ "/skin", skinVo.getId());

            // Assigned before super.init, so both colors are already set when the inherited
            // initialisation runs.
            skinThemeColor = skinVo.getThemeColor();
            skinThemeColorHighlight = skinVo.getHighlightColor();

            super.init(context);

            activityicon_selected =FILE + new File(file,"activityicon_selected.png").getAbsolutePath();

            activityicon =  FILE+ new File(file,"activityicon.png").getAbsolutePath();

            articleicon_selected =  FILE+ new File(file,"articleicon_selected.png").getAbsolutePath();

            articleicon =  FILE+ new File(file,"articleicon.png").getAbsolutePath();

            bg_my =  FILE+ new File(file,"bg_my.png").getAbsolutePath();

            bg_navi =  FILE+ new File(file,"bg_navi.png").getAbsolutePath();

            falling =  FILE+ new File(file,"falling.png").getAbsolutePath();

            filmicon_selected =  FILE+ new File(file,"filmicon_selected.png").getAbsolutePath();

            filmicon =  FILE+ new File(file,"filmicon.png").getAbsolutePath();

            myicon_selected = FILE+new File(file,"myicon_selected.png").getAbsolutePath();

            myicon =  FILE+ new File(file,"myicon.png").getAbsolutePath();

            // Each field maps to one fixed png name, so adding an image needs both a field and a
            // line here.
            seat_sold =  FILE+ new File(file,"seat_sold.png").getAbsolutePath();
        }
    }

    /**
     * The getters below only return inherited fields and hold whatever SkinModule set, which stays
     * unchanged by this class when init found no stored skin.
     */
    public SkinSelectorModule getSkinBgCircleCornerBtnCheckModule() {
        return skinBgCircleCornerBtnCheckModule;
    }

    /**
     * Returns the highlight color copied from SkinVO in init, or the inherited value when no skin
     * was stored.
     */
    public Integer getSkinThemeColorHighlight() {
        return skinThemeColorHighlight;
    }

    public Integer getSkinThemeColor() {
        return skinThemeColor;
    }

    public SkinSelectorModule getSkinBgCircleCornerBtnSelectorModule() {
        return skinBgCircleCornerBtnSelectorModule;
    }

    public SkinSelectorModule getSkinBgCircleCornerPrivilegeSelectorModule() {
        return skinBgCircleCornerPrivilegeSelectorModule;
    }

    public SkinSelectorModule getSkinBgCircleScheduleDateSelectedModule() {
        return skinBgCircleScheduleDateSelectedModule;
    }

    public SkinSelectorModule getSkinBgScheduleDateSelectorModule() {
        return skinBgScheduleDateSelectorModule;
    }

    public SkinSelectorModule getSkinBgSelectedCircleCoroerModule() {
        return skinBgSelectedCircleCoroerModule;
    }

    public SkinSelectorModule getSkinBtnBuyColorSelectorModule() {
        return skinBtnBuyColorSelectorModule;
    }

    public SkinSelectorModule getSkinFilmTypeSelectorModule() {
        return skinFilmTypeSelectorModule;
    }

    public SkinSelectorModule getSkinBtnDateSelectorModule() {
        return skinBtnDateSelectorModule;
    }
    public SkinSelectorModule getSkinBtnDefaultHollowSelectorModule() {
        return skinBtnDefaultHollowSelectorModule;
    }

    public SkinSelectorModule getSkinBtnDefaultSelectorModule() {
        return skinBtnDefaultSelectorModule;
    }

    public SkinSelectorModule getSkinBtnScheduleTipsNormalModule(){ return skinBtnScheduleTipsNormalModule; }
    public SkinSelectorModule getSkinBtnSelectTextSelectorModule() {
        return skinBtnSelectTextSelectorModule;
    }

    public SkinSelectorModule getSkinBtnScheduleTipsSelectorModule() {
        return skinBtnScheduleTipsSelectorModule;
    }

    public SkinSelectorModule getSkinBtnSelectCommonTextSelectorModule() {
        return skinBtnSelectCommonTextSelectorModule;
    }

    public SkinSelectorModule getSkinBtDefaultEmptySolidModule() {
        return skinBtDefaultEmptySolidModule;
    }

    public SkinSelectorModule getSkinBtMyOrderTextSelectorModule() {
        return skinBtMyOrderTextSelectorModule;
    }

    public SkinSelectorModule getSkinBtNextNormalModule() {
        return skinBtNextNormalModule;
    }

    public SkinSelectorModule getSkinBtNextPressModule() {
        return skinBtNextPressModule;
    }

    public SkinSelectorModule getSkinBtNextSelectorModule() {
        return skinBtNextSelectorModule;
    }

    public SkinSelectorModule getSkinCircleCornerObtainVerificationCodeModule() {
        return skinCircleCornerObtainVerificationCodeModule;
    }

    public SkinSelectorModule getSkinTabMainSelectorModule() {
        return skinTabMainSelectorModule;
    }

    public SkinSelectorModule getSkinTitleCommonToggleBtnTextSelectorModule() {
        return skinTitleCommonToggleBtnTextSelectorModule;
    }

    public SkinSelectorModule getSkinTitleCommonToggleLeftBtnColorNormalModule() {
        return skinTitleCommonToggleLeftBtnColorNormalModule;
    }

    public SkinSelectorModule getSkinTitleCommonToggleLeftBtnColorSelectModule() {
        return skinTitleCommonToggleLeftBtnColorSelectModule;
    }

    public SkinSelectorModule getSkinTitleCommonToggleLeftBtnSelectorModule() {
        return skinTitleCommonToggleLeftBtnSelectorModule;
    }

    public SkinSelectorModule getSkinTvInterestsSelectorModule() {
        return skinTvInterestsSelectorModule;
    }

    /**
     * Unlike its neighbours this getter name drops the Module suffix while returning
     * skinTvCommentSelectorModule, so binding expressions must use this exact name.
     */
    public SkinSelectorModule getSkinTvCommentSelector() {
        return skinTvCommentSelectorModule;
    }

    public SkinSelectorModule getSkinBtnDateLineSelectorModule() {
        return skinBtnDateLineSelectorModule;
    }

    public SkinSelectorModule getSkinBtnSelectWhiteTextSelectorModule() {
        return skinBtnSelectWhiteTextSelectorModule;
    }
}
