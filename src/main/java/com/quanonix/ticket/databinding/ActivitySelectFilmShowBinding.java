/*
 * Binds the cinema show screen's layout to a CinemaShowPresenter, copying its observable fields
 * into views, included sub-bindings and list adapters. Each setter and each observed change sets
 * one bit in dirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the flags
 * and refreshes only the views whose masks hit a set bit. It also re-registers every observable it
 * reads, so later changes reach onFieldChange. The buy button's click is routed back to the
 * presenter through _internalCallbackOnClick. invalidateAll marks everything dirty, so pageIndex,
 * dateIndex, selectedIndex and listIndex must be set to non-null values before the first binding
 * pass, because that pass unboxes them.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.binding.model.NavigationRequest;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.CinemaShowPresenter;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Implements the generated click Listener so buyClickListener can call back into this binding
 * through _internalCallbackOnClick.
 */
public class ActivitySelectFilmShowBinding extends ViewDataBinding implements OnClickListener.Listener {
	/**
	 * Describes which layouts are included under which parent views; mapBindings uses it to create
	 * the nested bindings.
	 */
	private static final IncludedLayouts includedLayouts;
	/**
	 * Maps view ids with no binding expression to their slots in the bindings array, so the views
	 * can still be exposed as fields.
	 */
	private static final SparseIntArray sViewsWithIds;
	public final RecyclerView filmRecycler;
	public final View bottomView;
	public final TextView emptySpace;
	public final RecyclerView dateRecycler;
	public final View asfsView;
	public final RoundedGallery filmGallery;
	public final RelativeLayout bottomLayout;
	public final CinemaInfoBinding cinemaInfo;
	public final LinearLayout bottomBar;
	public final LinearLayout stickyHeader;
	public final TextView ratingText;
	private final HeaderBackBinding headerBack;
	private final RelativeLayout titleBar;
	private final RelativeLayout contentLayout;
	private final ListView scheduleList;
	private final FailRefreshBinding failRefresh;
	private final LinearLayout buyLayout;
	private final TextView tipsText;
	private final TextView buyButton;
	private final IncludeMvvmScheduleBottomLoginLayoutBinding bottomLoginLayout;
	private final IncludeMvvmScheduleBottomBindCardLayoutBinding bindCardLayout;
	private final TextView filmNameText;
	/**
	 * Created once in the constructor and attached to buyButton on every full refresh; its
	 * callback index 1 is ignored by _internalCallbackOnClick.
	 */
	private final View.OnClickListener buyClickListener;
	// One bit per observed field or variable whose binding is pending
	private long dirtyFlags;

	static {
		// 22 is the total number of view slots, matching the array size passed to mapBindings.
		includedLayouts = new IncludedLayouts(22);
		// Slot 14 (bottomLayout) hosts two includes whose bindings land in slots 18 and 19.
		includedLayouts
				.setIncludes(14, new String[]{"include_mvvm_schedule_bottom_login_layout", "include_mvvm_schedule_bottom_bind_card_layout"}, new int[]{18, 19}, new int[]{R.layout.include_mvvm_schedule_bottom_login_layout, R.layout.include_mvvm_schedule_bottom_bind_card_layout});
		// Slot 1 (contentLayout) hosts the cinema info and fail-refresh includes in slots 16 and
		// 17.
		includedLayouts
				.setIncludes(1, new String[]{"include_mvvm_cinema_info", "include_mvvm_faill_refresh"}, new int[]{16, 17}, new int[]{R.layout.include_mvvm_cinema_info, R.layout.include_mvvm_faill_refresh});
		// The root, slot 0, hosts the back header include in slot 15.
		includedLayouts.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{15}, new int[]{R.layout.include_mvvm_header_back});
		// asfsView and emptySpace get slots 20 and 21 only through this table, which is why the
		// constructor never clears their tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.asfs_view, 20);
		sViewsWithIds.put(R.id.asfs_empty_space, 21);
	}

	public ActivitySelectFilmShowBinding(DataBindingComponent bindingComponent, View root) {
		// 27 is the number of local observable slots, one for each case 0 to 26 handled in
		// onFieldChange.
		super(bindingComponent, root, 27);
		dirtyFlags = -1L;
		// Walks the inflated tree once and returns views and included bindings indexed by the slot
		// numbers set in the static block.
		Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds);
		filmRecycler = (RecyclerView) bindings[2];
		filmRecycler.setTag(null);
		bottomView = (View) bindings[9];
		bottomView.setTag(null);
		emptySpace = (TextView) bindings[21];
		dateRecycler = (RecyclerView) bindings[8];
		dateRecycler.setTag(null);
		asfsView = (View) bindings[20];
		filmGallery = (RoundedGallery) bindings[6];
		filmGallery.setTag(null);
		bottomLayout = (RelativeLayout) bindings[14];
		bottomLayout.setTag(null);
		cinemaInfo = (CinemaInfoBinding) bindings[16];
		bottomBar = (LinearLayout) bindings[3];
		bottomBar.setTag(null);
		stickyHeader = (LinearLayout) bindings[7];
		// The binding tag is replaced with the literal tag "sticky" rather than cleared like the
		// other views.
		stickyHeader.setTag("sticky");
		headerBack = (HeaderBackBinding) bindings[15];
		titleBar = (RelativeLayout) bindings[0];
		titleBar.setTag(null);
		contentLayout = (RelativeLayout) bindings[1];
		contentLayout.setTag(null);
		scheduleList = (ListView) bindings[10];
		scheduleList.setTag(null);
		failRefresh = (FailRefreshBinding) bindings[17];
		buyLayout = (LinearLayout) bindings[11];
		buyLayout.setTag(null);
		tipsText = (TextView) bindings[12];
		tipsText.setTag(null);
		buyButton = (TextView) bindings[13];
		buyButton.setTag(null);
		bottomLoginLayout = (IncludeMvvmScheduleBottomLoginLayoutBinding) bindings[18];
		bindCardLayout = (IncludeMvvmScheduleBottomBindCardLayoutBinding) bindings[19];
		filmNameText = (TextView) bindings[4];
		filmNameText.setTag(null);
		ratingText = (TextView) bindings[5];
		ratingText.setTag(null);
		setRootTag(root);
		// Must exist before invalidateAll, because the first binding pass attaches it to
		// buyButton.
		buyClickListener = new OnClickListener(this, 1);
		// Overrides the -1 set above, so only the full-refresh bit remains before the first pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is bit 36 (0x1000000000). Every mask tested in executeBindings includes it, so
			// this single bit forces every view to refresh.
			dirtyFlags = 68719476736L;
		}
		// The included bindings keep their own dirty state, so each one is invalidated separately
		// before a rebind is requested.
		headerBack.invalidateAll();
		cinemaInfo.invalidateAll();
		failRefresh.invalidateAll();
		bottomLoginLayout.invalidateAll();
		bindCardLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Checks this binding's own bits first under the lock, then asks each include, because a
		// pending change in any include still needs a pass.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (headerBack.hasPendingBindings()) {
			return true;
		}
		if (cinemaInfo.hasPendingBindings()) {
			return true;
		}
		if (failRefresh.hasPendingBindings()) {
			return true;
		}
		if (bottomLoginLayout.hasPendingBindings()) {
			return true;
		}
		return bindCardLayout.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 2:
				setPageIndex((Integer) variable);
				break;
			case 51:
				setSelectedIndex((Integer) variable);
				break;
			case 52:
				setDateIndex((Integer) variable);
				break;
			case 53:
				setListIndex((Integer) variable);
				break;
			case 64:
				setHeaderTitle((String) variable);
				break;
			case 99:
				setItemSelectedListener((OnItemSelectedListener) variable);
				break;
			case 148:
				setSkin((Skin) variable);
				break;
			case 149:
				setTabIndex((Integer) variable);
				break;
			case 156:
				setPresenter((CinemaShowPresenter) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	/**
	 * Every plain setter follows the same order: store the value, set its own dirty bit under the
	 * lock, notify observers of the same property id used in setVariable, then schedule a rebind.
	 * Here the bit is 27.
	 */
	public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
		this.itemSelectedListener = itemSelectedListener;
		synchronized (this) {
			dirtyFlags |= 0x8000000L;
		}
		notifyPropertyChanged(99);
		super.requestRebind();
	}

	public OnItemSelectedListener getItemSelectedListener() {
		return itemSelectedListener;
	}

	private OnItemSelectedListener itemSelectedListener;

	public void setSkin(Skin skin) {
		this.skin = skin;
		synchronized (this) {
			dirtyFlags |= 0x10000000L;
		}
		notifyPropertyChanged(148);
		super.requestRebind();
	}

	public Skin getSkin() {
		return skin;
	}

	private Skin skin;

	public void setSelectedIndex(Integer selectedIndex) {
		this.selectedIndex = selectedIndex;
		synchronized (this) {
			dirtyFlags |= 0x20000000L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	public Integer getSelectedIndex() {
		return selectedIndex;
	}

	private Integer selectedIndex;

	/**
	 * Registers the presenter in slot 6, so that any change it reports with field id 0 marks bit
	 * 0x40 through onChangePresenter. Bit 0x40 is part of nearly every presenter-derived mask, so
	 * a new presenter or a full presenter change rereads all its fields.
	 */
	public void setPresenter(CinemaShowPresenter presenter) {
		updateRegistration(6, presenter);
		this.presenter = presenter;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(156);
		super.requestRebind();
	}

	public CinemaShowPresenter getPresenter() {
		return presenter;
	}

	private CinemaShowPresenter presenter;

	public void setDateIndex(Integer dateIndex) {
		this.dateIndex = dateIndex;
		synchronized (this) {
			dirtyFlags |= 0x40000000L;
		}
		notifyPropertyChanged(52);
		super.requestRebind();
	}

	public Integer getDateIndex() {
		return dateIndex;
	}

	private Integer dateIndex;

	public void setTabIndex(Integer tabIndex) {
		this.tabIndex = tabIndex;
		synchronized (this) {
			dirtyFlags |= 0x80000000L;
		}
		notifyPropertyChanged(149);
		super.requestRebind();
	}

	public Integer getTabIndex() {
		return tabIndex;
	}

	private Integer tabIndex;

	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
		synchronized (this) {
			dirtyFlags |= 0x100000000L;
		}
		notifyPropertyChanged(64);
		super.requestRebind();
	}

	public String getHeaderTitle() {
		return headerTitle;
	}

	private String headerTitle;

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
		synchronized (this) {
			dirtyFlags |= 0x200000000L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	private Integer pageIndex;

	public void setListIndex(Integer listIndex) {
		this.listIndex = listIndex;
		synchronized (this) {
			dirtyFlags |= 0x400000000L;
		}
		notifyPropertyChanged(53);
		super.requestRebind();
	}

	public Integer getListIndex() {
		return listIndex;
	}

	private Integer listIndex;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes a change from an observable registered with updateRegistration to its handler.
		// The localFieldId is the slot used at registration, and the handler sets bit 1 <<
		// localFieldId. Returning true makes the base class schedule a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeAnyField((ObservableField<Object>) object, fieldId);
			case 1:
				return onChangeFlagBoolean((ObservableBoolean) object, fieldId);
			case 2:
				return onChangeFilmList((ObservableField<ObservableListModel<CinemaFilmVo>>) object, fieldId);
			case 3:
				return onChangeTitleText((ObservableField<String>) object, fieldId);
			case 4:
				return onChangeFilm((ObservableField<CinemaFilmVo>) object, fieldId);
			case 5:
				return onChangeFilmVo((CinemaFilmVo) object, fieldId);
			case 6:
				return onChangePresenter((CinemaShowPresenter) object, fieldId);
			case 7:
				return onChangeCinemaInfo((CinemaInfoBinding) object, fieldId);
			case 8:
				return onChangeCinema((ObservableField<CinemaVo>) object, fieldId);
			case 9:
				return onChangeFilmIndex((ObservableInt) object, fieldId);
			case 10:
				return onChangeToggleState((ObservableInt) object, fieldId);
			case 11:
				return onChangeLoggedIn((ObservableBoolean) object, fieldId);
			case 12:
				return onChangeLoading((ObservableBoolean) object, fieldId);
			case 13:
				return onChangeHasDates((ObservableBoolean) object, fieldId);
			case 14:
				return onChangeTicketState((LoadingState) object, fieldId);
			case 15:
				return onChangeTicketField((ObservableField<LoadingState>) object, fieldId);
			case 16:
				return onChangeHasSchedules((ObservableBoolean) object, fieldId);
			case 17:
				return onChangeSubtitleText((ObservableField<String>) object, fieldId);
			case 18:
				return onChangeTipsText((ObservableField<String>) object, fieldId);
			case 19:
				return onChangeScheduleList((ObservableField<ObservableListModel<ScheduleVo>>) object, fieldId);
			case 20:
				return onChangeCinemaVo((CinemaVo) object, fieldId);
			case 21:
				return onChangeHasActivities((ObservableBoolean) object, fieldId);
			case 22:
				return onChangeShowLoginButton((ObservableBoolean) object, fieldId);
			case 23:
				return onChangeTotalPrice((ObservableInt) object, fieldId);
			case 24:
				return onChangeBannerField((ObservableField<NavigationRequest>) object, fieldId);
			case 25:
				return onChangeActivityList((ObservableField<ObservableListModel<ActivitySimpleVo>>) object, fieldId);
			case 26:
				return onChangeDateList((ObservableField<ObservableListModel<DateSchedulesVo>>) object, fieldId);
		}
		return false;
	}

	/**
	 * Field id 0 means the whole observable changed. Any other property id is ignored and returns
	 * false, so no rebind follows.
	 */
	private boolean onChangeAnyField(ObservableField<Object> anyField, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
		}
	}

	private boolean onChangeFlagBoolean(ObservableBoolean flagBoolean, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
		}
	}

	private boolean onChangeFilmList(ObservableField<ObservableListModel<CinemaFilmVo>> filmList, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
		}
	}

	private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
		}
	}

	private boolean onChangeFilm(ObservableField<CinemaFilmVo> film, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
		}
	}

	/**
	 * Slot 5 holds the selected film object itself rather than its holder field, so changes inside
	 * the film also refresh the name and rating texts.
	 */
	private boolean onChangeFilmVo(CinemaFilmVo filmVo, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x20L;
				}
				return true;
		}
	}

	private boolean onChangePresenter(CinemaShowPresenter presenter, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x40L;
				}
				return true;
		}
	}

	private boolean onChangeCinemaInfo(CinemaInfoBinding cinemaInfo, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x80L;
				}
				return true;
		}
	}

	private boolean onChangeCinema(ObservableField<CinemaVo> cinema, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x100L;
				}
				return true;
		}
	}

	private boolean onChangeFilmIndex(ObservableInt flagInt, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x200L;
				}
				return true;
		}
	}

	private boolean onChangeToggleState(ObservableInt indexInt, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x400L;
				}
				return true;
		}
	}

	private boolean onChangeLoggedIn(ObservableBoolean flagBoolean, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x800L;
				}
				return true;
		}
	}

	private boolean onChangeLoading(ObservableBoolean flagBoolean, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x1000L;
				}
				return true;
		}
	}

	private boolean onChangeHasDates(ObservableBoolean flagBoolean, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x2000L;
				}
				return true;
		}
	}

	/**
	 * Unlike the other handlers, this one also reacts to property id 133 on the LoadingState. That
	 * marks bit 35, which is part of the mask that recomputes the loading-driven visibilities.
	 */
	private boolean onChangeTicketState(LoadingState ticketState, int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x4000L;
				}
				return true;
			// Bit 35 is outside the fail-refresh mask at setItem, so a property-133 change
			// recomputes visibilities without re-pushing the state object.
			case 133:
				synchronized (this) {
					dirtyFlags |= 0x800000000L;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeTicketField(ObservableField<LoadingState> ticketField, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x8000L;
				}
				return true;
		}
	}

	private boolean onChangeHasSchedules(ObservableBoolean flagBoolean, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x10000L;
				}
				return true;
		}
	}

	private boolean onChangeSubtitleText(ObservableField<String> subtitleText, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x20000L;
				}
				return true;
		}
	}

	private boolean onChangeTipsText(ObservableField<String> tipsText, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x40000L;
				}
				return true;
		}
	}

	private boolean onChangeScheduleList(ObservableField<ObservableListModel<ScheduleVo>> scheduleList, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x80000L;
				}
				return true;
		}
	}

	private boolean onChangeCinemaVo(CinemaVo cinemaVo, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x100000L;
				}
				return true;
		}
	}

	private boolean onChangeHasActivities(ObservableBoolean flagBoolean, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x200000L;
				}
				return true;
		}
	}

	private boolean onChangeShowLoginButton(ObservableBoolean flagBoolean, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x400000L;
				}
				return true;
		}
	}

	private boolean onChangeTotalPrice(ObservableInt indexInt, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x800000L;
				}
				return true;
		}
	}

	private boolean onChangeBannerField(ObservableField<NavigationRequest> bannerField, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x1000000L;
				}
				return true;
		}
	}

	private boolean onChangeActivityList(ObservableField<ObservableListModel<ActivitySimpleVo>> activityList, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x2000000L;
				}
				return true;
		}
	}

	private boolean onChangeDateList(ObservableField<ObservableListModel<DateSchedulesVo>> dateList, int fieldId) {
		switch (fieldId) {
			default:
				return false;
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x4000000L;
				}
				return true;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared atomically, so any change that arrives during this pass
		// sets fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		OnItemSelectedListener itemSelectedListener = this.itemSelectedListener;
		String filmRating = null;
		View.OnClickListener cinemaPrimaryClickListener = null;
		Skin skin = this.skin;
		int buyButtonVisibility = 0;
		Integer selectedIndex = this.selectedIndex;
		View.OnClickListener cinemaSecondaryClickListener = null;
		CinemaShowPresenter presenter = this.presenter;
		Integer dateIndex = this.dateIndex;
		String titleText = null;
		ObservableListModel<CinemaFilmVo> films = null;
		Integer tabIndex = this.tabIndex;
		View.OnClickListener bindCardClickListener = null;
		LoadingState loadingState = null;
		Object bindingValue = null;
		String headerTitle = this.headerTitle;
		CinemaVo cinema = null;
		View.OnClickListener refreshClickListener = null;
		String filmName = null;
		Integer pageIndex = this.pageIndex;
		View.OnClickListener loginClickListener = null;
		Integer listIndex = this.listIndex;
		SkinSelectorModule skinBtnBuyColorSelectorModule = null;
		SkinSelectorModule skinBtnScheduleTipsSelectorModule = null;
		// The second mask is a subset of the first, so the selectors are fetched when the skin bit
		// 28 or bit 36 is set and a skin exists. Otherwise both stay null for the buy button
		// adapters.
		if ((dirtyFlags & 0x1090000000L) != 0L && (dirtyFlags & 0x1010000000L) != 0L && skin != null) {
			skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
			skinBtnScheduleTipsSelectorModule = skin.getSkinBtnScheduleTipsSelectorModule();
		}
		String tipsTextValue = null;
		boolean showSubtitle = false;
		boolean noLoadingState = false;
		NavigationRequest navigationRequest = null;
		int dateScrollPosition = 0;
		int activitiesVisibility = 0;
		int filmSelection = 0;
		int datesVisibility = 0;
		ObservableListModel<DateSchedulesVo> dateSchedules = null;
		String subtitleText = null;
		boolean loggedIn = false;
		int totalPrice = 0;
		ObservableListModel<ActivitySimpleVo> activities = null;
		boolean showLoginButton = false;
		ObservableListModel<ScheduleVo> schedules = null;
		// Skips every presenter read unless some presenter-related bit (0 to 26 except 7), bit 35
		// or bit 36 is set.
		if ((dirtyFlags & 0x1807ffff7fL) != 0L) {
			if ((dirtyFlags & 0x1000000041L) != 0L) {
				ObservableField<Object> bindingValueField = null;
				if (presenter != null) {
					bindingValueField = presenter.emptyState;
				}
				// Re-registering on every read keeps the slot tied to the presenter's current
				// field. When there is no presenter the value is null, which drops the previous
				// registration.
				updateRegistration(0, bindingValueField);
				if (bindingValueField != null) {
					bindingValue = bindingValueField.get();
				}
			}
			if ((dirtyFlags & 0x1000000042L) != 0L) {
				ObservableBoolean hasNextDateField = null;
				if (presenter != null) {
					hasNextDateField = presenter.hasNextDate;
				}
				updateRegistration(1, hasNextDateField);
				boolean hasNextDate = false;
				if (hasNextDateField != null) {
					hasNextDate = hasNextDateField.get();
				}
				if ((dirtyFlags & 0x1000000042L) != 0L) {
					if (hasNextDate) {
						dirtyFlags |= 0x40000000000L;
					} else {
						dirtyFlags |= 0x20000000000L;
					}
				}
				// When there is no presenter or no field, hasNextDate stays false, so the buy
				// button is hidden.
				buyButtonVisibility = hasNextDate ? View.VISIBLE : View.GONE;
			}
			// The click listeners are copied only when the presenter itself changed or on a full
			// refresh, because they are plain fields and not observables.
			if ((dirtyFlags & 0x1000000040L) != 0L && presenter != null) {
				cinemaPrimaryClickListener = presenter.cinemaDetailClickListener;
				cinemaSecondaryClickListener = presenter.phoneClickListener;
				bindCardClickListener = presenter.cinemaNameClickListener;
				refreshClickListener = presenter.refreshClickListener;
				loginClickListener = presenter.loginClickListener;
			}
			if ((dirtyFlags & 0x1000000044L) != 0L) {
				ObservableField<ObservableListModel<CinemaFilmVo>> filmsField = null;
				if (presenter != null) {
					filmsField = presenter.filmList;
				}
				updateRegistration(2, filmsField);
				if (filmsField != null) {
					films = filmsField.get();
				}
			}
			if ((dirtyFlags & 0x1000000048L) != 0L) {
				ObservableField<String> titleTextField = null;
				if (presenter != null) {
					titleTextField = presenter.phoneHint;
				}
				updateRegistration(3, titleTextField);
				if (titleTextField != null) {
					titleText = titleTextField.get();
				}
			}
			// Reruns on changes to the holder field (bit 4), the film object (bit 5) or the
			// presenter (bit 6).
			if ((dirtyFlags & 0x1000000070L) != 0L) {
				ObservableField<CinemaFilmVo> selectedFilmField = null;
				if (presenter != null) {
					selectedFilmField = presenter.selectedFilm;
				}
				updateRegistration(4, selectedFilmField);
				CinemaFilmVo selectedFilm = null;
				if (selectedFilmField != null) {
					selectedFilm = selectedFilmField.get();
				}
				// Registers the current film instance so its own changes arrive at slot 5. Passing
				// null when no film is selected drops the old film's registration.
				updateRegistration(5, selectedFilm);
				String showRating = null;
				if (selectedFilm != null) {
					filmName = selectedFilm.getFilmName();
					showRating = selectedFilm.getShowRating();
				}
				// A rating "PG" becomes "|  PG", shown next to the film name.
				filmRating = "|  " + showRating;
			}
			if ((dirtyFlags & 0x1000100140L) != 0L) {
				ObservableField<CinemaVo> cinemaField = null;
				if (presenter != null) {
					cinemaField = presenter.cinema;
				}
				updateRegistration(8, cinemaField);
				if (cinemaField != null) {
					cinema = cinemaField.get();
				}
				// The cinema object is watched in slot 20 as well as its holder in slot 8, so
				// edits inside the cinema also refresh cinemaInfo.
				updateRegistration(20, cinema);
			}
			if ((dirtyFlags & 0x1000000240L) != 0L) {
				ObservableInt filmSelectionField = null;
				if (presenter != null) {
					filmSelectionField = presenter.filmIndex;
				}
				updateRegistration(9, filmSelectionField);
				if (filmSelectionField != null) {
					filmSelection = filmSelectionField.get();
				}
			}
			if ((dirtyFlags & 0x1000000440L) != 0L) {
				ObservableInt dateScrollPositionField = null;
				if (presenter != null) {
					dateScrollPositionField = presenter.toggleState;
				}
				updateRegistration(10, dateScrollPositionField);
				if (dateScrollPositionField != null) {
					dateScrollPosition = dateScrollPositionField.get();
				}
			}
			if ((dirtyFlags & 0x1000000840L) != 0L) {
				ObservableBoolean loggedInField = null;
				if (presenter != null) {
					loggedInField = presenter.loggedIn;
				}
				updateRegistration(11, loggedInField);
				if (loggedInField != null) {
					loggedIn = loggedInField.get();
				}
			}
			// The loading flag and loading text are read together because the title bar adapter
			// takes both values in one call.
			if ((dirtyFlags & 0x1000021040L) != 0L) {
				ObservableBoolean showSubtitleField = null;
				ObservableField<String> subtitleTextField = null;
				if (presenter != null) {
					showSubtitleField = presenter.loading;
					subtitleTextField = presenter.loadingText;
				}
				updateRegistration(12, showSubtitleField);
				updateRegistration(17, subtitleTextField);
				if (showSubtitleField != null) {
					showSubtitle = showSubtitleField.get();
				}
				if (subtitleTextField != null) {
					subtitleText = subtitleTextField.get();
				}
			}
			if ((dirtyFlags & 0x1000002040L) != 0L) {
				ObservableBoolean showDatesField = null;
				if (presenter != null) {
					showDatesField = presenter.hasDates;
				}
				updateRegistration(13, showDatesField);
				boolean showDates = false;
				if (showDatesField != null) {
					showDates = showDatesField.get();
				}
				if ((dirtyFlags & 0x1000002040L) != 0L) {
					if (showDates) {
						dirtyFlags |= 0x1000000000000L;
					} else {
						dirtyFlags |= 0x800000000000L;
					}
				}
				datesVisibility = showDates ? View.VISIBLE : View.GONE;
			}
			// This mask includes bit 16 (hasSchedules) and bit 35 as well as the state fields. Any
			// of them reruns the loading calculation that the schedule and buy layout visibilities
			// depend on.
			if ((dirtyFlags & 0x180001c040L) != 0L) {
				ObservableField<LoadingState> loadingStateField = null;
				if (presenter != null) {
					loadingStateField = presenter.statusTip;
				}
				updateRegistration(15, loadingStateField);
				if (loadingStateField != null) {
					loadingState = loadingStateField.get();
				}
				// Registers the LoadingState instance in slot 14 so its property changes arrive at
				// onChangeTicketState.
				updateRegistration(14, loadingState);
				// Bit 0x80000000000 is set further down only when a state exists, so the block at
				// 1035 reads the loading field only from a non-null state.
				noLoadingState = loadingState == null;
				if ((dirtyFlags & 0x180001c040L) != 0L) {
					if (noLoadingState) {
						dirtyFlags |= 0x100000000000L;
					} else {
						dirtyFlags |= 0x80000000000L;
					}
				}
			}
			if ((dirtyFlags & 0x1000040040L) != 0L) {
				ObservableField<String> tipsTextField = null;
				if (presenter != null) {
					tipsTextField = presenter.emptyMessage;
				}
				updateRegistration(18, tipsTextField);
				if (tipsTextField != null) {
					tipsTextValue = tipsTextField.get();
				}
			}
			if ((dirtyFlags & 0x1000080040L) != 0L) {
				ObservableField<ObservableListModel<ScheduleVo>> schedulesField = null;
				if (presenter != null) {
					schedulesField = presenter.scheduleList;
				}
				updateRegistration(19, schedulesField);
				if (schedulesField != null) {
					schedules = schedulesField.get();
				}
			}
			if ((dirtyFlags & 0x1000200040L) != 0L) {
				ObservableBoolean showActivitiesField = null;
				if (presenter != null) {
					showActivitiesField = presenter.hasActivities;
				}
				updateRegistration(21, showActivitiesField);
				boolean showActivities = false;
				if (showActivitiesField != null) {
					showActivities = showActivitiesField.get();
				}
				if ((dirtyFlags & 0x1000200040L) != 0L) {
					if (showActivities) {
						dirtyFlags |= 0x10000000000L;
					} else {
						dirtyFlags |= 0x8000000000L;
					}
				}
				activitiesVisibility = showActivities ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x1000400040L) != 0L) {
				ObservableBoolean showLoginButtonField = null;
				if (presenter != null) {
					showLoginButtonField = presenter.showLoginButton;
				}
				updateRegistration(22, showLoginButtonField);
				if (showLoginButtonField != null) {
					showLoginButton = showLoginButtonField.get();
				}
			}
			if ((dirtyFlags & 0x1000800040L) != 0L) {
				ObservableInt totalPriceField = null;
				if (presenter != null) {
					totalPriceField = presenter.totalPrice;
				}
				updateRegistration(23, totalPriceField);
				if (totalPriceField != null) {
					totalPrice = totalPriceField.get();
				}
			}
			if ((dirtyFlags & 0x1001000040L) != 0L) {
				ObservableField<NavigationRequest> navigationRequestField = null;
				if (presenter != null) {
					navigationRequestField = presenter.dialAction;
				}
				updateRegistration(24, navigationRequestField);
				if (navigationRequestField != null) {
					navigationRequest = navigationRequestField.get();
				}
			}
			if ((dirtyFlags & 0x1002000040L) != 0L) {
				ObservableField<ObservableListModel<ActivitySimpleVo>> activitiesField = null;
				if (presenter != null) {
					activitiesField = presenter.activityList;
				}
				updateRegistration(25, activitiesField);
				if (activitiesField != null) {
					activities = activitiesField.get();
				}
			}
			if ((dirtyFlags & 0x1004000040L) != 0L) {
				ObservableField<ObservableListModel<DateSchedulesVo>> dateSchedulesField = null;
				if (presenter != null) {
					dateSchedulesField = presenter.dateList;
				}
				updateRegistration(26, dateSchedulesField);
				if (dateSchedulesField != null) {
					dateSchedules = dateSchedulesField.get();
				}
			}
		}
		// A missing loading state counts as still loading
		boolean loading = false;
		if ((dirtyFlags & 0x80000000000L) != 0L && loadingState != null) {
			loading = loadingState.loading;
		}
		int contentVisibility = 0;
		// Worked case: statusTip holds null, so noLoadingState is true and loading becomes true.
		// contentVisibility then becomes GONE, and the schedule list and buy layout are both
		// hidden.
		if ((dirtyFlags & 0x180001c040L) != 0L) {
			if (noLoadingState) {
				loading = true;
			}
			if ((dirtyFlags & 0x180001c040L) != 0L) {
				if (loading) {
					// Bits 0x200000000000 and 0x2000000000000 are set only when not loading. The
					// hasSchedules read at 1065 checks for them, so while loading hasSchedules is
					// neither read nor re-registered.
					dirtyFlags |= 0x400000000000L | 0x4000000000000L;
				} else {
					dirtyFlags |= 0x200000000000L | 0x2000000000000L;
				}
			}
			if ((dirtyFlags & 0x180000c040L) != 0L) {
				if (loading) {
					dirtyFlags |= 0x10000000000000L;
				} else {
					dirtyFlags |= 0x8000000000000L;
				}
			}
			if ((dirtyFlags & 0x180000c040L) != 0L) {
				// Bit 16 is left out of this mask, so a hasSchedules change never touches the
				// bottom bar, bottom view or sticky header.
				contentVisibility = loading ? View.GONE : View.VISIBLE;
			}
		} else {
			loading = false;
		}
		boolean hideScheduleList = false;
		boolean hasSchedules = false;
		// Reached only when loading is false. The schedule list is then hidden exactly when
		// hasSchedules is false.
		if ((dirtyFlags & 0x2200000000000L) != 0L) {
			ObservableBoolean hasSchedulesField = null;
			if (presenter != null) {
				hasSchedulesField = presenter.hasSchedules;
			}
			updateRegistration(16, hasSchedulesField);
			if (hasSchedulesField != null) {
				hasSchedules = hasSchedulesField.get();
			}
			if ((dirtyFlags & 0x2000000000000L) != 0L) {
				hideScheduleList = !hasSchedules;
			}
		}
		int buyLayoutVisibility = 0;
		int scheduleListVisibility = 0;
		// While loading, both flags are forced to true, which hides the schedule list and the buy
		// layout together.
		if ((dirtyFlags & 0x180001c040L) != 0L) {
			if (loading) {
				hasSchedules = true;
			}
			if (loading) {
				hideScheduleList = true;
			}
			if ((dirtyFlags & 0x180001c040L) != 0L) {
				if (hasSchedules) {
					dirtyFlags |= 0x4000000000L;
				} else {
					dirtyFlags |= 0x2000000000L;
				}
			}
			if ((dirtyFlags & 0x180001c040L) != 0L) {
				if (hideScheduleList) {
					dirtyFlags |= 0x40000000000000L;
				} else {
					dirtyFlags |= 0x20000000000000L;
				}
			}
			// The two layouts are complementary when not loading. With hasSchedules true the list
			// shows and buyLayout is GONE; with false, buyLayout shows and the list is GONE.
			buyLayoutVisibility = hasSchedules ? View.GONE : View.VISIBLE;
			scheduleListVisibility = hideScheduleList ? View.GONE : View.VISIBLE;
		}
		// filmRecycler's visibility follows the presenter's hasActivities flag.
		if ((dirtyFlags & 0x1000200040L) != 0L) {
			filmRecycler.setVisibility(activitiesVisibility);
		}
		// pageIndex is unboxed here, so it must be non-null whenever bit 33 or bit 36 is set.
		if ((dirtyFlags & 0x1200000000L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerLayoutId(filmRecycler, pageIndex.intValue());
		}
		// filmRecycler receives the presenter's activityList as its data.
		if ((dirtyFlags & 0x1002000040L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerListData(filmRecycler, activities);
		}
		if ((dirtyFlags & 0x180000c040L) != 0L) {
			bottomView.setVisibility(contentVisibility);
			bottomBar.setVisibility(contentVisibility);
			stickyHeader.setVisibility(contentVisibility);
		}
		if ((dirtyFlags & 0x1000002040L) != 0L) {
			dateRecycler.setVisibility(datesVisibility);
		}
		// dateIndex is unboxed here, so it must be non-null on any full refresh or dateIndex
		// change.
		if ((dirtyFlags & 0x1040000000L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerLayoutId(dateRecycler, dateIndex.intValue());
		}
		if ((dirtyFlags & 0x1004000040L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerListData(dateRecycler, dateSchedules);
		}
		// Passes the presenter's toggleState value to the date recycler each time that field
		// changes.
		if ((dirtyFlags & 0x1000000440L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.notifyRecycler(dateRecycler, dateScrollPosition);
		}
		// Runs on a skin change, a tabIndex change or a full refresh, with the current tabIndex
		// and skin, either of which may be null.
		if ((dirtyFlags & 0x1090000000L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerSkin(dateRecycler, tabIndex, skin);
		}
		// selectedIndex is unboxed here, so it must be non-null on any full refresh or
		// selectedIndex change.
		if ((dirtyFlags & 0x1020000000L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setAdapterViewLayoutId(filmGallery, selectedIndex.intValue());
		}
		if ((dirtyFlags & 0x1000000044L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setAdapterViewListData(filmGallery, films);
		}
		if ((dirtyFlags & 0x1008000000L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setOnItemSelectedListener(filmGallery, itemSelectedListener);
		}
		// Moves the gallery to the presenter's filmIndex whenever that value changes.
		if ((dirtyFlags & 0x1000000240L) != 0L) {
			com.quanonix.binding.BindingAdapters.setSelection(filmGallery, filmSelection);
		}
		if ((dirtyFlags & 0x1000100140L) != 0L) {
			cinemaInfo.setCinema(cinema);
		}
		// Pushes the listeners and the presenter, as the back handler, into the includes. Their
		// own bindings apply these values when executePendingBindings runs at the end.
		if ((dirtyFlags & 0x1000000040L) != 0L) {
			cinemaInfo.setPrimaryClickListener(cinemaPrimaryClickListener);
			cinemaInfo.setSecondaryClickListener(cinemaSecondaryClickListener);
			// The presenter itself is passed as the back handler.
			headerBack.setBackHandler(presenter);
			failRefresh.setClickListener(refreshClickListener);
			bottomLoginLayout.setClickListener(loginClickListener);
			// bindCardLayout receives the presenter's cinemaNameClickListener.
			bindCardLayout.setClickListener(bindCardClickListener);
		}
		// The skin goes to the includes and to buyButton's background and text colour together.
		// Without a skin both selectors are null.
		if ((dirtyFlags & 0x1010000000L) != 0L) {
			cinemaInfo.setSkin(skin);
			headerBack.setSkin(skin);
			BindingAdapters.setSkinBackground((View) buyButton, skinBtnScheduleTipsSelectorModule);
			BindingAdapters.setSkinTextColor(buyButton, skinBtnBuyColorSelectorModule);
		}
		if ((dirtyFlags & 0x1100000000L) != 0L) {
			headerBack.setTitle(headerTitle);
		}
		if ((dirtyFlags & 0x1000000041L) != 0L) {
			// The title bar receives the raw emptyState value, the dialAction request, the
			// phoneHint text and the loading text through separate adapters.
			BindingAdapters.setBindingValue(titleBar, bindingValue);
		}
		if ((dirtyFlags & 0x1001000040L) != 0L) {
			com.quanonix.binding.BindingAdapters.gotoNextActivity(titleBar, navigationRequest);
		}
		if ((dirtyFlags & 0x1000000048L) != 0L) {
			BindingAdapters.setTitleText(titleBar, titleText);
		}
		if ((dirtyFlags & 0x1000021040L) != 0L) {
			BindingAdapters.setTitleTextWithFlag(titleBar, showSubtitle, subtitleText);
		}
		// Both visibilities were computed together under the same mask, so they are applied
		// together and stay complementary.
		if ((dirtyFlags & 0x180001c040L) != 0L) {
			scheduleList.setVisibility(scheduleListVisibility);
			buyLayout.setVisibility(buyLayoutVisibility);
		}
		if ((dirtyFlags & 0x1000800040L) != 0L) {
			// listIndex is unboxed below, so it must be non-null on any full refresh or listIndex
			// change.
			BindingAdapters.setTotalPrice(scheduleList, totalPrice);
		}
		if ((dirtyFlags & 0x1400000000L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setAdapterViewLayoutId(scheduleList, listIndex.intValue());
		}
		if ((dirtyFlags & 0x1000080040L) != 0L) {
			com.quanonix.lifecycle.adapter.BindingAdapters.setAdapterViewListData(scheduleList, schedules);
		}
		// The fail-refresh include gets the same LoadingState that decided loading, or null when
		// no state is set.
		if ((dirtyFlags & 0x100000c040L) != 0L) {
			failRefresh.setItem(loadingState);
		}
		if ((dirtyFlags & 0x1000040040L) != 0L) {
			TextViewBindingAdapter.setText(tipsText, tipsTextValue);
		}
		// Only bit 36 sets this, so the listener is attached once on each full invalidation and
		// not on ordinary changes.
		if ((dirtyFlags & 0x1000000000L) != 0L) {
			buyButton.setOnClickListener(buyClickListener);
		}
		// Uses the visibility computed from hasNextDate; it is GONE when there is no presenter.
		if ((dirtyFlags & 0x1000000042L) != 0L) {
			buyButton.setVisibility(buyButtonVisibility);
		}
		if ((dirtyFlags & 0x1000400040L) != 0L) {
			bottomLoginLayout.setShowLoginButton(Boolean.valueOf(showLoginButton));
		}
		if ((dirtyFlags & 0x1000000840L) != 0L) {
			bindCardLayout.setLoggedIn(Boolean.valueOf(loggedIn));
		}
		if ((dirtyFlags & 0x1000000070L) != 0L) {
			TextViewBindingAdapter.setText(filmNameText, filmName);
			TextViewBindingAdapter.setText(ratingText, filmRating);
		}
		// Runs the includes after all their variables have been set in this pass, so each one
		// renders the new values in the same frame.
		headerBack.executePendingBindings();
		cinemaInfo.executePendingBindings();
		failRefresh.executePendingBindings();
		bottomLoginLayout.executePendingBindings();
		bindCardLayout.executePendingBindings();
	}

	@Override
	public final void _internalCallbackOnClick(int index, View view0) {
		// Reads the presenter once into a local, so the null check and the call use the same
		// object even if setPresenter runs in between. With no presenter the click does nothing.
		final CinemaShowPresenter cinemaShowPresenter = this.presenter;
		if (cinemaShowPresenter != null) {
			cinemaShowPresenter.selectNextAvailableDate();
		}
	}

	/**
	 * Inflates into the given parent through DataBindingUtil using the default component.
	 */
	public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivitySelectFilmShowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_film_show, root, attachToRoot, bindingComponent);
	}
	
	public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Inflates with no parent and attaches nothing, then binds the resulting root view.
	 */
	public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_select_film_show, null, false), bindingComponent);
	}
	
	public static ActivitySelectFilmShowBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivitySelectFilmShowBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root of this layout carries this tag; any other view, including one from a different
		// layout, is rejected with a RuntimeException before any binding is created.
		if (!"layout/activity_select_film_show_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivitySelectFilmShowBinding(bindingComponent, view);
	}
}
