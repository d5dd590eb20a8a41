/*
 * Lists points of interest around the saved cinema for a nearby page, using PoiSearch with paging.
 * The constructor reads the selected category from the intent and the cinema and city code from
 * preferences, then picks a title. search builds a query for the current page and category,
 * bounded to a 2000-metre radius around the cinema when its coordinates exist. onPoiSearched
 * appends or replaces the results and advances pageNum, and hasMore reports further pages only on
 * a category page. The open methods start detail or category pages.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.PoiIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.PoiVo;
import com.quanonix.ticket.app.ui.activity.CinemaDetailActivity;
import com.quanonix.ticket.app.ui.activity.NearbyActivity;
import com.quanonix.ticket.app.ui.activity.NearbyDetailActivity;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * 显示搜索到的poi列表
 */
public class NearbyPoiPresenter extends DefaultActivityCallbacks implements PoiSearch.OnPoiSearchListener {

    /**
     * The next page to request; 0 means a fresh search, and onPoiSearched increments it after each
     * non-empty page.
     */
    int pageNum;

    int totalPages;

    int pageSize = 100;

    /**
     * These are category codes; restaurantCode also serves as the default category when the intent
     * carries none.
     */
    String restaurantCode = "050000";

    String shoppingCode = "060000";

    String hotelCode = "100000";

    public List<PoiVo> pois = new ObservableArrayList<>();

    public ItemView itemBinding = ItemView.of(71, R.layout.list_item_poi);

    LoadingState loadState = new LoadingState();

    public CommentListView.OnRefreshListener refreshListener = new CommentRefreshListener(this);

    PoiSearch.Query query;

    public SelectedTypeParams categoryInfo;

    public CinemaVo cinema;

    PoiSearch poiSearch;

    String title = TicketApplication.getResString(R.string.surrounding);

    SelectableItem titleBar;

    String cityCode;


    public NearbyPoiPresenter(Activity activity) {
        super(activity);
        categoryInfo = SelectedTypeIntentBuilder.fromIntent(activity.getIntent());
        cinema = PreferenceUtil.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        cityCode = PreferenceUtil.getString(TicketBaseApplication.getInstance(), "selectCityCode");

        // An empty or unknown category keeps the default surrounding title.
        if (!TextUtils.isEmpty(categoryInfo.selectedType)) {
            if (restaurantCode.equals(categoryInfo.selectedType)) {
                title = TicketApplication.getResString(R.string.nearby_restaurant);
            } else if (shoppingCode.equals(categoryInfo.selectedType)) {
                title = TicketApplication.getResString(R.string.nearby_shopping);
            } else if (hotelCode.equals(categoryInfo.selectedType)) {
                title = TicketApplication.getResString(R.string.nearby_hotel);
            }
        }
        titleBar = new SelectableItem(View.VISIBLE, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, null, title);
    }

    public void search() {
        // Only the first page shows the loading dialog, so loading more pages does not cover the
        // list.
        if (pageNum == 0) {
            DialogManager.getInstance().showLoadingDialog(activity, "", false);
        }

        String category = restaurantCode;
        if (!TextUtils.isEmpty(categoryInfo.selectedType)) {
            category = categoryInfo.selectedType;
        }
        // 搜索poi的结果
        query = new PoiSearch.Query("", category, cityCode);

        query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查询页码
        poiSearch = new PoiSearch(activity, query);
        // getSearchCenter is called twice and builds two points. Without a cinema or its
        // coordinates the search is not bounded and is limited by the city code only.
        if (getSearchCenter() != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(getSearchCenter(), 2000));
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * Returns null when no cinema is saved or either coordinate is null. An unparsable coordinate
     * becomes -1, and the point is still built.
     */
    LatLonPoint getSearchCenter() {
        LatLonPoint latLonPoint = null;
        if (cinema != null && cinema.getLatitude() != null && cinema.getLongitude() != null) {
            double latitude = parseCoordinate(cinema.getLatitude());
            double longitude = parseCoordinate(cinema.getLongitude());
            latLonPoint = new LatLonPoint(latitude, longitude);
        }
        return latLonPoint;
    }

    double parseCoordinate(String coordinateStr) {
        // Example: parseCoordinate("x") catches the NumberFormatException and returns -1, while
        // parseCoordinate("31.2") returns 31.2.
        double coordinate = -1;
        try {
            coordinate = Double.parseDouble(coordinateStr);
        } catch (Exception ignored) {
        }
        return coordinate;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int errorCode) {
        DialogManager.getInstance().dismissLoadingDialog();
        List<PoiItem> poiItems = poiResult == null ? null : poiResult.getPois();
        // A null result or an empty page leaves pageNum, totalPages and the list unchanged, but
        // the notification below still goes out.
        if (poiItems != null && poiItems.size() > 0) {
            // On the general page, with no category, every result replaces the list; on a category
            // page only page 0 clears it and later pages append. Example: a category search that
            // receives pages 0 and then 1 moves pageNum from 0 to 1 to 2, and the list holds both
            // pages' items.
            if (TextUtils.isEmpty(categoryInfo.selectedType) || pageNum == 0) {
                pois.clear();
            }
            pageNum = pageNum + 1;
            totalPages = poiResult.getPageCount();
            for (PoiItem item : poiItems) {
                pois.add(new PoiVo(item));
            }
        }
        // Sent even when nothing arrived, so bound views reread their state after each search.
        notifyPropertyChanged(128);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int errorCode) {

    }

    /**
     * 影院详情页
     */
    public void openCinemaDetail() {
        ActivityStarter.startActivity(CinemaIntentBuilder.create().setCinema(this.cinema), activity, CinemaDetailActivity.class, null);

    }

    /**
     * 美食餐厅列表
     */
    public void openRestaurants() {
        // Each of these methods starts NearbyActivity again with its category code, which the new
        // presenter reads back in its constructor.
        ActivityStarter.startActivity(SelectedTypeIntentBuilder.create().setSelectedType(restaurantCode), activity, NearbyActivity.class, null);
    }

    /**
     * 购物列表
     */
    public void openShopping() {
        ActivityStarter.startActivity(SelectedTypeIntentBuilder.create().setSelectedType(shoppingCode), activity, NearbyActivity.class, null);
    }

    /**
     * 住宿列表
     */
    public void openHotels() {
        ActivityStarter.startActivity(SelectedTypeIntentBuilder.create().setSelectedType(hotelCode), activity, NearbyActivity.class, null);
    }

    public SelectableItem getTitleBar() {
        return titleBar;
    }

    public LoadingState getLoadState() {
        return loadState;
    }

    @Bindable
    public boolean hasMore() {
        // Example: with a category set, pageNum 2 and totalPages 3, this returns true; with no
        // category it always returns false.
        return !TextUtils.isEmpty(categoryInfo.selectedType) && pageNum < totalPages;
    }

    public void openPoiDetail(int position) {
        // On the general page, position 0 opens nothing and later positions shift down by one
        // before indexing pois; for example, position 3 opens pois.get(2).
        if (TextUtils.isEmpty(this.categoryInfo.selectedType)) {
            // 美食、购物、酒店 不去掉首条数据
            if (position == 0) {
                return;
            }
            position -= 1;
        }
        PoiVo poi = pois.get(position);
        ActivityStarter.startActivity(PoiIntentBuilder.create().setAddress(poi.getAddress())
                .setDistance(poi.getDistance())
                .setPoiName(poi.getPoiName())
                .setPics(poi.getPics())
                .setTitle(TicketApplication.getResString(R.string.nearby_detail_title))
                .setDescription(poi.getDescription())
                .setStars(poi.getStars())
                .setTel(poi.getTel()), activity, NearbyDetailActivity.class, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the dialog manager and detaches the listener, so a search that answers after
        // the pause has no listener to call back.
        DialogManager.getInstance().release();
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(null);
            poiSearch = null;
        }
    }
}
