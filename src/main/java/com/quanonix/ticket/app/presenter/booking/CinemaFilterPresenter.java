/*
 * Filters the fragment's cinema list by an area tag or a feature tag, depending on which filter
 * tab is active. setTab records the tab and passes that tab's tag list to the data source.
 * filterCinemas then takes the tapped tag from the data source's cinemas list and runs every
 * cinema the fragment holds through the matching filter. It hands the matches back to the fragment
 * and closes the popup. attachFragment, setDataSource and setTagLists must run first, because both
 * methods use the fragment or the data source without checks.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.account.CinemaFilterViewModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilterItemVo;
import com.quanonix.ticket.app.ui.fragment.CinemaFragment;
import com.quanonix.ticket.app.ui.viewfiller.AreaFilter;
import com.quanonix.ticket.app.ui.viewfiller.FeatureFilter;

import java.util.ArrayList;
import java.util.List;

public class CinemaFilterPresenter {
    /**
     * 0 selects the area filter and 1 the feature filter. With any other value, setTab leaves the
     * data source alone and filterCinemas hands the fragment an empty list.
     */
    private int tabIndex = 0;

    private CinemaFragment fragment;
    private CinemaFilterViewModel dataSource;
    private List<FilterItemVo> areaTags = new ArrayList<>();
    private List<FilterItemVo> featureTags = new ArrayList<>();

    private String selectedArea = "全部";
    private AreaFilter areaFilter = new AreaFilter();

    private String selectedFeature = "全部";
    private FeatureFilter featureFilter = new FeatureFilter();


    /**
     * The same list instance is cleared and refilled on every filterCinemas call, and it is passed
     * to the fragment each time.
     */
    private List<CinemaVo> filteredCinemas = new ArrayList<>();


    public void setTab(int tab) {
        tabIndex = tab;

        switch (tabIndex) {
            case 0:
                dataSource.setCinemas(areaTags);
                break;
            case 1:
                dataSource.setCinemas(featureTags);
                break;
        }
    }


    public void filterCinemas(int tagIndex) {
        filteredCinemas.clear();
        switch (tabIndex) {
            case 0:
                // tagIndex indexes the data source's cinemas list, not areaTags directly. It picks
                // the right tag only while that list is the one setTab last passed for this tab.
                areaFilter.setSelected(dataSource.cinemas.get(tagIndex).getValue());

                // An empty fragment list leaves filteredCinemas empty. The fragment still receives
                // that empty list and the popup still closes.
                if (fragment.getCinemaList().size() > 0) {
                    for (CinemaVo info : fragment.getCinemaList()) {
                        if (areaFilter.accept(info)) {
                            filteredCinemas.add(info);
                        }
                    }
                }
                break;
            case 1:
                featureFilter.setSelected(dataSource.cinemas.get(tagIndex).getValue());

                if (fragment.getCinemaList().size() > 0) {
                    for (CinemaVo info : fragment.getCinemaList()) {
                        if (featureFilter.accept(info)) {
                            filteredCinemas.add(info);
                        }
                    }
                }

                break;
        }

        // This runs for every tab value, so even when no cinema matched, the fragment is updated
        // and the popup dismissed.
        fragment.setCinemaData(filteredCinemas);
        fragment.dismissScreenPopup();
    }

    public void attachFragment(CinemaFragment fragment) {
        this.fragment = fragment;
    }

    public void setDataSource(CinemaFilterViewModel dataSource) {
        this.dataSource = dataSource;
    }

    public void setTagLists(List<FilterItemVo> areaTags, List<FilterItemVo> featureTags) {
        this.areaTags = areaTags;
        this.featureTags = featureTags;
    }
}
