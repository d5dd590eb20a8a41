/*
 * Resolves data binding lookups for this app's layouts in three directions. getLayoutId turns a
 * root view tag such as "layout/fragment_film_0" into an R.layout id. getDataBinder turns such an
 * id, with a view and a DataBindingComponent, into the result of the matching binding class's
 * static bind call. getVariableName turns a binding variable id into its name through the
 * InnerBrLookup table. Both switches list the same 157 layouts in the same order, so getDataBinder
 * binds every id that getLayoutId returns. There is no per-instance state, and unmatched input
 * yields 0 or null instead of an exception.
 */
package android.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.databinding.AboutBinding;
import com.quanonix.ticket.databinding.ActivityBindingPhoneBinding;
import com.quanonix.ticket.databinding.ActivityBuyLevelBinding;
import com.quanonix.ticket.databinding.ActivityBuyLevelPaySuccessBinding;
import com.quanonix.ticket.databinding.ActivityCardLevelOrderDetailBinding;
import com.quanonix.ticket.databinding.ActivityCardSupportCinemaListBinding;
import com.quanonix.ticket.databinding.ActivityCinemaDetailBinding;
import com.quanonix.ticket.databinding.ActivityCinemaMapBinding;
import com.quanonix.ticket.databinding.ActivityCommentListBinding;
import com.quanonix.ticket.databinding.ActivityCommentReplyBinding;
import com.quanonix.ticket.databinding.ActivityConfirmGoodOrderBinding;
import com.quanonix.ticket.databinding.ActivityCouponListBinding;
import com.quanonix.ticket.databinding.ActivityFilmCommentBinding;
import com.quanonix.ticket.databinding.ActivityFilmDetailBinding;
import com.quanonix.ticket.databinding.ActivityLoginQuickBinding;
import com.quanonix.ticket.databinding.ActivityLoginUserPhoneBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardApplyBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardBindBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardConfirmOrderBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardRechargeSuccessBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardRecordBinding;
import com.quanonix.ticket.databinding.ActivityMineCardLevelBinding;
import com.quanonix.ticket.databinding.ActivityMineCouponsBinding;
import com.quanonix.ticket.databinding.ActivityMineInfoBinding;
import com.quanonix.ticket.databinding.ActivityMineMessagesBinding;
import com.quanonix.ticket.databinding.ActivityMinePointsBinding;
import com.quanonix.ticket.databinding.ActivityModifyEmailBinding;
import com.quanonix.ticket.databinding.ModifyPasswordBinding;
import com.quanonix.ticket.databinding.ModifyPhoneBinding;
import com.quanonix.ticket.databinding.ModifyUserNameBinding;
import com.quanonix.ticket.databinding.MyOrderDetailBinding;
import com.quanonix.ticket.databinding.MyOrdersBinding;
import com.quanonix.ticket.databinding.NearbyBinding;
import com.quanonix.ticket.databinding.NearbyDetailBinding;
import com.quanonix.ticket.databinding.ActivityDetailBinding;
import com.quanonix.ticket.databinding.NewArticleDetailBinding;
import com.quanonix.ticket.databinding.ActivityNewArticleListBinding;
import com.quanonix.ticket.databinding.ActivityNightGirdBinding;
import com.quanonix.ticket.databinding.ActivityPagerImageBinding;
import com.quanonix.ticket.databinding.ActivityPaySuccessBinding;
import com.quanonix.ticket.databinding.PersonalInfoBinding;
import com.quanonix.ticket.databinding.PointGoodDetailBinding;
import com.quanonix.ticket.databinding.ActivityPointHistoryBinding;
import com.quanonix.ticket.databinding.ActivityPointHomeBinding;
import com.quanonix.ticket.databinding.PointOrderDetailBinding;
import com.quanonix.ticket.databinding.PointOrderStatusBinding;
import com.quanonix.ticket.databinding.ProblemCommitSuccessBinding;
import com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding;
import com.quanonix.ticket.databinding.ActivityRefundTicketBinding;
import com.quanonix.ticket.databinding.ActivityResetPasswordBinding;
import com.quanonix.ticket.databinding.ActivitySearchCinemaBinding;
import com.quanonix.ticket.databinding.ActivitySeatBinding;
import com.quanonix.ticket.databinding.ActivitySelectCinemaMvvmBinding;
import com.quanonix.ticket.databinding.ActivitySelectCinemaShowActivtiyBinding;
import com.quanonix.ticket.databinding.ActivitySelectCityBinding;
import com.quanonix.ticket.databinding.SelectCommonMvvmBinding;
import com.quanonix.ticket.databinding.ActivitySelectFilmShowBinding;
import com.quanonix.ticket.databinding.SelectInterestBinding;
import com.quanonix.ticket.databinding.ArticleListBinding;
import com.quanonix.ticket.databinding.SelectItemBinding;
import com.quanonix.ticket.databinding.SelectOptionBinding;
import com.quanonix.ticket.databinding.SelectPrivilegeBinding;
import com.quanonix.ticket.databinding.SettingActivityBinding;
import com.quanonix.ticket.databinding.ActivityToCommentFilmsBinding;
import com.quanonix.ticket.databinding.ActivityUserRegisterBinding;
import com.quanonix.ticket.databinding.WebviewActivityBinding;
import com.quanonix.ticket.databinding.ActivityWebviewNewBinding;
import com.quanonix.ticket.databinding.AdapterCouponBinding;
import com.quanonix.ticket.databinding.AdapterOnlineCouponLayoutBinding;
import com.quanonix.ticket.databinding.ArticleCommentItemBinding;
import com.quanonix.ticket.databinding.ArticleHeaderBinding;
import com.quanonix.ticket.databinding.ArticleHeaderBinding2;
import com.quanonix.ticket.databinding.ArticleTabListItemBinding;
import com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding;
import com.quanonix.ticket.databinding.ConfirmOrderBinding;
import com.quanonix.ticket.databinding.CouponLayoutBinding;
import com.quanonix.ticket.databinding.DiscoveryArticleDetailBinding;
import com.quanonix.ticket.databinding.DiscoveryCardIntroductionBinding;
import com.quanonix.ticket.databinding.FilmItemBinding;
import com.quanonix.ticket.databinding.FragmentActivityBinding;
import com.quanonix.ticket.databinding.FragmentArticleTabBinding;
import com.quanonix.ticket.databinding.FragmentCinemaBinding;
import com.quanonix.ticket.databinding.FragmentDiscoveryBinding;
import com.quanonix.ticket.databinding.FragmentFilmBinding;
import com.quanonix.ticket.databinding.FragmentUserBinding;
import com.quanonix.ticket.databinding.GalleryItemFilmShowBinding;
import com.quanonix.ticket.databinding.GoodListBinding;
import com.quanonix.ticket.databinding.GoodsGroupItemBinding;
import com.quanonix.ticket.databinding.GoodsItemBinding;
import com.quanonix.ticket.databinding.GridItemSelectInterestIndustryBinding;
import com.quanonix.ticket.databinding.GridItemSelectLevelBinding;
import com.quanonix.ticket.databinding.InterestBinding;
import com.quanonix.ticket.databinding.MemberCardDetailBinding;
import com.quanonix.ticket.databinding.MemberCardListBinding;
import com.quanonix.ticket.databinding.MemberCardRechargeBinding;
import com.quanonix.ticket.databinding.NearbyHeaderBinding;
import com.quanonix.ticket.databinding.NewMainBinding;
import com.quanonix.ticket.databinding.IncludeHeaderActivityBinding;
import com.quanonix.ticket.databinding.IncludeHeaderBackBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCinemaBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonBinding;
import com.quanonix.ticket.databinding.HeaderCommonMvvmBinding;
import com.quanonix.ticket.databinding.HeaderCommonMvvm2Binding;
import com.quanonix.ticket.databinding.HeaderDiscoveryBinding;
import com.quanonix.ticket.databinding.HeaderFilmBinding;
import com.quanonix.ticket.databinding.FilmDetailHeaderBinding;
import com.quanonix.ticket.databinding.FilmToolbarHeaderBinding;
import com.quanonix.ticket.databinding.TwoTextButtonHeaderBinding;
import com.quanonix.ticket.databinding.CinemaInfoBinding;
import com.quanonix.ticket.databinding.FailRefreshBinding;
import com.quanonix.ticket.databinding.HeaderBackBinding;
import com.quanonix.ticket.databinding.EnsureBackHeaderBinding;
import com.quanonix.ticket.databinding.TwoTextHeaderBinding;
import com.quanonix.ticket.databinding.RightTextHeaderBinding;
import com.quanonix.ticket.databinding.IncludeMvvmScheduleBottomBindCardLayoutBinding;
import com.quanonix.ticket.databinding.IncludeMvvmScheduleBottomLoginLayoutBinding;
import com.quanonix.ticket.databinding.TimeCountBinding;
import com.quanonix.ticket.databinding.ItemPointGiftBinding;
import com.quanonix.ticket.databinding.ItemPointHistoryBinding;
import com.quanonix.ticket.databinding.ItemShowDateBinding;
import com.quanonix.ticket.databinding.ItemToCommentFilmBinding;
import com.quanonix.ticket.databinding.ListItemPoiBinding;
import com.quanonix.ticket.databinding.ListItemSelectLevelValidTimeBinding;
import com.quanonix.ticket.databinding.ListitemCardLevelPrivilegeBinding;
import com.quanonix.ticket.databinding.ListitemCommentBinding;
import com.quanonix.ticket.databinding.ListitemCommentMvvmBinding;
import com.quanonix.ticket.databinding.FilmListItemBinding;
import com.quanonix.ticket.databinding.FilmScheduleItemBinding;
import com.quanonix.ticket.databinding.StampItemBinding;
import com.quanonix.ticket.databinding.ListitemMineCardLevelBinding;
import com.quanonix.ticket.databinding.ListitemMvvmPaytoolBinding;
import com.quanonix.ticket.databinding.ListitemMyCouponsBinding;
import com.quanonix.ticket.databinding.ListitemMyMessageBinding;
import com.quanonix.ticket.databinding.ListitemMyPointsBinding;
import com.quanonix.ticket.databinding.ListitemScreenCinema1Binding;
import com.quanonix.ticket.databinding.ListitemScreenCinema2Binding;
import com.quanonix.ticket.databinding.ListitemSelectCinemaBinding;
import com.quanonix.ticket.databinding.ListitemTicketPosBinding;
import com.quanonix.ticket.databinding.NewCinemaListItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsGroupItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsSelectionItemBinding;
import com.quanonix.ticket.databinding.PackageGoodsItemBinding;
import com.quanonix.ticket.databinding.PayDetailDialogBinding;
import com.quanonix.ticket.databinding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.databinding.PopupScreenCinemaBinding;
import com.quanonix.ticket.databinding.PrivilegeGoodsItemBinding;
import com.quanonix.ticket.databinding.RecycleItemActivityBinding;
import com.quanonix.ticket.databinding.RecycleItemActorsPosterBinding;
import com.quanonix.ticket.databinding.RecycleItemCouponBinding;
import com.quanonix.ticket.databinding.FavourableItemBinding;
import com.quanonix.ticket.databinding.MemberCardPointItemBinding;
import com.quanonix.ticket.databinding.OnlineCouponItemBinding;
import com.quanonix.ticket.databinding.ShowDataItemBinding;
import com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding;
import com.quanonix.ticket.databinding.GoodChildBinding;
import com.quanonix.ticket.databinding.NavigationItemBinding;

// Maps layout ids and layout tags to the generated binding classes.
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Static final, yet assigned in the static block instead of at its declaration, so it is not a
     * constant variable in the Java sense. Readers load it from this class at run time instead of
     * carrying an inlined copy of the value. Package-private access limits readers to code in
     * android.databinding, and nothing in this class reads it.
     */
    static final int bindingVersion;

    static {
        // The static initializer runs once, when the class is first initialized. Readers therefore
        // see 14 from then on. Nothing in this class assigns the field again.
        bindingVersion = 14;
    }
    
    /**
     * Takes no arguments and does nothing. The class has no instance fields, so every instance
     * answers each lookup the same way, and creating more than one changes no result.
     */
    public DataBinderMapperImpl() {
    }
    
    /**
     * Chooses the binding class purely from layoutId and passes view and bindingComponent
     * unchanged to that class's static bind method, returning what it returns. It does not check
     * that view was really inflated from layoutId, so the caller must pair them correctly. For an
     * id not listed below, nothing is bound and null comes back. That includes 0, the value
     * getLayoutId gives for a null or unknown tag, which is never an Android resource id. Example:
     * R.layout.activity_seat with that screen's root view returns ActivitySeatBinding.bind(view,
     * bindingComponent).
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels in an int switch must be compile-time constants, so these R.layout fields
        // are constants here. Two layouts sharing a value would be a duplicate label and stop
        // compilation, so each listed id selects exactly one binding class.
        switch (layoutId) {
            // Class names do not always follow layout names, so choose the class by layout id.
            // include_header_common_mvvm2 goes to HeaderCommonMvvm2Binding,
            // include_header_common_mvvm goes to HeaderCommonMvvmBinding, and
            // include_header_common goes to IncludeHeaderCommonBinding: three distinct classes for
            // three closely named header layouts.
            case R.layout.include_header_common_mvvm2:
                return HeaderCommonMvvm2Binding.bind(view, bindingComponent);
            case R.layout.item_point_history:
                return ItemPointHistoryBinding.bind(view, bindingComponent);
            case R.layout.activity_user_register:
                return ActivityUserRegisterBinding.bind(view, bindingComponent);
            case R.layout.include_header_activity:
                return IncludeHeaderActivityBinding.bind(view, bindingComponent);
            // activity_problem_commit_success is bound by ProblemCommitSuccessBinding, without the
            // Activity prefix. ActivityProblemFeedbackBinding keeps that prefix for
            // activity_problem_feedback, so a search for an Activity-prefixed class finds nothing
            // for this layout.
            case R.layout.activity_problem_commit_success:
                return ProblemCommitSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_point_history:
                return ActivityPointHistoryBinding.bind(view, bindingComponent);
            // include_mvvm_header_two_text goes to TwoTextHeaderBinding, while
            // include_header_two_text_button, further down, goes to the separate
            // TwoTextButtonHeaderBinding. The two are not interchangeable even though their names
            // are close.
            case R.layout.include_mvvm_header_two_text:
                return TwoTextHeaderBinding.bind(view, bindingComponent);
            // activity_activity_detail is the layout behind ActivityDetailBinding. No layout named
            // activity_detail appears in either switch, so the tag "layout/activity_detail_0"
            // resolves to 0 and binds nothing.
            case R.layout.activity_activity_detail:
                return ActivityDetailBinding.bind(view, bindingComponent);
            case R.layout.package_goods_item:
                return PackageGoodsItemBinding.bind(view, bindingComponent);
            // include_mvvm_header_back maps to HeaderBackBinding, whereas include_header_back maps
            // to IncludeHeaderBackBinding and include_mvvm_header_ensure_back maps to
            // EnsureBackHeaderBinding. Each back header layout has its own class.
            case R.layout.include_mvvm_header_back:
                return HeaderBackBinding.bind(view, bindingComponent);
            // activity_about binds through AboutBinding and activity_personal_info through
            // PersonalInfoBinding. activity_setting, a few cases down, uses
            // SettingActivityBinding, with Activity at the end of the name instead of the start.
            case R.layout.activity_about:
                return AboutBinding.bind(view, bindingComponent);
            case R.layout.activity_login_quick:
                return ActivityLoginQuickBinding.bind(view, bindingComponent);
            case R.layout.activity_personal_info:
                return PersonalInfoBinding.bind(view, bindingComponent);
            case R.layout.listitem_comment:
                return ListitemCommentBinding.bind(view, bindingComponent);
            // activity_goods_list_mvvm is bound through GoodListBinding, so searching for a class
            // named after this layout finds nothing.
            case R.layout.activity_goods_list_mvvm:
                return GoodListBinding.bind(view, bindingComponent);
            case R.layout.activity_modify_email:
                return ActivityModifyEmailBinding.bind(view, bindingComponent);
            case R.layout.fragment_article_tab:
                return FragmentArticleTabBinding.bind(view, bindingComponent);
            case R.layout.include_header_film_detail:
                return FilmDetailHeaderBinding.bind(view, bindingComponent);
            case R.layout.activity_pay_success:
                return ActivityPaySuccessBinding.bind(view, bindingComponent);
            case R.layout.include_header_common_mvvm:
                return HeaderCommonMvvmBinding.bind(view, bindingComponent);
            case R.layout.activity_mine_info:
                return ActivityMineInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_reset_password:
                return ActivityResetPasswordBinding.bind(view, bindingComponent);
            case R.layout.activity_setting:
                return SettingActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_card_support_cinema_list:
                return ActivityCardSupportCinemaListBinding.bind(view, bindingComponent);
            case R.layout.optional_goods_group_item:
                return OptionalGoodsGroupItemBinding.bind(view, bindingComponent);
            // activity_webview_new maps to ActivityWebviewNewBinding, and activity_webview,
            // further down, maps to WebviewActivityBinding. The two class names differ in word
            // order as well as suffix, so check the layout id when choosing between them.
            case R.layout.activity_webview_new:
                return ActivityWebviewNewBinding.bind(view, bindingComponent);
            // activity_member_card_recharege goes to MemberCardRechargeBinding, while
            // activity_member_card_recharge_success goes to
            // ActivityMemberCardRechargeSuccessBinding. The two layout ids differ by more than a
            // suffix, so each must be referenced by its exact name.
            case R.layout.activity_member_card_recharege:
                return MemberCardRechargeBinding.bind(view, bindingComponent);
            case R.layout.activity_pager_image:
                return ActivityPagerImageBinding.bind(view, bindingComponent);
            case R.layout.listitem_film_schedule_mvvm:
                return FilmScheduleItemBinding.bind(view, bindingComponent);
            case R.layout.recycle_item_favourable:
                return FavourableItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_film:
                return FragmentFilmBinding.bind(view, bindingComponent);
            case R.layout.selected_good_summary_group:
                return SelectedGoodSummaryGroupBinding.bind(view, bindingComponent);
            case R.layout.tab_item:
                return NavigationItemBinding.bind(view, bindingComponent);
            case R.layout.grid_item_select_interest_industry:
                return GridItemSelectInterestIndustryBinding.bind(view, bindingComponent);
            case R.layout.fragment_activity:
                return FragmentActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_point_good_detail:
                return PointGoodDetailBinding.bind(view, bindingComponent);
            case R.layout.listitem_mine_card_level:
                return ListitemMineCardLevelBinding.bind(view, bindingComponent);
            case R.layout.activity_cinema_detail:
                return ActivityCinemaDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_select_privilege:
                return SelectPrivilegeBinding.bind(view, bindingComponent);
            case R.layout.listitem_ticket_pos:
                return ListitemTicketPosBinding.bind(view, bindingComponent);
            // activity_main_mvvm binds through NewMainBinding, one of the classes whose name
            // shares no prefix with its layout.
            case R.layout.activity_main_mvvm:
                return NewMainBinding.bind(view, bindingComponent);
            // grid_select_interests maps to InterestBinding. activity_select_interest maps to
            // SelectInterestBinding, and grid_item_select_interest_industry maps to
            // GridItemSelectInterestIndustryBinding: three separate classes for three layouts with
            // overlapping names.
            case R.layout.grid_select_interests:
                return InterestBinding.bind(view, bindingComponent);
            case R.layout.fragment_user:
                return FragmentUserBinding.bind(view, bindingComponent);
            case R.layout.listitem_my_coupons:
                return ListitemMyCouponsBinding.bind(view, bindingComponent);
            case R.layout.article_tab_list_item:
                return ArticleTabListItemBinding.bind(view, bindingComponent);
            case R.layout.activity_comment_reply:
                return ActivityCommentReplyBinding.bind(view, bindingComponent);
            case R.layout.optional_goods_item:
                return OptionalGoodsItemBinding.bind(view, bindingComponent);
            case R.layout.activity_member_card_record:
                return ActivityMemberCardRecordBinding.bind(view, bindingComponent);
            case R.layout.activity_mine_card_level:
                return ActivityMineCardLevelBinding.bind(view, bindingComponent);
            // selected_good_summary_item is bound by GoodChildBinding, while its neighbour layout
            // selected_good_summary_group is bound by the similarly named
            // SelectedGoodSummaryGroupBinding.
            case R.layout.selected_good_summary_item:
                return GoodChildBinding.bind(view, bindingComponent);
            case R.layout.activity_modify_phone:
                return ModifyPhoneBinding.bind(view, bindingComponent);
            // goods_item, optional_goods_item, package_goods_item and privilege_goods_item each
            // have their own binding class. So do goods_group_item and optional_goods_group_item.
            case R.layout.goods_item:
                return GoodsItemBinding.bind(view, bindingComponent);
            case R.layout.activity_nearby_detail:
                return NearbyDetailBinding.bind(view, bindingComponent);
            // include_time_count_layout_mvvm maps to TimeCountBinding, and
            // include_mvvm_cinema_info, further down, maps to CinemaInfoBinding. Both shorten the
            // layout name, while the two include_mvvm_schedule_bottom layouts keep their full
            // names in their classes.
            case R.layout.include_time_count_layout_mvvm:
                return TimeCountBinding.bind(view, bindingComponent);
            case R.layout.activity_problem_feedback:
                return ActivityProblemFeedbackBinding.bind(view, bindingComponent);
            case R.layout.activity_member_card_bind:
                return ActivityMemberCardBindBinding.bind(view, bindingComponent);
            case R.layout.recycle_item_actors_poster:
                return RecycleItemActorsPosterBinding.bind(view, bindingComponent);
            case R.layout.include_header_cinema:
                return IncludeHeaderCinemaBinding.bind(view, bindingComponent);
            case R.layout.activity_mine_messages:
                return ActivityMineMessagesBinding.bind(view, bindingComponent);
            case R.layout.activity_coupon_list:
                return ActivityCouponListBinding.bind(view, bindingComponent);
            case R.layout.activity_new_article_list:
                return ActivityNewArticleListBinding.bind(view, bindingComponent);
            case R.layout.include_header_two_text_button:
                return TwoTextButtonHeaderBinding.bind(view, bindingComponent);
            case R.layout.activity_coupon_layout:
                return CouponLayoutBinding.bind(view, bindingComponent);
            case R.layout.goods_group_item:
                return GoodsGroupItemBinding.bind(view, bindingComponent);
            case R.layout.activity_card_level_order_detail:
                return ActivityCardLevelOrderDetailBinding.bind(view, bindingComponent);
            case R.layout.recycle_item_online_coupon:
                return OnlineCouponItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_poi:
                return ListItemPoiBinding.bind(view, bindingComponent);
            case R.layout.activity_select_interest:
                return SelectInterestBinding.bind(view, bindingComponent);
            case R.layout.listitem_film_stamp_view_mvvm:
                return StampItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_discovery:
                return FragmentDiscoveryBinding.bind(view, bindingComponent);
            case R.layout.activity_member_card_list:
                return MemberCardListBinding.bind(view, bindingComponent);
            case R.layout.activity_buy_level_pay_success:
                return ActivityBuyLevelPaySuccessBinding.bind(view, bindingComponent);
            case R.layout.adapter_coupon:
                return AdapterCouponBinding.bind(view, bindingComponent);
            case R.layout.activity_select_common_mvvm:
                return SelectCommonMvvmBinding.bind(view, bindingComponent);
            case R.layout.activity_nearby:
                return NearbyBinding.bind(view, bindingComponent);
            case R.layout.privilege_goods_item:
                return PrivilegeGoodsItemBinding.bind(view, bindingComponent);
            case R.layout.activity_login_user_phone:
                return ActivityLoginUserPhoneBinding.bind(view, bindingComponent);
            case R.layout.article_comment_item:
                return ArticleCommentItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_cinema:
                return FragmentCinemaBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_header_ensure_back:
                return EnsureBackHeaderBinding.bind(view, bindingComponent);
            case R.layout.activity_new_article_detail:
                return NewArticleDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_select_option:
                return SelectOptionBinding.bind(view, bindingComponent);
            case R.layout.recycle_item_coupon:
                return RecycleItemCouponBinding.bind(view, bindingComponent);
            case R.layout.listitem_mvvm_paytool:
                return ListitemMvvmPaytoolBinding.bind(view, bindingComponent);
            // listitem_screen_cinema1 and listitem_screen_cinema2 are separate layouts with
            // separate classes. The trailing digit is part of both the layout id and the class
            // name.
            case R.layout.listitem_screen_cinema1:
                return ListitemScreenCinema1Binding.bind(view, bindingComponent);
            case R.layout.listitem_screen_cinema2:
                return ListitemScreenCinema2Binding.bind(view, bindingComponent);
            case R.layout.listitem_select_cinema:
                return ListitemSelectCinemaBinding.bind(view, bindingComponent);
            // The point screens use ActivityPointHomeBinding, ActivityPointHistoryBinding,
            // PointGoodDetailBinding, PointOrderDetailBinding and PointOrderStatusBinding. All
            // five layouts begin with activity_, but only the first two classes keep the Activity
            // prefix.
            case R.layout.activity_point_home:
                return ActivityPointHomeBinding.bind(view, bindingComponent);
            case R.layout.adapter_online_coupon_layout:
                return AdapterOnlineCouponLayoutBinding.bind(view, bindingComponent);
            case R.layout.discovery_card_introduction:
                return DiscoveryCardIntroductionBinding.bind(view, bindingComponent);
            case R.layout.optional_goods_selection_item:
                return OptionalGoodsSelectionItemBinding.bind(view, bindingComponent);
            case R.layout.include_header_discovery:
                return HeaderDiscoveryBinding.bind(view, bindingComponent);
            case R.layout.recycle_item_membercard_point:
                return MemberCardPointItemBinding.bind(view, bindingComponent);
            case R.layout.activity_confirm_order:
                return ConfirmOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_article_list:
                return ArticleListBinding.bind(view, bindingComponent);
            case R.layout.activity_seat:
                return ActivitySeatBinding.bind(view, bindingComponent);
            case R.layout.activity_night_gird:
                return ActivityNightGirdBinding.bind(view, bindingComponent);
            case R.layout.list_item_select_level_valid_time:
                return ListItemSelectLevelValidTimeBinding.bind(view, bindingComponent);
            case R.layout.include_header_common:
                return IncludeHeaderCommonBinding.bind(view, bindingComponent);
            case R.layout.listitem_my_message:
                return ListitemMyMessageBinding.bind(view, bindingComponent);
            // listitem_film_mvvm maps to FilmListItemBinding, while film_item maps to
            // FilmItemBinding. listitem_film_schedule_mvvm and listitem_film_stamp_view_mvvm map
            // to FilmScheduleItemBinding and StampItemBinding.
            case R.layout.listitem_film_mvvm:
                return FilmListItemBinding.bind(view, bindingComponent);
            case R.layout.activity_film_comment:
                return ActivityFilmCommentBinding.bind(view, bindingComponent);
            case R.layout.gallery_item_film_show:
                return GalleryItemFilmShowBinding.bind(view, bindingComponent);
            case R.layout.popup_screen_cinema_list:
                return PopupScreenCinemaBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_faill_refresh:
                return FailRefreshBinding.bind(view, bindingComponent);
            // activity_my_orders maps to MyOrdersBinding and activity_my_order_detail maps to
            // MyOrderDetailBinding. Neither class keeps the Activity prefix of its layout.
            case R.layout.activity_my_orders:
                return MyOrdersBinding.bind(view, bindingComponent);
            case R.layout.activity_refund_ticket:
                return ActivityRefundTicketBinding.bind(view, bindingComponent);
            case R.layout.popup_choose_optional_food:
                return PopupChooseOptionalFoodBinding.bind(view, bindingComponent);
            case R.layout.item_to_comment_film:
                return ItemToCommentFilmBinding.bind(view, bindingComponent);
            case R.layout.grid_item_select_level:
                return GridItemSelectLevelBinding.bind(view, bindingComponent);
            case R.layout.include_header_back:
                return IncludeHeaderBackBinding.bind(view, bindingComponent);
            // activity_modify_password, activity_modify_phone and activity_modify_username map to
            // ModifyPasswordBinding, ModifyPhoneBinding and ModifyUserNameBinding.
            // activity_modify_email keeps the prefix as ActivityModifyEmailBinding.
            case R.layout.activity_modify_password:
                return ModifyPasswordBinding.bind(view, bindingComponent);
            case R.layout.activity_to_comment_films:
                return ActivityToCommentFilmsBinding.bind(view, bindingComponent);
            // This film header layout maps to FilmToolbarHeaderBinding. include_header_film maps
            // to HeaderFilmBinding and include_header_film_detail maps to FilmDetailHeaderBinding,
            // so each film header variant has its own class.
            case R.layout.include_header_film_hengda:
                return FilmToolbarHeaderBinding.bind(view, bindingComponent);
            case R.layout.activity_select_city:
                return ActivitySelectCityBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_schedule_bottom_bind_card_layout:
                return IncludeMvvmScheduleBottomBindCardLayoutBinding.bind(view, bindingComponent);
            // header_nearby_poi maps to NearbyHeaderBinding, and list_item_poi maps to
            // ListItemPoiBinding. The nearby screens use NearbyBinding and NearbyDetailBinding.
            case R.layout.header_nearby_poi:
                return NearbyHeaderBinding.bind(view, bindingComponent);
            // article_tab_header maps to ArticleHeaderBinding2, and article_detail_header, further
            // down, maps to ArticleHeaderBinding. The trailing 2 is the only difference between
            // the class names, so check which one a caller expects.
            case R.layout.article_tab_header:
                return ArticleHeaderBinding2.bind(view, bindingComponent);
            case R.layout.include_header_film:
                return HeaderFilmBinding.bind(view, bindingComponent);
            case R.layout.activity_member_card_apply:
                return ActivityMemberCardApplyBinding.bind(view, bindingComponent);
            case R.layout.discovery_article_detail:
                return DiscoveryArticleDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_select_cinema_show_activtiy:
                return ActivitySelectCinemaShowActivtiyBinding.bind(view, bindingComponent);
            case R.layout.activity_select_item:
                return SelectItemBinding.bind(view, bindingComponent);
            case R.layout.activity_binding_phone:
                return ActivityBindingPhoneBinding.bind(view, bindingComponent);
            case R.layout.activity_cinema_map:
                return ActivityCinemaMapBinding.bind(view, bindingComponent);
            case R.layout.activity_webview:
                return WebviewActivityBinding.bind(view, bindingComponent);
            case R.layout.item_point_gift:
                return ItemPointGiftBinding.bind(view, bindingComponent);
            case R.layout.activity_point_order_detail:
                return PointOrderDetailBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_schedule_bottom_login_layout:
                return IncludeMvvmScheduleBottomLoginLayoutBinding.bind(view, bindingComponent);
            // activity_member_card_detail maps to MemberCardDetailBinding and
            // activity_member_card_list maps to MemberCardListBinding. The apply, bind, confirm
            // order, record and recharge success layouts map to classes that keep the Activity
            // prefix.
            case R.layout.activity_member_card_detail:
                return MemberCardDetailBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_header_width_right_text:
                return RightTextHeaderBinding.bind(view, bindingComponent);
            case R.layout.item_show_date:
                return ItemShowDateBinding.bind(view, bindingComponent);
            case R.layout.activity_buy_level:
                return ActivityBuyLevelBinding.bind(view, bindingComponent);
            case R.layout.activity_confirm_good_order:
                return ActivityConfirmGoodOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_select_cinema_mvvm:
                return ActivitySelectCinemaMvvmBinding.bind(view, bindingComponent);
            case R.layout.activity_member_card_recharge_success:
                return ActivityMemberCardRechargeSuccessBinding.bind(view, bindingComponent);
            // listitem_comment_mvvm maps to ListitemCommentMvvmBinding and listitem_comment maps
            // to ListitemCommentBinding. article_comment_item uses yet another class,
            // ArticleCommentItemBinding.
            case R.layout.listitem_comment_mvvm:
                return ListitemCommentMvvmBinding.bind(view, bindingComponent);
            case R.layout.include_mvvm_cinema_info:
                return CinemaInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_mine_points:
                return ActivityMinePointsBinding.bind(view, bindingComponent);
            case R.layout.activity_point_order_status:
                return PointOrderStatusBinding.bind(view, bindingComponent);
            case R.layout.activity_my_order_detail:
                return MyOrderDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_comment_list:
                return ActivityCommentListBinding.bind(view, bindingComponent);
            case R.layout.recycle_item_activity:
                return RecycleItemActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_search_cinema:
                return ActivitySearchCinemaBinding.bind(view, bindingComponent);
            // recycle_item_show_data maps to ShowDataItemBinding, which is distinct from
            // ItemShowDateBinding for item_show_date. The layout names differ by one letter in
            // their last word.
            case R.layout.recycle_item_show_data:
                return ShowDataItemBinding.bind(view, bindingComponent);
            case R.layout.activity_film_detail:
                return ActivityFilmDetailBinding.bind(view, bindingComponent);
            case R.layout.listitem_card_level_privilege:
                return ListitemCardLevelPrivilegeBinding.bind(view, bindingComponent);
            case R.layout.activity_mine_coupons:
                return ActivityMineCouponsBinding.bind(view, bindingComponent);
            case R.layout.article_detail_header:
                return ArticleHeaderBinding.bind(view, bindingComponent);
            case R.layout.film_item:
                return FilmItemBinding.bind(view, bindingComponent);
            case R.layout.activity_select_film_show:
                return ActivitySelectFilmShowBinding.bind(view, bindingComponent);
            // pop_pay_detail_dialog maps to PayDetailDialogBinding, whose name drops the pop_
            // prefix.
            case R.layout.pop_pay_detail_dialog:
                return PayDetailDialogBinding.bind(view, bindingComponent);
            case R.layout.new_cinema_list_item:
                return NewCinemaListItemBinding.bind(view, bindingComponent);
            case R.layout.listitem_my_points:
                return ListitemMyPointsBinding.bind(view, bindingComponent);
            case R.layout.activity_modify_username:
                return ModifyUserNameBinding.bind(view, bindingComponent);
            case R.layout.activity_member_card_confirm_order:
                return ActivityMemberCardConfirmOrderBinding.bind(view, bindingComponent);
            // Last of the 157 cases. The same layout is also last in getLayoutId, so the two lists
            // can be compared line for line when adding or removing a layout.
            case R.layout.article_tab_list_item_two_column:
                return ArticleTabListItemTwoColumnBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched, because each case returns at once and none falls
        // through. A layout added to getLayoutId but not here would resolve from its tag and then
        // bind to null.
        return null;
    }

    // No layout is bound from multiple root views.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Neither the view array nor the component is read, so the answer is null for every input,
        // including a null array or any listed layout id.
        return null;
    }

    /**
     * Works in the opposite direction to getDataBinder: from the tag string on a bound layout's
     * root view to the layout id that getDataBinder expects. Returns 0 for a null or unmatched
     * tag. Android resource ids are never 0, so passing that result on to getDataBinder reaches
     * its null return.
     */
    int getLayoutId(String tag) {
        // A String switch calls hashCode on its operand and throws NullPointerException when that
        // operand is null. A missing tag is therefore screened off here and reported the same way
        // as an unknown one.
        if (tag == null) {
            return 0;
        }
        // The case order mirrors getDataBinder but has no effect on results, since each label is a
        // distinct string. Repeating a label would be a compile error, as in the int switch.
        switch (tag) {
            // Tags must match exactly and are case-sensitive. The form is "layout/" plus the
            // layout file name plus "_0". Only the "_0" suffix is listed, so the same layout name
            // with any other suffix falls through to 0. For example, a root tagged
            // "layout/tab_item_0" gives R.layout.tab_item, and getDataBinder then turns that id
            // into NavigationItemBinding.bind(view, bindingComponent).
            case "layout/include_header_common_mvvm2_0":
                // In every case below, the text between "layout/" and "_0" is exactly the name of
                // the R.layout field returned. Renaming a layout therefore means changing the tag
                // string, the field here and the case in getDataBinder together.
                return R.layout.include_header_common_mvvm2;
            case "layout/item_point_history_0":
                return R.layout.item_point_history;
            case "layout/activity_user_register_0":
                return R.layout.activity_user_register;
            case "layout/include_header_activity_0":
                return R.layout.include_header_activity;
            case "layout/activity_problem_commit_success_0":
                return R.layout.activity_problem_commit_success;
            case "layout/activity_point_history_0":
                return R.layout.activity_point_history;
            case "layout/include_mvvm_header_two_text_0":
                return R.layout.include_mvvm_header_two_text;
            case "layout/activity_activity_detail_0":
                return R.layout.activity_activity_detail;
            case "layout/package_goods_item_0":
                return R.layout.package_goods_item;
            case "layout/include_mvvm_header_back_0":
                return R.layout.include_mvvm_header_back;
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/activity_login_quick_0":
                return R.layout.activity_login_quick;
            case "layout/activity_personal_info_0":
                return R.layout.activity_personal_info;
            case "layout/listitem_comment_0":
                return R.layout.listitem_comment;
            case "layout/activity_goods_list_mvvm_0":
                return R.layout.activity_goods_list_mvvm;
            case "layout/activity_modify_email_0":
                return R.layout.activity_modify_email;
            case "layout/fragment_article_tab_0":
                return R.layout.fragment_article_tab;
            case "layout/include_header_film_detail_0":
                return R.layout.include_header_film_detail;
            case "layout/activity_pay_success_0":
                return R.layout.activity_pay_success;
            case "layout/include_header_common_mvvm_0":
                return R.layout.include_header_common_mvvm;
            case "layout/activity_mine_info_0":
                return R.layout.activity_mine_info;
            case "layout/activity_reset_password_0":
                return R.layout.activity_reset_password;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/activity_card_support_cinema_list_0":
                return R.layout.activity_card_support_cinema_list;
            case "layout/optional_goods_group_item_0":
                return R.layout.optional_goods_group_item;
            case "layout/activity_webview_new_0":
                return R.layout.activity_webview_new;
            // This tag must use the same spelling as the layout, recharege, for the lookup to
            // succeed. "layout/activity_member_card_recharge_0" matches no case and returns 0.
            case "layout/activity_member_card_recharege_0":
                return R.layout.activity_member_card_recharege;
            case "layout/activity_pager_image_0":
                return R.layout.activity_pager_image;
            case "layout/listitem_film_schedule_mvvm_0":
                return R.layout.listitem_film_schedule_mvvm;
            case "layout/recycle_item_favourable_0":
                return R.layout.recycle_item_favourable;
            case "layout/fragment_film_0":
                return R.layout.fragment_film;
            case "layout/selected_good_summary_group_0":
                return R.layout.selected_good_summary_group;
            case "layout/tab_item_0":
                return R.layout.tab_item;
            case "layout/grid_item_select_interest_industry_0":
                return R.layout.grid_item_select_interest_industry;
            case "layout/fragment_activity_0":
                return R.layout.fragment_activity;
            case "layout/activity_point_good_detail_0":
                return R.layout.activity_point_good_detail;
            case "layout/listitem_mine_card_level_0":
                return R.layout.listitem_mine_card_level;
            case "layout/activity_cinema_detail_0":
                return R.layout.activity_cinema_detail;
            case "layout/activity_select_privilege_0":
                return R.layout.activity_select_privilege;
            case "layout/listitem_ticket_pos_0":
                return R.layout.listitem_ticket_pos;
            // A miss on the suffix carries through to binding: "layout/activity_main_mvvm_1"
            // matches nothing here and returns 0, and getDataBinder(component, view, 0) then
            // returns null instead of a NewMainBinding.
            case "layout/activity_main_mvvm_0":
                return R.layout.activity_main_mvvm;
            case "layout/grid_select_interests_0":
                return R.layout.grid_select_interests;
            case "layout/fragment_user_0":
                return R.layout.fragment_user;
            case "layout/listitem_my_coupons_0":
                return R.layout.listitem_my_coupons;
            case "layout/article_tab_list_item_0":
                return R.layout.article_tab_list_item;
            case "layout/activity_comment_reply_0":
                return R.layout.activity_comment_reply;
            case "layout/optional_goods_item_0":
                return R.layout.optional_goods_item;
            case "layout/activity_member_card_record_0":
                return R.layout.activity_member_card_record;
            case "layout/activity_mine_card_level_0":
                return R.layout.activity_mine_card_level;
            case "layout/selected_good_summary_item_0":
                return R.layout.selected_good_summary_item;
            case "layout/activity_modify_phone_0":
                return R.layout.activity_modify_phone;
            case "layout/goods_item_0":
                return R.layout.goods_item;
            case "layout/activity_nearby_detail_0":
                return R.layout.activity_nearby_detail;
            case "layout/include_time_count_layout_mvvm_0":
                return R.layout.include_time_count_layout_mvvm;
            case "layout/activity_problem_feedback_0":
                return R.layout.activity_problem_feedback;
            case "layout/activity_member_card_bind_0":
                return R.layout.activity_member_card_bind;
            case "layout/recycle_item_actors_poster_0":
                return R.layout.recycle_item_actors_poster;
            case "layout/include_header_cinema_0":
                return R.layout.include_header_cinema;
            case "layout/activity_mine_messages_0":
                return R.layout.activity_mine_messages;
            case "layout/activity_coupon_list_0":
                return R.layout.activity_coupon_list;
            case "layout/activity_new_article_list_0":
                return R.layout.activity_new_article_list;
            case "layout/include_header_two_text_button_0":
                return R.layout.include_header_two_text_button;
            case "layout/activity_coupon_layout_0":
                return R.layout.activity_coupon_layout;
            case "layout/goods_group_item_0":
                return R.layout.goods_group_item;
            case "layout/activity_card_level_order_detail_0":
                return R.layout.activity_card_level_order_detail;
            case "layout/recycle_item_online_coupon_0":
                return R.layout.recycle_item_online_coupon;
            case "layout/list_item_poi_0":
                return R.layout.list_item_poi;
            case "layout/activity_select_interest_0":
                return R.layout.activity_select_interest;
            case "layout/listitem_film_stamp_view_mvvm_0":
                return R.layout.listitem_film_stamp_view_mvvm;
            case "layout/fragment_discovery_0":
                return R.layout.fragment_discovery;
            case "layout/activity_member_card_list_0":
                return R.layout.activity_member_card_list;
            case "layout/activity_buy_level_pay_success_0":
                return R.layout.activity_buy_level_pay_success;
            case "layout/adapter_coupon_0":
                return R.layout.adapter_coupon;
            case "layout/activity_select_common_mvvm_0":
                return R.layout.activity_select_common_mvvm;
            case "layout/activity_nearby_0":
                return R.layout.activity_nearby;
            case "layout/privilege_goods_item_0":
                return R.layout.privilege_goods_item;
            case "layout/activity_login_user_phone_0":
                return R.layout.activity_login_user_phone;
            case "layout/article_comment_item_0":
                return R.layout.article_comment_item;
            case "layout/fragment_cinema_0":
                return R.layout.fragment_cinema;
            case "layout/include_mvvm_header_ensure_back_0":
                return R.layout.include_mvvm_header_ensure_back;
            case "layout/activity_new_article_detail_0":
                return R.layout.activity_new_article_detail;
            case "layout/activity_select_option_0":
                return R.layout.activity_select_option;
            case "layout/recycle_item_coupon_0":
                return R.layout.recycle_item_coupon;
            case "layout/listitem_mvvm_paytool_0":
                return R.layout.listitem_mvvm_paytool;
            case "layout/listitem_screen_cinema1_0":
                return R.layout.listitem_screen_cinema1;
            case "layout/listitem_screen_cinema2_0":
                return R.layout.listitem_screen_cinema2;
            case "layout/listitem_select_cinema_0":
                return R.layout.listitem_select_cinema;
            case "layout/activity_point_home_0":
                return R.layout.activity_point_home;
            case "layout/adapter_online_coupon_layout_0":
                return R.layout.adapter_online_coupon_layout;
            case "layout/discovery_card_introduction_0":
                return R.layout.discovery_card_introduction;
            case "layout/optional_goods_selection_item_0":
                return R.layout.optional_goods_selection_item;
            case "layout/include_header_discovery_0":
                return R.layout.include_header_discovery;
            case "layout/recycle_item_membercard_point_0":
                return R.layout.recycle_item_membercard_point;
            case "layout/activity_confirm_order_0":
                return R.layout.activity_confirm_order;
            case "layout/activity_article_list_0":
                return R.layout.activity_article_list;
            case "layout/activity_seat_0":
                return R.layout.activity_seat;
            case "layout/activity_night_gird_0":
                return R.layout.activity_night_gird;
            case "layout/list_item_select_level_valid_time_0":
                return R.layout.list_item_select_level_valid_time;
            case "layout/include_header_common_0":
                return R.layout.include_header_common;
            case "layout/listitem_my_message_0":
                return R.layout.listitem_my_message;
            case "layout/listitem_film_mvvm_0":
                return R.layout.listitem_film_mvvm;
            case "layout/activity_film_comment_0":
                return R.layout.activity_film_comment;
            case "layout/gallery_item_film_show_0":
                return R.layout.gallery_item_film_show;
            case "layout/popup_screen_cinema_list_0":
                return R.layout.popup_screen_cinema_list;
            // The tag spells include_mvvm_faill_refresh exactly as the layout id does. It resolves
            // to the layout that getDataBinder binds with FailRefreshBinding.
            case "layout/include_mvvm_faill_refresh_0":
                return R.layout.include_mvvm_faill_refresh;
            case "layout/activity_my_orders_0":
                return R.layout.activity_my_orders;
            case "layout/activity_refund_ticket_0":
                return R.layout.activity_refund_ticket;
            case "layout/popup_choose_optional_food_0":
                return R.layout.popup_choose_optional_food;
            case "layout/item_to_comment_film_0":
                return R.layout.item_to_comment_film;
            case "layout/grid_item_select_level_0":
                return R.layout.grid_item_select_level;
            case "layout/include_header_back_0":
                return R.layout.include_header_back;
            case "layout/activity_modify_password_0":
                return R.layout.activity_modify_password;
            case "layout/activity_to_comment_films_0":
                return R.layout.activity_to_comment_films;
            case "layout/include_header_film_hengda_0":
                return R.layout.include_header_film_hengda;
            case "layout/activity_select_city_0":
                return R.layout.activity_select_city;
            case "layout/include_mvvm_schedule_bottom_bind_card_layout_0":
                return R.layout.include_mvvm_schedule_bottom_bind_card_layout;
            case "layout/header_nearby_poi_0":
                return R.layout.header_nearby_poi;
            case "layout/article_tab_header_0":
                return R.layout.article_tab_header;
            case "layout/include_header_film_0":
                return R.layout.include_header_film;
            case "layout/activity_member_card_apply_0":
                return R.layout.activity_member_card_apply;
            case "layout/discovery_article_detail_0":
                return R.layout.discovery_article_detail;
            // The tag keeps the layout's spelling, activity_select_cinema_show_activtiy. A tag
            // spelled activity_select_cinema_show_activity matches no case.
            case "layout/activity_select_cinema_show_activtiy_0":
                return R.layout.activity_select_cinema_show_activtiy;
            case "layout/activity_select_item_0":
                return R.layout.activity_select_item;
            case "layout/activity_binding_phone_0":
                return R.layout.activity_binding_phone;
            case "layout/activity_cinema_map_0":
                return R.layout.activity_cinema_map;
            case "layout/activity_webview_0":
                return R.layout.activity_webview;
            case "layout/item_point_gift_0":
                return R.layout.item_point_gift;
            case "layout/activity_point_order_detail_0":
                return R.layout.activity_point_order_detail;
            case "layout/include_mvvm_schedule_bottom_login_layout_0":
                return R.layout.include_mvvm_schedule_bottom_login_layout;
            case "layout/activity_member_card_detail_0":
                return R.layout.activity_member_card_detail;
            case "layout/include_mvvm_header_width_right_text_0":
                return R.layout.include_mvvm_header_width_right_text;
            case "layout/item_show_date_0":
                return R.layout.item_show_date;
            case "layout/activity_buy_level_0":
                return R.layout.activity_buy_level;
            case "layout/activity_confirm_good_order_0":
                return R.layout.activity_confirm_good_order;
            case "layout/activity_select_cinema_mvvm_0":
                return R.layout.activity_select_cinema_mvvm;
            case "layout/activity_member_card_recharge_success_0":
                return R.layout.activity_member_card_recharge_success;
            case "layout/listitem_comment_mvvm_0":
                return R.layout.listitem_comment_mvvm;
            case "layout/include_mvvm_cinema_info_0":
                return R.layout.include_mvvm_cinema_info;
            case "layout/activity_mine_points_0":
                return R.layout.activity_mine_points;
            case "layout/activity_point_order_status_0":
                return R.layout.activity_point_order_status;
            case "layout/activity_my_order_detail_0":
                return R.layout.activity_my_order_detail;
            case "layout/activity_comment_list_0":
                return R.layout.activity_comment_list;
            case "layout/recycle_item_activity_0":
                return R.layout.recycle_item_activity;
            case "layout/activity_search_cinema_0":
                return R.layout.activity_search_cinema;
            case "layout/recycle_item_show_data_0":
                return R.layout.recycle_item_show_data;
            case "layout/activity_film_detail_0":
                return R.layout.activity_film_detail;
            case "layout/listitem_card_level_privilege_0":
                return R.layout.listitem_card_level_privilege;
            case "layout/activity_mine_coupons_0":
                return R.layout.activity_mine_coupons;
            case "layout/article_detail_header_0":
                return R.layout.article_detail_header;
            case "layout/film_item_0":
                return R.layout.film_item;
            case "layout/activity_select_film_show_0":
                return R.layout.activity_select_film_show;
            case "layout/pop_pay_detail_dialog_0":
                return R.layout.pop_pay_detail_dialog;
            case "layout/new_cinema_list_item_0":
                return R.layout.new_cinema_list_item;
            case "layout/listitem_my_points_0":
                return R.layout.listitem_my_points;
            case "layout/activity_modify_username_0":
                return R.layout.activity_modify_username;
            case "layout/activity_member_card_confirm_order_0":
                return R.layout.activity_member_card_confirm_order;
            case "layout/article_tab_list_item_two_column_0":
                return R.layout.article_tab_list_item_two_column;
            // Well-formed tags for layouts that are not listed end up here. For example,
            // "layout/activity_detail_0" lands here because only activity_activity_detail is
            // listed.
            default:
                break;
        }
        // 0 is the shared not-found answer for null and unmatched tags, so callers cannot tell the
        // two apart from the return value.
        return 0;
    }

    /**
     * Uses the id directly as an array position in InnerBrLookup.sKeys instead of searching, so
     * the cost is the same for any id.
     */
    String getVariableName(int variableId) {
        // The range test runs before the array read, and && stops at the first false part.
        // Negative or too-large ids therefore return null instead of throwing
        // ArrayIndexOutOfBoundsException. With 160 names, ids 0 to 159 resolve: 0 gives "_all",
        // 121 gives "position" and 159 gives "xiaoJianTou", while 160 and -1 give null.
        return variableId >= 0 && variableId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[variableId] : null;
    }
    
    // Binding variable names, indexed by variable id.
    private static class InnerBrLookup {
        /**
         * Names are stored in case-sensitive character order. "_all" sorts first because the
         * underscore comes before lowercase letters, and "oCItemClick" precedes "onActorItemClick"
         * because uppercase sorts before lowercase. The position is the id, so inserting a name
         * shifts every later id by one; adding one before "position" would make
         * getVariableName(121) return the new name. InnerBrLookup is private, so only this file
         * reaches sKeys, and it is assigned only here, though the field is not final.
         */
        static String[] sKeys = {
            "_all",
            "activityClick",
            "activityLayoutId",
            "activityPosition",
            "activitySimpleVo",
            "actorPosition",
            "actorPoster",
            "ads",
            "allOptionalSelected",
            "article",
            "articles",
            "bannerListener",
            "banners",
            "bottomDividerVisibility",
            "buyBtnText",
            "buyBtnVisibility",
            "buyButtonText",
            "callback",
            "catalogs",
            "category",
            "check",
            "cinemaVo",
            "cinemas",
            "comment",
            "commentVo",
            "commonLayoutId",
            "contentVisible",
            "count",
            "countDownShow",
            "coupon",
            "couponAddLayoutId",
            "couponAddedPosition",
            "couponClick",
            "couponLayoutId",
            "couponPosition",
            "couponVo",
            "couponsItemLayoutId",
            "createDateLabel",
            "createOrderLabel",
            "currentCinemaName",
            "detailLeftText",
            "detailRightText",
            "detailTitle",
            "end",
            "ensure",
            "ensureText",
            "errMsg",
            "errMsg2",
            "errMsg2Show",
            "expandedGoods",
            "film",
            "filmPosterLayoutId",
            "filmScheduleDateLayoutId",
            "filmScheduleLayoutId",
            "gift",
            "good",
            "goodCountLabel",
            "goodPriceLabel",
            "group",
            "handler",
            "handlers",
            "hasArticles",
            "hasBanners",
            "headerEnName",
            "headerName",
            "headerVm",
            "headimgUrl",
            "iconTextRes",
            "imageNormalPath",
            "imageSelectedPath",
            "imgUrl",
            "item",
            "itemPosition",
            "keeper",
            "leftLabel",
            "leftListener",
            "leftText",
            "leftVisibility",
            "likeCount",
            "likeStatus",
            "listItem",
            "listVisibility",
            "listener",
            "logic",
            "mapVisibility",
            "memberCard",
            "memberCardPointPosition",
            "messageVo",
            "myPoint",
            "name",
            "nickname",
            "oCItemClick",
            "onActorItemClick",
            "onCinemaClick",
            "onClickBack",
            "onClickRight",
            "onClickScheduleDate",
            "onCouponItemClick",
            "onDeleteCommonClick",
            "onFilmPosterSelectListener",
            "onItemClick",
            "onItemClickDelete",
            "onItemClickLike",
            "onMItemClick",
            "onPhoneClick",
            "onRechargeClick",
            "onShowDateClick",
            "onlineCoupon",
            "onlineCouponClick",
            "onlineCouponLayoutId",
            "onlineCouponPosition",
            "option",
            "optionValue",
            "optionVm",
            "order",
            "orderIdLabel",
            "payToolVo",
            "pointLayoutId",
            "pointStatusDrawable",
            "pointSufficient",
            "pointVo",
            "position",
            "privilege",
            "privilegeClick",
            "privilegeLayoutId",
            "privilegePosition",
            "privilegeVo",
            "promoCodeAddedPosition",
            "pullEnabled",
            "ratingOrLikeNumber",
            "rawGoods",
            "refreshImageShow",
            "refreshImgRes",
            "refreshViewShow",
            "rightLabel",
            "rightListener",
            "rightText",
            "rightVisibility",
            "rights",
            "schedule",
            "scheduleDate",
            "selectCount",
            "selected",
            "selection",
            "selectionCountLabel",
            "selectionDescription",
            "show",
            "showSummary",
            "skin",
            "skinKey",
            "textDate",
            "timeLeft",
            "timeVo",
            "title",
            "titleTextRes",
            "view",
            "vm",
            "vo",
            "wantToSee",
            "xiaoJianTou"};
    }
}
