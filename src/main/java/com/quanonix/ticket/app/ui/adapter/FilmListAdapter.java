/*
 * Backs a film list and chooses on each getView call between a stamp-styled row and a plain row,
 * based on a global config flag. Each row is bound through data binding with the shared click
 * listener, adapter listener and current film. The binding is stored in the row view's tag, so a
 * reused view skips the one-time setup. Stamp rows share two StampExtension drawers that cut a
 * perforated ticket edge. markWanted sends the current films through FilmIdFilter and WantedAction
 * to flag matches. setFilms and setSkin only swap fields, so the caller must ask the list to
 * redraw.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.helper.GoodListSetup;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.AdapterListener;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.databinding.FilmListItemBinding;
import com.quanonix.ticket.databinding.StampItemBinding;

import java.util.List;

import rx.Observable;

public class FilmListAdapter extends BaseAdapter {
    /**
     * Created on the first freshly bound stamp row and then shared by every stamp row after it.
     */
    StampExtension leftExtension;
    StampExtension rightExtension;
    private View.OnClickListener onClickListener;
    private LayoutInflater inflater;
    private Activity activity;
    private List<FilmSimpleVo> films;
    private AdapterListener listener;
    private Skin skin;

    /**
     * Builds the stamp's cut-out path. The instance with left=true puts its perforation row on the
     * right edge (x = w), and the one with left=false puts it on the left edge (x = 0).
     */
    class StampExtension implements StampImageView.StampDrawer {
        private boolean left;

        public StampExtension(boolean left) {
            this.left = left;
        }

        // Corner circles on both sides, and a row of small perforation circles along one of them.
        @Override
        public void buildPath(Path path, int w, int h) {
            int x;
            if (this.left) {
                x = 0;
            } else {
                x = w;
            }
            if (this.left) {
                x = 0;
            } else {
                x = w;
            }
            // The sizes are looked up from the outer adapter's activity resources each time a path
            // is built.
            int rectRadius = FilmListAdapter.this.activity.getResources().getDimensionPixelSize(R.dimen.stamp_rect_radius);
            int radius = FilmListAdapter.this.activity.getResources().getDimensionPixelSize(R.dimen.stamp_small_radius);
            int offset = FilmListAdapter.this.activity.getResources().getDimensionPixelSize(R.dimen.stamp_spacing);
            path.reset();
            path.addCircle(x, 0.0f, rectRadius, Path.Direction.CW);
            path.addCircle(x, h, rectRadius, Path.Direction.CW);
            // From here on, w marks the perforated edge: it stays at the right edge for the left
            // stamp and becomes 0 for the right stamp.
            if (!this.left) {
                w = 0;
            }
            path.addCircle(w, 0.0f, rectRadius, Path.Direction.CW);
            path.addCircle(w, h, rectRadius, Path.Direction.CW);
            // Fits as many spacing steps as the height allows between the corner circles. For
            // example, h=100, rectRadius=10 and offset=8 give (100-20)/8 = 10 circles; when h is
            // under twice rectRadius the count is 0 or less and no circles are added.
            int circleCount = (h - (rectRadius * 2)) / offset;
            // Centres the row by halving the leftover height plus one spacing. In the example,
            // ((100-80)+8)/2 = 14 gives centres at 14, 22, ..., 86, which leaves 14 pixels at both
            // the top and the bottom.
            int circleYOffset = ((h - (offset * circleCount)) + offset) / 2;
            for (int i = 0; i < circleCount; i++) {
                path.addCircle(w, (i * offset) + circleYOffset, radius, Path.Direction.CW);
            }
        }
    }

    /**
     * Does nothing for a null or empty list. The Rx chain has no schedulers, so each matching film
     * is updated on the calling thread before the method returns, and no view refresh is requested
     * here.
     */
    public void markWanted(String filmId) {
        if (this.films != null && !this.films.isEmpty()) {
            Observable.from(this.films).filter(new FilmIdFilter(this, filmId)).subscribe(new WantedAction(this));
        }
    }

    public FilmListAdapter(Activity context, List<FilmSimpleVo> films, AdapterListener listener, Skin skin) {
        this.inflater = LayoutInflater.from(context);
        this.activity = context;
        this.films = films;
        this.listener = listener;
        this.skin = skin;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Replaces only the list reference; notifyDataSetChanged is not called here.
     */
    public void setFilms(List<FilmSimpleVo> films) {
        this.films = films;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row while films is
        // null.
        return this.films != null ? this.films.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.films != null ? this.films.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * When the view carries no binding yet, it is bound once and the binding is saved as its tag.
     * That first binding also gets the shared stamp drawers and the initial skin.
     */
    View getStampView(int position, View convertView) {
        View v = GoodListSetup.inflateView(this.inflater, convertView, R.layout.listitem_film_stamp_view_mvvm);
        StampItemBinding binding = (StampItemBinding) GoodListSetup.getBinding(v);
        if (binding == null) {
            binding = StampItemBinding.bind(v);
            v.setTag(binding);
            if (this.leftExtension == null) {
                this.leftExtension = new StampExtension(true);
                this.rightExtension = new StampExtension(false);
            }
            binding.leftStamp.setExtension(this.leftExtension);
            binding.rightStamp.setExtension(this.rightExtension);
            if (this.skin != null) {
                binding.setSkin(this.skin);
            }
        }
        // A reused row may still hold an older skin, so a non-null adapter skin is applied again
        // whenever it is a different object.
        if (!(this.skin == null || binding.getSkin() == this.skin)) {
            binding.setSkin(this.skin);
        }
        // The film and listeners are set on every call because a reused view may still show
        // another position's film.
        binding.setFilm(this.films.get(position));
        binding.setClickListener(this.onClickListener);
        binding.setListener(this.listener);
        return v;
    }

    View getNormalView(int position, View convertView) {
        View v = GoodListSetup.inflateView(this.inflater, convertView, R.layout.listitem_film_mvvm);
        FilmListItemBinding binding = (FilmListItemBinding) GoodListSetup.getBinding(v);
        if (binding == null) {
            binding = FilmListItemBinding.bind(v);
            // List rows need AbsListView layout params, and these are set only once, together with
            // the first binding.
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            v.setTag(binding);
        }
        binding.setFilm(this.films.get(position));
        binding.setClickListener(this.onClickListener);
        binding.setPresenter(this.listener);
        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The style flag is read on every call rather than being cached in the adapter.
        return AppConstants.configProvider.useStampStyle() ? getStampView(position, convertView) : getNormalView(position, convertView);
    }
}
