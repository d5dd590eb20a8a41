/*
 * Maps a discovery item to the ViewFiller subclass for its runtime type. Each nested filler keeps
 * its item and reads the image URL, fallback drawable, title and subtitle from it, and
 * ViewFiller.createView lays these into the row.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

/**
 * Picks the row filler for a discovery item by its type: article, member card or good.
 */
public class ViewFillerFactory {

    /**
     * Types are tested in the order article, member card, good. Any other object, null included
     * because instanceof is false for null, throws IllegalArgumentException, so a caller must pass
     * only these three item types.
     */
    public static ViewFiller create(Object item) {
        if (item instanceof ArticleVo) {
            return new ArticleFiller((ArticleVo) item);
        } else if (item instanceof MemberCardVo) {
            return new MemberCardFiller((MemberCardVo) item);
        } else if (item instanceof GoodVo) {
            return new GoodFiller((GoodVo) item);
        }
        throw new IllegalArgumentException("no view filler for " + item);
    }

    static class ArticleFiller extends ViewFiller {
        final ArticleVo article;

        ArticleFiller(ArticleVo article) {
            this.article = article;
        }

        @Override
        String getImageUrl() {
            return article.getTitleImg();
        }

        @Override
        int getDefaultImage() {
            return R.drawable.default_article_img;
        }

        @Override
        String getTitle() {
            return article.getTitle();
        }

        @Override
        String getSubtitle() {
            return article.getSummary();
        }
    }

    static class MemberCardFiller extends ViewFiller {
        final MemberCardVo card;

        MemberCardFiller(MemberCardVo card) {
            this.card = card;
        }

        @Override
        String getImageUrl() {
            // A member card gives no URL, so loadImage gets only the image_default2 drawables to
            // show for this row.
            return null;
        }

        @Override
        int getDefaultImage() {
            return R.drawable.image_default2;
        }

        @Override
        String getTitle() {
            return card.getCardName();
        }

        @Override
        String getSubtitle() {
            // The line under the title is the card's getDecription text.
            return card.getDecription();
        }
    }

    static class GoodFiller extends ViewFiller {
        final GoodVo good;

        GoodFiller(GoodVo good) {
            this.good = good;
        }

        @Override
        String getImageUrl() {
            return good.getPicUrl();
        }

        @Override
        int getDefaultImage() {
            // A good with no picture, or one that fails to load, falls back to default_good.
            return R.drawable.default_good;
        }

        @Override
        String getTitle() {
            return good.getName();
        }

        @Override
        String getSubtitle() {
            // The line under a good's name is its ready-made price label.
            return good.getPriceLabel();
        }
    }
}
