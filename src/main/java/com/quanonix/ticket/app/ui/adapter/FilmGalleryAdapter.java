/*
 * Reuses one ViewHolder per row, stored on the row under the object_tag id, and refills it for
 * each position through ViewHolder.bind. The holder remembers the film it currently shows. When
 * the buy button is tapped, onClickBtnBuyTicket tags the button with that film and passes it to
 * the listener given to setOnClickListener.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Poster cards of the film gallery. A card's buy button hands itself, tagged with the card's
 * film, to the click listener.
 */
public class FilmGalleryAdapter extends BaseAdapter {

    private final Activity activity;
    private final LayoutInflater inflater;
    private List<FilmSimpleVo> films;
    /**
     * Must be set before the first buy tap, because onClickBtnBuyTicket calls it directly.
     */
    View.OnClickListener onClickListener;

    public FilmGalleryAdapter(Activity activity, List<FilmSimpleVo> films) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.films = films;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public int getCount() {
        return films == null ? 0 : films.size();
    }

    @Override
    public Object getItem(int position) {
        return films.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.film_item, parent, false);
            holder = new ViewHolder(this, convertView);
            // The holder is stored under an id key rather than the plain tag, which leaves the
            // plain tag free.
            convertView.setTag(R.id.object_tag, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.object_tag);
        }
        holder.bind(films.get(position));
        return convertView;
    }

    static class ViewHolder {
        final FilmGalleryAdapter adapter;
        /**
         * The film most recently bound; a recycled holder replaces it, so a tap reports the film
         * shown at that moment.
         */
        FilmSimpleVo film;

        @Bind(R.id.iv_poster)
        ImageView ivPoster;
        @Bind(R.id.tv_film_name)
        TextView tvFilmName;
        @Bind(R.id.btn_buy_ticket)
        TextView btnBuyTicket;

        ViewHolder(FilmGalleryAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }

        void bind(FilmSimpleVo film) {
            this.film = film;
            // loadImage gets image_default2 in both drawable arguments, each a separately loaded
            // drawable.
            BindingAdapters.loadImage(ivPoster, film.getPoster(),
                    adapter.activity.getResources().getDrawable(R.drawable.image_default2, null),
                    adapter.activity.getResources().getDrawable(R.drawable.image_default2, null));
            // The poster view carries the film_image_transition_name string as its plain tag.
            ivPoster.setTag(adapter.activity.getString(R.string.film_image_transition_name));
            tvFilmName.setText(film.getFilmName());
            btnBuyTicket.setText(film.getBuyBtnText());
            btnBuyTicket.setVisibility(film.getBuyBtnVisibility());
        }

        public void onClickBtnBuyTicket(View view) {
            // The film rides on the button's tag so the one shared listener can tell which card
            // was tapped; a later bind replaces the film.
            view.setTag(film);
            adapter.onClickListener.onClick(view);
        }
    }
}
