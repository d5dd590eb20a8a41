/*
 * Runs the film tab. setupViews builds a gallery adapter and a list adapter for each kind of film
 * over the fragment's two lists, and loadData fetches the services. onLocationReady reads the
 * chosen city and asks for both kinds of films and the banners, tagging each request with hashCode
 * so onDestroyView can cancel them. setFilms refills a list, redraws its adapters, calls showFilms
 * to pick the visible views from showingHot and filmMode, and recolours the gallery through
 * updateSelectedFilm. Taps end in openShowTimes, AdvertisementHelper, the activity detail screen
 * or a want request.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.helper.AdvertisementHelper;
import com.quanonix.ticket.app.presenter.intent.FilmScheduleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectActivityIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.ActivityDetailActivity;
import com.quanonix.ticket.app.ui.activity.CinemaShowActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.adapter.FilmGalleryAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmListAdapter;
import com.quanonix.ticket.app.ui.listener.AdapterListener;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.AdvertisementServiceImpl;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.navigation.AppStateManager;
import com.quanonix.ticket.common.navigation.listener.AppStateListener;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.util.BackgroundExtractor;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.databinding.FragmentFilmBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The film tab: films now showing and coming soon of the chosen city, in a poster gallery (its
 * background coloured from the poster), a grid or a list; the banners and the chosen film's
 * activity tags on top. What the user opens goes to the event listener, the fragment itself.
 */
public class FilmFragment extends BaseFragment<FragmentFilmBinding> implements FilmEventListener, AdapterListener {

    /**
     * The film modes onClickFilmModeBtn steps through.
     */
    private static final int MODE_GALLERY = 0;
    private static final int MODE_GRID = 1;
    private static final int MODE_LIST = 2;

    private static final float HEADER_RATIO = 0.4063f;

    @Bind(R.id.banner_view)
    BannerView bannerView;
    @Bind(R.id.layout_film_tags)
    LinearLayout layoutFilmTags;
    @Bind(R.id.btn_location)
    TextView btnLocation;
    @Bind(R.id.btn_hot_film)
    TextView btnHotFilm;
    @Bind(R.id.btn_coming_film)
    TextView btnComingFilm;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;

    /**
     * Item taps from the grid and the list go through this field rather than straight to the
     * methods below; as set here, it is the fragment itself.
     */
    FilmEventListener eventListener = this;
    /**
     * Index of the chosen film in each gallery, read by updateSelectedFilm. Both start at 0, the
     * first film, and an index outside the list is ignored there.
     */
    int hotFilmPosition;
    int comingFilmPosition;
    /**
     * These lists are filled in place by setFilms and never reassigned here. The adapters built
     * over them in setupViews and the identity test in updateSelectedFilm therefore keep working
     * on the same objects.
     */
    List<FilmSimpleVo> hotFilms = new ArrayList<>();
    List<FilmSimpleVo> comingFilms = new ArrayList<>();
    /**
     * setBanners replaces this list as a whole, and onBannerSelected checks positions against it.
     */
    List<AdVo> banners = new ArrayList<>();
    boolean showingHot = true;
    int filmMode = MODE_GALLERY;
    /**
     * The city the shown films were loaded for; onResume compares it with the saved choice to
     * decide whether to reload.
     */
    private String cityCode;

    private FilmGalleryAdapter hotGalleryAdapter;
    FilmGalleryAdapter comingGalleryAdapter;
    FilmListAdapter hotListAdapter;
    FilmListAdapter comingListAdapter;
    private AppStateListener cityChangeListener;
    private FilmService filmService;
    private AdvertisementService advertService;

    @Override
    protected void prepareView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_film, null, false);
    }

    @Override
    protected android.databinding.ViewDataBinding getContentBinding() {
        return binding;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this, binding.getRoot());
        bannerView.setHeightRatio(HEADER_RATIO);
        // The gallery and the grid of one kind share one adapter, so one notify updates both. The
        // list has its own adapter, given this fragment as listener and the current skin.
        hotGalleryAdapter = new FilmGalleryAdapter(getActivity(), hotFilms);
        comingGalleryAdapter = new FilmGalleryAdapter(getActivity(), comingFilms);
        hotListAdapter = new FilmListAdapter(getActivity(), hotFilms, this, skin);
        comingListAdapter = new FilmListAdapter(getActivity(), comingFilms, this, skin);
        binding.galleryFilmHot.setAdapter(hotGalleryAdapter);
        binding.gridviewHotFilm.setAdapter(hotGalleryAdapter);
        binding.listviewHotFilm.setAdapter(hotListAdapter);
        binding.galleryFilmComing.setAdapter(comingGalleryAdapter);
        binding.gridviewComingFilm.setAdapter(comingGalleryAdapter);
        binding.listviewComingFilm.setAdapter(comingListAdapter);
    }

    @Override
    protected void bindEvents() {
        FilmBuyClickListener buyListener = new FilmBuyClickListener(this);
        // One buy listener serves both galleries, because the film is read from the tag of the
        // clicked view, not from the gallery it is in.
        hotGalleryAdapter.setOnClickListener(buyListener);
        comingGalleryAdapter.setOnClickListener(buyListener);
        binding.galleryFilmHot.setOnItemSelectedListener(new FilmGalleryItemSelectListener(this));
        binding.galleryFilmComing.setOnItemSelectedListener(new FilmGalleryItemSelectedListener(this));
        binding.galleryFilmHot.setOnItemClickListener(new FilmTransitionItemClickListener(this));
        binding.galleryFilmComing.setOnItemClickListener(new FilmTransitionItemLongClickListener(this));
        // a confirmed city switch reloads the films
        cityChangeListener = new FilmLoginCallback(this);
        // Registered on a shared manager and removed again in onDestroyView.
        AppStateManager.getInstance().addListener(cityChangeListener);
    }

    @Override
    protected void loadData() {
        // The services are fetched before anything sends a request, because onLocationReady below
        // uses both.
        filmService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
        advertService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), AdvertisementServiceImpl.class.getName());
        // Until any reply comes, the chosen views show empty lists and a count of 0.
        showFilms();
        onLocationReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner strip runs only while the fragment is resumed; onPause stops it.
        bannerView.start();
        // a city picked on another screen is taken up on return
        String selectCityCode = PreferenceUtil.getString(getActivity(), "selectCityCode");
        // A code saved under selectCityCode while the user was away differs from cityCode, so
        // films and banners reload for the new city.
        if (!selectCityCode.equals(cityCode)) {
            onLocationReady();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppStateManager.getInstance().removeListener(cityChangeListener);
        // Cancels the requests still pending under this fragment's hashCode, the tag that every
        // request here is sent with.
        filmService.cancel(hashCode());
        advertService.cancel(hashCode());
        ButterKnife.unbind(this);
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // The adapters exist only after setupViews. Both are created together there, so checking
        // one covers the other.
        if (hotListAdapter != null) {
            hotListAdapter.setSkin(skin);
            comingListAdapter.setSkin(skin);
            hotListAdapter.notifyDataSetChanged();
            comingListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the chosen city and loads its films and banners.
     */
    final void onLocationReady() {
        // A fragment that is not added may have no activity, so nothing is read or sent.
        if (!isAdded()) {
            return;
        }
        // Stored before onClickRefreshBtn, which sends the film requests with this field; in the
        // other order the films would be asked for the previous city.
        cityCode = PreferenceUtil.getString(getActivity(), "selectCityCode");
        btnLocation.setText(PreferenceUtil.getString(getActivity(), "selectCityName"));
        onClickRefreshBtn();
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        // The banner request asks for film banners of the same city.
        request.advertType = "FILM_BANNER";
        request.cityCode = cityCode;
        advertService.getAdvertisements(hashCode(), request, new FilmBannerCallback(this));
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        // The two kinds are requested separately, each callback built with a flag: true for hot,
        // false for coming.
        filmService.getHotFilms(hashCode(), cityCode, new FilmLoadCallback(this, true));
        filmService.getComingFilms(hashCode(), cityCode, new FilmLoadCallback(this, false));
    }

    @OnClick(R.id.layout_location)
    public void onClickLocationBtn() {
        startActivity(new Intent(getActivity(), SelectCityActivity.class));
    }

    @OnClick(R.id.btn_hot_film)
    public void onClickHotFilmBtn() {
        showingHot = true;
        showFilms();
    }

    @OnClick(R.id.btn_coming_film)
    public void onClickComingFilmBtn() {
        showingHot = false;
        showFilms();
    }

    /**
     * Gallery, grid and list in turn.
     */
    @OnClick(R.id.btn_film_mode)
    public void onClickFilmModeBtn() {
        // Example: from MODE_LIST (2), (2 + 1) % 3 = 0 gives MODE_GALLERY again.
        filmMode = (filmMode + 1) % 3;
        showFilms();
    }

    @OnItemClick({R.id.gridview_hot_film, R.id.listview_hot_film})
    public void onHotFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The poster is found by its transition name tag. If the row has no such tag, the lookup
        // gives null and openShowTimes starts without a shared element.
        eventListener.onHotFilmClick(view.findViewWithTag(getString(R.string.film_image_transition_name)), position);
    }

    @OnItemClick({R.id.gridview_coming_film, R.id.listview_comming_film})
    public void onCommingFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        eventListener.onComingFilmClick(view.findViewWithTag(getString(R.string.film_image_transition_name)), position);
    }

    /**
     * The films of one kind arrived (hot = now showing).
     */
    final void setFilms(boolean hot, List<FilmSimpleMo> mos) {
        // Picks the field for the kind; that list is cleared and refilled rather than replaced,
        // and a null reply leaves the kind empty.
        List<FilmSimpleVo> films = hot ? hotFilms : comingFilms;
        films.clear();
        if (mos != null) {
            for (FilmSimpleMo mo : mos) {
                films.add(new FilmSimpleVo(mo));
            }
        }
        // Films arriving hide the retry block left by an earlier failure.
        ifrRefreshLayout.setVisibility(View.GONE);
        if (hot) {
            hotGalleryAdapter.notifyDataSetChanged();
            hotListAdapter.notifyDataSetChanged();
        } else {
            comingGalleryAdapter.notifyDataSetChanged();
            comingListAdapter.notifyDataSetChanged();
        }
        // The count shown is that of the chosen kind, so it changes here only when this kind is
        // the one on screen.
        showFilms();
        // Passes the very field picked above, so the identity test in updateSelectedFilm can tell
        // which kind it is.
        updateSelectedFilm(this, films);
    }

    final void showLoadError(String message) {
        // Shows the retry block with the message; the lists already shown stay as they are.
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(message);
    }

    final void setBanners(List<AdVo> ads) {
        banners = ads;
        ArrayList<String> images = new ArrayList<>();
        for (AdVo ad : ads) {
            images.add(ad.getImgUrl());
        }
        // With no image the strip is hidden, but the data is set even then.
        bannerView.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        bannerView.setBannerData(images, new FilmBannerListener(this));
    }

    /**
     * Shows the views of the chosen mode for the chosen kind of films, with their count.
     */
    void showFilms() {
        // Example: grid mode with coming films shows the grid layout and only gridviewComingFilm.
        // The coming gallery is still marked visible, but it sits inside the hidden gallery
        // layout.
        boolean gallery = filmMode == MODE_GALLERY;
        binding.layoutFilmGallery.setVisibility(gallery ? View.VISIBLE : View.GONE);
        binding.layoutFilmGrid.setVisibility(gallery ? View.GONE : View.VISIBLE);
        binding.galleryFilmHot.setVisibility(showingHot ? View.VISIBLE : View.GONE);
        binding.galleryFilmComing.setVisibility(showingHot ? View.GONE : View.VISIBLE);
        binding.gridviewHotFilm.setVisibility(showingHot && filmMode == MODE_GRID ? View.VISIBLE : View.GONE);
        binding.gridviewComingFilm.setVisibility(!showingHot && filmMode == MODE_GRID ? View.VISIBLE : View.GONE);
        binding.listviewHotFilm.setVisibility(showingHot && filmMode == MODE_LIST ? View.VISIBLE : View.GONE);
        binding.listviewComingFilm.setVisibility(!showingHot && filmMode == MODE_LIST ? View.VISIBLE : View.GONE);
        btnHotFilm.setSelected(showingHot);
        btnComingFilm.setSelected(!showingHot);
        // Count of the kind shown; for example, 12 hot films give "12".
        binding.tvFilmTotalNum.setText(String.valueOf((showingHot ? hotFilms : comingFilms).size()));
    }

    /**
     * The gallery's film at its position: its activities become the tags on top, and its poster
     * colours the gallery's background.
     */
    static void updateSelectedFilm(FilmFragment fragment, List<FilmSimpleVo> films) {
        // The test is identity, not equality: only the hotFilms field itself counts as hot, and
        // any other list is treated as coming.
        boolean hot = films == fragment.hotFilms;
        int position = hot ? fragment.hotFilmPosition : fragment.comingFilmPosition;
        // Example: with no films (size 0) and position 0 the method returns at once, leaving the
        // old tags and background as they were.
        if (position < 0 || position >= films.size()) {
            return;
        }
        FilmSimpleVo film = films.get(position);
        // The tags are rebuilt for each film, and each one carries its activity as the view tag.
        fragment.layoutFilmTags.removeAllViews();
        for (ActivitySimpleVo activity : film.getActivities()) {
            TextView tag = (TextView) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_film_tag, fragment.layoutFilmTags, false);
            tag.setText(activity.getActivityName());
            tag.setTag(activity);
            tag.setOnClickListener(new FilmTagClickListener(fragment));
            fragment.layoutFilmTags.addView(tag);
        }
        CoverGallery gallery = hot ? fragment.binding.galleryFilmHot : fragment.binding.galleryFilmComing;
        // If there is no selected view, or the poster is not a bitmap, the method takes the empty
        // case below.
        View selected = gallery.getSelectedView();
        ImageView poster = selected == null ? null : (ImageView) selected.findViewById(R.id.iv_poster);
        // the extractor recycles the bitmap it is given: it gets a copy of the poster's
        Bitmap bitmap = poster != null && poster.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) poster.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false) : null;
        // The hot gallery's colour goes to one callback and the coming gallery's to another.
        BackgroundExtractor.ExtractCallback callback = hot ? new FilmTopBackgroundCallback(fragment) : new FilmBottomBackgroundCallback(fragment);
        if (bitmap == null) {
            // Without a poster bitmap, the callback is told there is no background instead of
            // extracting one.
            callback.onBackgroundEmpty();
            return;
        }
        BackgroundExtractor.extract(bitmap, film.getPoster(), callback);
    }

    /**
     * The action of a card's or row's button, as its label says: want to see a film coming soon
     * (not on presale yet), else buy a ticket.
     */
    @Override
    public void onActivityClick(FilmSimpleVo film) {
        // Example: a coming film without presale sends a want request. A coming film on presale,
        // or any film not coming, opens the show times without a shared element.
        if (film.isComing() && !film.isPresale()) {
            filmService.wantFilm(hashCode(), film.getFilmId(), new FilmWantCallback(this, film.getFilmId()));
        } else {
            openShowTimes(film, null);
        }
    }

    /**
     * The chosen cinema's show times of the film.
     */
    final void openShowTimes(FilmSimpleVo film, View sharedView) {
        // The cinema saved in preferences is sent together with the film.
        CinemaVo cinema = PreferenceUtil.getObject(getActivity(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        // With no shared view there is no transition bundle, and the screen opens normally.
        Bundle options = sharedView == null ? null : ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                sharedView, getString(R.string.film_image_transition_name)).toBundle();
        ActivityStarter.startActivity(FilmScheduleIntentBuilder.create().setFilmId(film.getFilmId()).setFilm(film).setCinema(cinema),
                getActivity(), CinemaShowActivity.class, options);
    }

    @Override
    public void onBannerSelected(int position) {
        // The banners may have changed since the strip was drawn, so the position is checked
        // against the current list.
        if (position >= 0 && position < banners.size()) {
            AdvertisementHelper.open(banners.get(position), getActivity());
        }
    }

    @Override
    public void onActivityClick(ActivitySimpleVo activity) {
        // A null activity is ignored.
        if (activity != null) {
            CinemaVo cinema = PreferenceUtil.getObject(getActivity(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
            ActivityStarter.startActivity(new SelectActivityIntentBuilder().setActivity(activity).setCinema(cinema),
                    getActivity(), ActivityDetailActivity.class, null);
        }
    }

    @Override
    public void onHotFilmClick(View sharedView, int position) {
        // A position outside the current list, such as after the list was refilled shorter, is
        // ignored.
        if (position >= 0 && position < hotFilms.size()) {
            openShowTimes(hotFilms.get(position), sharedView);
        }
    }

    @Override
    public void onComingFilmClick(View sharedView, int position) {
        // Same bounds check for the coming films before their show times open.
        if (position >= 0 && position < comingFilms.size()) {
            openShowTimes(comingFilms.get(position), sharedView);
        }
    }
}
