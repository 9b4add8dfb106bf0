/*
 * Maps between Android layout resources and their binding classes for the data binding library.
 * One method turns a layout id plus an inflated root view into the matching ViewDataBinding.
 * Another turns a tag string of the form layout/<name>_0 into a layout id, and a third turns a
 * numeric binding-variable id into its name. The three lookups share no mutable state: each is a
 * switch over constants or an array index, so every instance answers the same way and calls may
 * come in any order. A caller holding only a tag can chain getLayoutId into getDataBinder, and an
 * unknown tag's 0 then falls through to a null binding.
 */
package android.databinding;

import sohu.focus.home.R;

import sohu.focus.home.databinding.ActivityCompanyDetailBinding;
import sohu.focus.home.databinding.ActivityDecorBudgetPlanBinding;
import sohu.focus.home.databinding.ActivityDecorQuoteBinding;
import sohu.focus.home.databinding.ActivityDecorationCaseBinding;
import sohu.focus.home.databinding.ActivityDecorationDiaryBinding;
import sohu.focus.home.databinding.ActivityDecorationStrategyBinding;
import sohu.focus.home.databinding.ActivityDesignWorkBinding;
import sohu.focus.home.databinding.ActivityDiaryRouteBinding;
import sohu.focus.home.databinding.ActivityFavoriteBinding;
import sohu.focus.home.databinding.ActivityFollowingBinding;
import sohu.focus.home.databinding.ActivityFormClueBinding;
import sohu.focus.home.databinding.ActivityOperatingBinding;
import sohu.focus.home.databinding.ActivityPersonalContainerBinding;
import sohu.focus.home.databinding.ActivitySearchBinding;
import sohu.focus.home.databinding.ActivitySignBinding;
import sohu.focus.home.databinding.ActivityStoreDetailBinding;
import sohu.focus.home.databinding.CommonShareTitleBinding;
import sohu.focus.home.databinding.DialogEnterPhoneNumBinding;
import sohu.focus.home.databinding.DialogExitCurrentAccountBinding;
import sohu.focus.home.databinding.DialogPictureCaptchaBinding;
import sohu.focus.home.databinding.DialogServiceNoteBinding;
import sohu.focus.home.databinding.FragmentAboutUsBinding;
import sohu.focus.home.databinding.FragmentCaseRouteBinding;
import sohu.focus.home.databinding.FragmentCenterBinding;
import sohu.focus.home.databinding.FragmentCommentOnAppointmentBinding;
import sohu.focus.home.databinding.FragmentCompanyBinding;
import sohu.focus.home.databinding.FragmentCurrentStageModifierBinding;
import sohu.focus.home.databinding.FragmentDecorDesignWorkBinding;
import sohu.focus.home.databinding.FragmentDecorQuoteTypeBinding;
import sohu.focus.home.databinding.FragmentDecorStrategyDetailsBinding;
import sohu.focus.home.databinding.FragmentDecoratingStrategyClassifyBinding;
import sohu.focus.home.databinding.FragmentDesignerBinding;
import sohu.focus.home.databinding.FragmentDesignerDetailPageBinding;
import sohu.focus.home.databinding.FragmentDesignerOrWorkPageBinding;
import sohu.focus.home.databinding.FragmentDiaryRouteBinding;
import sohu.focus.home.databinding.FragmentFavoriteItemBinding;
import sohu.focus.home.databinding.FragmentFeedbackBinding;
import sohu.focus.home.databinding.FragmentFollowingItemBinding;
import sohu.focus.home.databinding.FragmentForemanBinding;
import sohu.focus.home.databinding.FragmentFormBudgetPlanBinding;
import sohu.focus.home.databinding.FragmentFormDecorQuoteBinding;
import sohu.focus.home.databinding.FragmentFormFreeDesignBinding;
import sohu.focus.home.databinding.FragmentIndexBinding;
import sohu.focus.home.databinding.FragmentLearnDecorateBinding;
import sohu.focus.home.databinding.FragmentLookForDecoBinding;
import sohu.focus.home.databinding.FragmentMyAppointmentBinding;
import sohu.focus.home.databinding.FragmentMyFollowingBinding;
import sohu.focus.home.databinding.FragmentMyMessageBinding;
import sohu.focus.home.databinding.FragmentMySysMessageBinding;
import sohu.focus.home.databinding.FragmentNickNameModifierBinding;
import sohu.focus.home.databinding.FragmentOfficialAccountPageBinding;
import sohu.focus.home.databinding.FragmentPasswordModifierBinding;
import sohu.focus.home.databinding.FragmentPasswordModifierNotSetBinding;
import sohu.focus.home.databinding.FragmentPasswordModifierWithCaptBinding;
import sohu.focus.home.databinding.FragmentPasswordModifierWithPwdBinding;
import sohu.focus.home.databinding.FragmentPersonalInfoBinding;
import sohu.focus.home.databinding.FragmentPhoneNumModifierBinding;
import sohu.focus.home.databinding.FragmentPhoneNumVerifyModifierBinding;
import sohu.focus.home.databinding.FragmentSearchResultBinding;
import sohu.focus.home.databinding.FragmentSignInOrUpBinding;
import sohu.focus.home.databinding.FragmentSignInWithVerify2Binding;
import sohu.focus.home.databinding.FragmentSignInWithVerifyBinding;
import sohu.focus.home.databinding.FragmentSignUpBinding;
import sohu.focus.home.databinding.FragmentSignUpWithVerify2Binding;
import sohu.focus.home.databinding.FragmentStoreBinding;
import sohu.focus.home.databinding.FragmentStoreTabItemBinding;
import sohu.focus.home.databinding.FragmentStrategyErrNetworkBinding;
import sohu.focus.home.databinding.HeaderCaseRouteBinding;
import sohu.focus.home.databinding.HeaderDiaryRouteBinding;
import sohu.focus.home.databinding.HeaderRvCityGroupBinding;
import sohu.focus.home.databinding.ItemAppointmentBinding;
import sohu.focus.home.databinding.ItemArticleInStageBinding;
import sohu.focus.home.databinding.ItemBannerBinding;
import sohu.focus.home.databinding.ItemCommentWithCompanyBinding;
import sohu.focus.home.databinding.ItemCompanyBinding;
import sohu.focus.home.databinding.ItemCompanyDetailCaseBinding;
import sohu.focus.home.databinding.ItemCompanyDetailDesignBinding;
import sohu.focus.home.databinding.ItemCompanyDetailHotGoodsBinding;
import sohu.focus.home.databinding.ItemCompanyDetailStaffBinding;
import sohu.focus.home.databinding.ItemDecorCaseBinding;
import sohu.focus.home.databinding.ItemDecorDiaryBinding;
import sohu.focus.home.databinding.ItemDecorStrategyBinding;
import sohu.focus.home.databinding.ItemDecorStrategyLiveBinding;
import sohu.focus.home.databinding.ItemDecoratingCaseBinding;
import sohu.focus.home.databinding.ItemDecoratingDiaryBinding;
import sohu.focus.home.databinding.ItemDecoratingDiaryInSearchBinding;
import sohu.focus.home.databinding.ItemDecoratingStrategyBinding;
import sohu.focus.home.databinding.ItemDesignWorkBinding;
import sohu.focus.home.databinding.ItemDesignWorkIndexBinding;
import sohu.focus.home.databinding.ItemDesignWorksImgBinding;
import sohu.focus.home.databinding.ItemDesignerBinding;
import sohu.focus.home.databinding.ItemDesignerInSearchBinding;
import sohu.focus.home.databinding.ItemDesignerPageListBinding;
import sohu.focus.home.databinding.ItemFocusNewsBinding;
import sohu.focus.home.databinding.ItemFollowingCompanyBinding;
import sohu.focus.home.databinding.ItemFollowingDesignerBinding;
import sohu.focus.home.databinding.ItemFollowingForemanBinding;
import sohu.focus.home.databinding.ItemFollowingMediaBinding;
import sohu.focus.home.databinding.ItemForemanBinding;
import sohu.focus.home.databinding.ItemForemanInSearchBinding;
import sohu.focus.home.databinding.ItemFormTypeBannerBinding;
import sohu.focus.home.databinding.ItemHotCityBinding;
import sohu.focus.home.databinding.ItemImageTitleBinding;
import sohu.focus.home.databinding.ItemLearnDecorBannerBinding;
import sohu.focus.home.databinding.ItemLearnDecoratingEvaluationBinding;
import sohu.focus.home.databinding.ItemLocatedCityBinding;
import sohu.focus.home.databinding.ItemLocatedCityFirstLetterBinding;
import sohu.focus.home.databinding.ItemLocatedCityGroupBinding;
import sohu.focus.home.databinding.ItemMediaInSearchBinding;
import sohu.focus.home.databinding.ItemMyMessageBinding;
import sohu.focus.home.databinding.ItemOperatingCompanyBinding;
import sohu.focus.home.databinding.ItemOperatingNewsBinding;
import sohu.focus.home.databinding.ItemRecorStrategyBinding;
import sohu.focus.home.databinding.ItemRoomUnitBinding;
import sohu.focus.home.databinding.ItemRouteImageBinding;
import sohu.focus.home.databinding.ItemSelectionGoodBinding;
import sohu.focus.home.databinding.ItemSelectorCityBinding;
import sohu.focus.home.databinding.ItemSelectorProvinceBinding;
import sohu.focus.home.databinding.ItemSelfMediaPageListBinding;
import sohu.focus.home.databinding.ItemServiceNoteBinding;
import sohu.focus.home.databinding.ItemSharePlatformBinding;
import sohu.focus.home.databinding.ItemStageOfRouteBinding;
import sohu.focus.home.databinding.ItemStageToSetBinding;
import sohu.focus.home.databinding.ItemStoreTabRvAdBinding;
import sohu.focus.home.databinding.ItemStoreTabRvGoodsBinding;
import sohu.focus.home.databinding.ItemSysMessageBinding;
import sohu.focus.home.databinding.ItemValidCityBinding;
import sohu.focus.home.databinding.ItemWayOfLearningDecoratingBinding;
import sohu.focus.home.databinding.ItemWorkUnitBinding;
import sohu.focus.home.databinding.PopupCityChooseBinding;
import sohu.focus.home.databinding.PopupCityPickBinding;
import sohu.focus.home.databinding.PopupHouseTypePickBinding;
import sohu.focus.home.databinding.PopupLocatedCityPickBinding;
import sohu.focus.home.databinding.PopupShareBinding;
import sohu.focus.home.databinding.PopupStrategyChannelPickBinding;

/**
 * Package-private lookup table used by other classes in android.databinding. It keeps no instance
 * fields, so the single constructor needs no arguments and any number of callers can share one
 * instance without coordination.
 */
class DataBinderMapper {
    /**
     * Compile-time constant with package visibility, so other classes in android.databinding can
     * read the value 16 without creating a mapper instance.
     */
    final static int TARGET_MIN_SDK = 16;
    /**
     * Empty constructor, since there is nothing to set up: every lookup below reads only case
     * constants, R.layout values and the static array held by InnerBrLookup.
     */
    public DataBinderMapper() {
    }
    /**
     * Picks the binding class for layoutId and asks its static bind method to wrap the given,
     * already inflated, root view, handing bindingComponent on unchanged. The result is that
     * binding object, or null when layoutId is not one of the 135 layouts listed here. The mapper
     * never checks that view really came from layoutId, so pairing the two correctly is the
     * caller's duty, and a mismatched pair goes straight to the wrong class's bind. Nothing is
     * cached, so repeated calls with the same view reach bind again each time.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Java needs compile-time constants in case labels, so each R.layout field used here must
        // be a static final int, and two layouts sharing one id value would be rejected as
        // duplicate labels. Cases are listed alphabetically by layout name only to help reading;
        // matching is by value, so label order has no effect on the result. Adding a layout means
        // adding a case here and an import for its binding class. For tag lookups to find it as
        // well, it also needs an entry in getLayoutId.
        switch(layoutId) {
                // Screen-level layouts whose names begin with activity_. Each case returns at
                // once, so control never falls into the next label and no later case can replace
                // the result. For example, R.layout.activity_search with its root view yields
                // whatever ActivitySearchBinding.bind builds from that view and component.
                case R.layout.activity_company_detail:
                    return ActivityCompanyDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_decor_budget_plan:
                    return ActivityDecorBudgetPlanBinding.bind(view, bindingComponent);
                case R.layout.activity_decor_quote:
                    return ActivityDecorQuoteBinding.bind(view, bindingComponent);
                case R.layout.activity_decoration_case:
                    return ActivityDecorationCaseBinding.bind(view, bindingComponent);
                case R.layout.activity_decoration_diary:
                    return ActivityDecorationDiaryBinding.bind(view, bindingComponent);
                case R.layout.activity_decoration_strategy:
                    return ActivityDecorationStrategyBinding.bind(view, bindingComponent);
                case R.layout.activity_design_work:
                    return ActivityDesignWorkBinding.bind(view, bindingComponent);
                // activity_diary_route is one of three layouts sharing the diary_route stem,
                // alongside fragment_diary_route and header_diary_route further down. All three
                // are distinct resources with distinct ids and binders, so the prefix matters as
                // much as the stem.
                case R.layout.activity_diary_route:
                    return ActivityDiaryRouteBinding.bind(view, bindingComponent);
                case R.layout.activity_favorite:
                    return ActivityFavoriteBinding.bind(view, bindingComponent);
                case R.layout.activity_following:
                    return ActivityFollowingBinding.bind(view, bindingComponent);
                case R.layout.activity_form_clue:
                    return ActivityFormClueBinding.bind(view, bindingComponent);
                case R.layout.activity_operating:
                    return ActivityOperatingBinding.bind(view, bindingComponent);
                case R.layout.activity_personal_container:
                    return ActivityPersonalContainerBinding.bind(view, bindingComponent);
                case R.layout.activity_search:
                    return ActivitySearchBinding.bind(view, bindingComponent);
                case R.layout.activity_sign:
                    return ActivitySignBinding.bind(view, bindingComponent);
                case R.layout.activity_store_detail:
                    return ActivityStoreDetailBinding.bind(view, bindingComponent);
                // common_share_title is alone in its prefix group and is dispatched exactly like
                // every other layout, with no special handling of the view or the component.
                case R.layout.common_share_title:
                    return CommonShareTitleBinding.bind(view, bindingComponent);
                // Layouts prefixed dialog_. The mapper draws no line between a dialog, a screen, a
                // fragment or a list row: only the integer id decides which bind method runs.
                case R.layout.dialog_enter_phone_num:
                    return DialogEnterPhoneNumBinding.bind(view, bindingComponent);
                case R.layout.dialog_exit_current_account:
                    return DialogExitCurrentAccountBinding.bind(view, bindingComponent);
                case R.layout.dialog_picture_captcha:
                    return DialogPictureCaptchaBinding.bind(view, bindingComponent);
                case R.layout.dialog_service_note:
                    return DialogServiceNoteBinding.bind(view, bindingComponent);
                // Fragment layouts, from fragment_about_us to fragment_strategy_err_network. Names
                // that differ only by a suffix are separate resources with separate ids, so each
                // gets its own label and binding class. Sending a view under the wrong one hands
                // it to a binder written for another layout.
                case R.layout.fragment_about_us:
                    return FragmentAboutUsBinding.bind(view, bindingComponent);
                // fragment_case_route pairs in name with header_case_route further down, but the
                // two ids are unrelated as far as this switch is concerned and resolve to
                // different classes.
                case R.layout.fragment_case_route:
                    return FragmentCaseRouteBinding.bind(view, bindingComponent);
                case R.layout.fragment_center:
                    return FragmentCenterBinding.bind(view, bindingComponent);
                case R.layout.fragment_comment_on_appointment:
                    return FragmentCommentOnAppointmentBinding.bind(view, bindingComponent);
                case R.layout.fragment_company:
                    return FragmentCompanyBinding.bind(view, bindingComponent);
                case R.layout.fragment_current_stage_modifier:
                    return FragmentCurrentStageModifierBinding.bind(view, bindingComponent);
                case R.layout.fragment_decor_design_work:
                    return FragmentDecorDesignWorkBinding.bind(view, bindingComponent);
                case R.layout.fragment_decor_quote_type:
                    return FragmentDecorQuoteTypeBinding.bind(view, bindingComponent);
                case R.layout.fragment_decor_strategy_details:
                    return FragmentDecorStrategyDetailsBinding.bind(view, bindingComponent);
                case R.layout.fragment_decorating_strategy_classify:
                    return FragmentDecoratingStrategyClassifyBinding.bind(view, bindingComponent);
                // fragment_designer, fragment_designer_detail_page and
                // fragment_designer_or_work_page are three separate entries. The shorter name does
                // not act as a fallback for the longer ones; an id not listed still ends in null.
                case R.layout.fragment_designer:
                    return FragmentDesignerBinding.bind(view, bindingComponent);
                case R.layout.fragment_designer_detail_page:
                    return FragmentDesignerDetailPageBinding.bind(view, bindingComponent);
                case R.layout.fragment_designer_or_work_page:
                    return FragmentDesignerOrWorkPageBinding.bind(view, bindingComponent);
                // Same stem as activity_diary_route above and header_diary_route below, but a
                // different resource id and a different binder, so a view inflated from this
                // fragment layout must be passed with this exact id.
                case R.layout.fragment_diary_route:
                    return FragmentDiaryRouteBinding.bind(view, bindingComponent);
                case R.layout.fragment_favorite_item:
                    return FragmentFavoriteItemBinding.bind(view, bindingComponent);
                case R.layout.fragment_feedback:
                    return FragmentFeedbackBinding.bind(view, bindingComponent);
                case R.layout.fragment_following_item:
                    return FragmentFollowingItemBinding.bind(view, bindingComponent);
                case R.layout.fragment_foreman:
                    return FragmentForemanBinding.bind(view, bindingComponent);
                case R.layout.fragment_form_budget_plan:
                    return FragmentFormBudgetPlanBinding.bind(view, bindingComponent);
                case R.layout.fragment_form_decor_quote:
                    return FragmentFormDecorQuoteBinding.bind(view, bindingComponent);
                case R.layout.fragment_form_free_design:
                    return FragmentFormFreeDesignBinding.bind(view, bindingComponent);
                case R.layout.fragment_index:
                    return FragmentIndexBinding.bind(view, bindingComponent);
                case R.layout.fragment_learn_decorate:
                    return FragmentLearnDecorateBinding.bind(view, bindingComponent);
                case R.layout.fragment_look_for_deco:
                    return FragmentLookForDecoBinding.bind(view, bindingComponent);
                case R.layout.fragment_my_appointment:
                    return FragmentMyAppointmentBinding.bind(view, bindingComponent);
                case R.layout.fragment_my_following:
                    return FragmentMyFollowingBinding.bind(view, bindingComponent);
                case R.layout.fragment_my_message:
                    return FragmentMyMessageBinding.bind(view, bindingComponent);
                case R.layout.fragment_my_sys_message:
                    return FragmentMySysMessageBinding.bind(view, bindingComponent);
                case R.layout.fragment_nick_name_modifier:
                    return FragmentNickNameModifierBinding.bind(view, bindingComponent);
                case R.layout.fragment_official_account_page:
                    return FragmentOfficialAccountPageBinding.bind(view, bindingComponent);
                // The four password-modifier layouts (plain, not_set, with_capt, with_pwd) have
                // four distinct ids and four binding classes. A view inflated from
                // fragment_password_modifier_with_pwd reaches
                // FragmentPasswordModifierWithPwdBinding only when passed with that exact id, not
                // the plain one.
                case R.layout.fragment_password_modifier:
                    return FragmentPasswordModifierBinding.bind(view, bindingComponent);
                case R.layout.fragment_password_modifier_not_set:
                    return FragmentPasswordModifierNotSetBinding.bind(view, bindingComponent);
                case R.layout.fragment_password_modifier_with_capt:
                    return FragmentPasswordModifierWithCaptBinding.bind(view, bindingComponent);
                case R.layout.fragment_password_modifier_with_pwd:
                    return FragmentPasswordModifierWithPwdBinding.bind(view, bindingComponent);
                case R.layout.fragment_personal_info:
                    return FragmentPersonalInfoBinding.bind(view, bindingComponent);
                case R.layout.fragment_phone_num_modifier:
                    return FragmentPhoneNumModifierBinding.bind(view, bindingComponent);
                case R.layout.fragment_phone_num_verify_modifier:
                    return FragmentPhoneNumVerifyModifierBinding.bind(view, bindingComponent);
                case R.layout.fragment_search_result:
                    return FragmentSearchResultBinding.bind(view, bindingComponent);
                // Sign-in and sign-up layouts. fragment_sign_in_with_verify and
                // fragment_sign_in_with_verify2 are separate entries, as are fragment_sign_up and
                // fragment_sign_up_with_verify2, and each resolves to its own binding class.
                case R.layout.fragment_sign_in_or_up:
                    return FragmentSignInOrUpBinding.bind(view, bindingComponent);
                case R.layout.fragment_sign_in_with_verify:
                    return FragmentSignInWithVerifyBinding.bind(view, bindingComponent);
                case R.layout.fragment_sign_in_with_verify2:
                    return FragmentSignInWithVerify2Binding.bind(view, bindingComponent);
                case R.layout.fragment_sign_up:
                    return FragmentSignUpBinding.bind(view, bindingComponent);
                case R.layout.fragment_sign_up_with_verify2:
                    return FragmentSignUpWithVerify2Binding.bind(view, bindingComponent);
                case R.layout.fragment_store:
                    return FragmentStoreBinding.bind(view, bindingComponent);
                case R.layout.fragment_store_tab_item:
                    return FragmentStoreTabItemBinding.bind(view, bindingComponent);
                case R.layout.fragment_strategy_err_network:
                    return FragmentStrategyErrNetworkBinding.bind(view, bindingComponent);
                // Layouts prefixed header_. As everywhere else, only the id selects the binder,
                // and bindingComponent is forwarded untouched.
                case R.layout.header_case_route:
                    return HeaderCaseRouteBinding.bind(view, bindingComponent);
                case R.layout.header_diary_route:
                    return HeaderDiaryRouteBinding.bind(view, bindingComponent);
                case R.layout.header_rv_city_group:
                    return HeaderRvCityGroupBinding.bind(view, bindingComponent);
                // List-row layouts prefixed item_, the largest group in the table. Each call binds
                // one row's root view through that row layout's class. A list that mixes row kinds
                // must pass each view with the id of the layout it was inflated from.
                case R.layout.item_appointment:
                    return ItemAppointmentBinding.bind(view, bindingComponent);
                case R.layout.item_article_in_stage:
                    return ItemArticleInStageBinding.bind(view, bindingComponent);
                case R.layout.item_banner:
                    return ItemBannerBinding.bind(view, bindingComponent);
                case R.layout.item_comment_with_company:
                    return ItemCommentWithCompanyBinding.bind(view, bindingComponent);
                case R.layout.item_company:
                    return ItemCompanyBinding.bind(view, bindingComponent);
                case R.layout.item_company_detail_case:
                    return ItemCompanyDetailCaseBinding.bind(view, bindingComponent);
                case R.layout.item_company_detail_design:
                    return ItemCompanyDetailDesignBinding.bind(view, bindingComponent);
                case R.layout.item_company_detail_hot_goods:
                    return ItemCompanyDetailHotGoodsBinding.bind(view, bindingComponent);
                case R.layout.item_company_detail_staff:
                    return ItemCompanyDetailStaffBinding.bind(view, bindingComponent);
                case R.layout.item_decor_case:
                    return ItemDecorCaseBinding.bind(view, bindingComponent);
                case R.layout.item_decor_diary:
                    return ItemDecorDiaryBinding.bind(view, bindingComponent);
                case R.layout.item_decor_strategy:
                    return ItemDecorStrategyBinding.bind(view, bindingComponent);
                case R.layout.item_decor_strategy_live:
                    return ItemDecorStrategyLiveBinding.bind(view, bindingComponent);
                case R.layout.item_decorating_case:
                    return ItemDecoratingCaseBinding.bind(view, bindingComponent);
                case R.layout.item_decorating_diary:
                    return ItemDecoratingDiaryBinding.bind(view, bindingComponent);
                case R.layout.item_decorating_diary_in_search:
                    return ItemDecoratingDiaryInSearchBinding.bind(view, bindingComponent);
                case R.layout.item_decorating_strategy:
                    return ItemDecoratingStrategyBinding.bind(view, bindingComponent);
                case R.layout.item_design_work:
                    return ItemDesignWorkBinding.bind(view, bindingComponent);
                case R.layout.item_design_work_index:
                    return ItemDesignWorkIndexBinding.bind(view, bindingComponent);
                case R.layout.item_design_works_img:
                    return ItemDesignWorksImgBinding.bind(view, bindingComponent);
                case R.layout.item_designer:
                    return ItemDesignerBinding.bind(view, bindingComponent);
                case R.layout.item_designer_in_search:
                    return ItemDesignerInSearchBinding.bind(view, bindingComponent);
                case R.layout.item_designer_page_list:
                    return ItemDesignerPageListBinding.bind(view, bindingComponent);
                case R.layout.item_focus_news:
                    return ItemFocusNewsBinding.bind(view, bindingComponent);
                case R.layout.item_following_company:
                    return ItemFollowingCompanyBinding.bind(view, bindingComponent);
                case R.layout.item_following_designer:
                    return ItemFollowingDesignerBinding.bind(view, bindingComponent);
                case R.layout.item_following_foreman:
                    return ItemFollowingForemanBinding.bind(view, bindingComponent);
                case R.layout.item_following_media:
                    return ItemFollowingMediaBinding.bind(view, bindingComponent);
                case R.layout.item_foreman:
                    return ItemForemanBinding.bind(view, bindingComponent);
                case R.layout.item_foreman_in_search:
                    return ItemForemanInSearchBinding.bind(view, bindingComponent);
                case R.layout.item_form_type_banner:
                    return ItemFormTypeBannerBinding.bind(view, bindingComponent);
                case R.layout.item_hot_city:
                    return ItemHotCityBinding.bind(view, bindingComponent);
                case R.layout.item_image_title:
                    return ItemImageTitleBinding.bind(view, bindingComponent);
                case R.layout.item_learn_decor_banner:
                    return ItemLearnDecorBannerBinding.bind(view, bindingComponent);
                case R.layout.item_learn_decorating_evaluation:
                    return ItemLearnDecoratingEvaluationBinding.bind(view, bindingComponent);
                // item_located_city, item_located_city_first_letter and item_located_city_group
                // are three separate layouts with three binding classes. A longer name is not a
                // variant of a shorter one here; matching is by exact id only.
                case R.layout.item_located_city:
                    return ItemLocatedCityBinding.bind(view, bindingComponent);
                case R.layout.item_located_city_first_letter:
                    return ItemLocatedCityFirstLetterBinding.bind(view, bindingComponent);
                case R.layout.item_located_city_group:
                    return ItemLocatedCityGroupBinding.bind(view, bindingComponent);
                case R.layout.item_media_in_search:
                    return ItemMediaInSearchBinding.bind(view, bindingComponent);
                case R.layout.item_my_message:
                    return ItemMyMessageBinding.bind(view, bindingComponent);
                case R.layout.item_operating_company:
                    return ItemOperatingCompanyBinding.bind(view, bindingComponent);
                case R.layout.item_operating_news:
                    return ItemOperatingNewsBinding.bind(view, bindingComponent);
                case R.layout.item_recor_strategy:
                    return ItemRecorStrategyBinding.bind(view, bindingComponent);
                case R.layout.item_room_unit:
                    return ItemRoomUnitBinding.bind(view, bindingComponent);
                case R.layout.item_route_image:
                    return ItemRouteImageBinding.bind(view, bindingComponent);
                case R.layout.item_selection_good:
                    return ItemSelectionGoodBinding.bind(view, bindingComponent);
                case R.layout.item_selector_city:
                    return ItemSelectorCityBinding.bind(view, bindingComponent);
                case R.layout.item_selector_province:
                    return ItemSelectorProvinceBinding.bind(view, bindingComponent);
                case R.layout.item_self_media_page_list:
                    return ItemSelfMediaPageListBinding.bind(view, bindingComponent);
                case R.layout.item_service_note:
                    return ItemServiceNoteBinding.bind(view, bindingComponent);
                case R.layout.item_share_platform:
                    return ItemSharePlatformBinding.bind(view, bindingComponent);
                case R.layout.item_stage_of_route:
                    return ItemStageOfRouteBinding.bind(view, bindingComponent);
                case R.layout.item_stage_to_set:
                    return ItemStageToSetBinding.bind(view, bindingComponent);
                // item_store_tab_rv_ad and item_store_tab_rv_goods map to different binders, so a
                // list that holds both row kinds has to pass, for each view, the id that matches
                // how that row was inflated.
                case R.layout.item_store_tab_rv_ad:
                    return ItemStoreTabRvAdBinding.bind(view, bindingComponent);
                case R.layout.item_store_tab_rv_goods:
                    return ItemStoreTabRvGoodsBinding.bind(view, bindingComponent);
                case R.layout.item_sys_message:
                    return ItemSysMessageBinding.bind(view, bindingComponent);
                case R.layout.item_valid_city:
                    return ItemValidCityBinding.bind(view, bindingComponent);
                case R.layout.item_way_of_learning_decorating:
                    return ItemWayOfLearningDecoratingBinding.bind(view, bindingComponent);
                case R.layout.item_work_unit:
                    return ItemWorkUnitBinding.bind(view, bindingComponent);
                // Layouts prefixed popup_ close the table. The switch has no default label, so any
                // id that matches none of the cases leaves the switch and reaches the null return
                // below.
                case R.layout.popup_city_choose:
                    return PopupCityChooseBinding.bind(view, bindingComponent);
                case R.layout.popup_city_pick:
                    return PopupCityPickBinding.bind(view, bindingComponent);
                case R.layout.popup_house_type_pick:
                    return PopupHouseTypePickBinding.bind(view, bindingComponent);
                case R.layout.popup_located_city_pick:
                    return PopupLocatedCityPickBinding.bind(view, bindingComponent);
                case R.layout.popup_share:
                    return PopupShareBinding.bind(view, bindingComponent);
                case R.layout.popup_strategy_channel_pick:
                    return PopupStrategyChannelPickBinding.bind(view, bindingComponent);
        }
        // Reached for every unmatched id, including 0, which getLayoutId returns for a null or
        // unknown tag. Android never assigns 0 as a resource id, so a chained lookup with an
        // unknown tag ends here with null instead of binding the view to some wrong class. Callers
        // must therefore handle a null result.
        return null;
    }
    /**
     * Overload for a layout whose binding spans several root views, passed as an array. The body
     * ignores all three arguments and gives null for every layoutId, including those the
     * single-view method accepts, so none of the layouts in this table can be bound through this
     * form.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }
    /**
     * Turns a tag string into the resource id of the layout it names, or 0 when the tag is null or
     * not one of the accepted strings. Every accepted tag has the form layout/<layout name>_0; for
     * instance layout/popup_share_0 gives R.layout.popup_share. The returned id is the same
     * R.layout constant that getDataBinder switches on, so the result can be passed straight to
     * it, where 0 yields null.
     */
    int getLayoutId(java.lang.String tag) {
        // Checked first because calling hashCode on a null reference would throw
        // NullPointerException. A null tag is reported with the same 0 as an unknown one, so
        // callers need only one check.
        if (tag == null) {
            return 0;
        }
        // String.hashCode has a fixed definition in the Java library (s[0]*31^(n-1) + ... +
        // s[n-1], computed in int arithmetic that wraps on overflow), so the same text gives the
        // same int on every JVM. That fixed result is what allows the case labels below to be
        // written as plain int constants.
        final int code = tag.hashCode();
        // Two-stage match: the switch on the hash narrows the tag to at most one candidate, then
        // equals inside that case confirms the exact text. Each label is the hash of the string it
        // tests, so renaming a layout means changing the string, the R.layout constant and the
        // label together. If the label no longer matches the new string's hash, that tag goes to
        // the final 0 without ever reaching equals. Labels run in ascending numeric order for
        // reading only. Two tags sharing a hash would have to share one case holding both
        // comparisons, because Java rejects duplicate labels.
        switch(code) {
            // Worked trace: the label here pairs -2141462254 with
            // layout/fragment_decor_quote_type_0. When the tag's hashCode equals that value, the
            // switch jumps here and equals is tried; on success the method returns
            // R.layout.fragment_decor_quote_type.
            case -2141462254: {
                // Needed because different strings can share one hash. A tag that hashes to this
                // same value but reads differently fails this test, leaves through the break below
                // and ends with 0, never with the wrong layout.
                if(tag.equals("layout/fragment_decor_quote_type_0")) {
                    // The value returned is the same R.layout constant used as a case label in
                    // getDataBinder, so passing it there with this layout's root view reaches
                    // FragmentDecorQuoteTypeBinding.
                    return R.layout.fragment_decor_quote_type;
                }
                // Each case tests exactly one string, so once equals fails there is nothing else
                // to try; break leaves the switch for the final return of 0 rather than falling
                // into the next case's comparison.
                break;
            }
            case -2098522052: {
                if(tag.equals("layout/fragment_designer_or_work_page_0")) {
                    return R.layout.fragment_designer_or_work_page;
                }
                break;
            }
            case -2096398408: {
                if(tag.equals("layout/item_self_media_page_list_0")) {
                    return R.layout.item_self_media_page_list;
                }
                break;
            }
            case -2020843047: {
                if(tag.equals("layout/fragment_my_following_0")) {
                    return R.layout.fragment_my_following;
                }
                break;
            }
            case -1994185305: {
                if(tag.equals("layout/fragment_my_appointment_0")) {
                    return R.layout.fragment_my_appointment;
                }
                break;
            }
            case -1930318563: {
                if(tag.equals("layout/fragment_my_sys_message_0")) {
                    return R.layout.fragment_my_sys_message;
                }
                break;
            }
            // Matching is on the whole string, not a prefix. Tags that begin with
            // layout/item_company, such as the item_company_detail_ ones, hash to other labels and
            // equal only their own strings, so none of them can resolve to item_company.
            case -1853971385: {
                if(tag.equals("layout/item_company_0")) {
                    return R.layout.item_company;
                }
                break;
            }
            case -1852344370: {
                if(tag.equals("layout/item_form_type_banner_0")) {
                    return R.layout.item_form_type_banner;
                }
                break;
            }
            case -1818780248: {
                if(tag.equals("layout/activity_decor_quote_0")) {
                    return R.layout.activity_decor_quote;
                }
                break;
            }
            case -1785337124: {
                if(tag.equals("layout/fragment_following_item_0")) {
                    return R.layout.fragment_following_item;
                }
                break;
            }
            case -1742622933: {
                if(tag.equals("layout/fragment_about_us_0")) {
                    return R.layout.fragment_about_us;
                }
                break;
            }
            case -1709076496: {
                if(tag.equals("layout/activity_decoration_diary_0")) {
                    return R.layout.activity_decoration_diary;
                }
                break;
            }
            case -1679999036: {
                if(tag.equals("layout/fragment_designer_detail_page_0")) {
                    return R.layout.fragment_designer_detail_page;
                }
                break;
            }
            case -1642340821: {
                if(tag.equals("layout/fragment_decor_strategy_details_0")) {
                    return R.layout.fragment_decor_strategy_details;
                }
                break;
            }
            case -1639063917: {
                if(tag.equals("layout/activity_diary_route_0")) {
                    return R.layout.activity_diary_route;
                }
                break;
            }
            case -1549150278: {
                if(tag.equals("layout/item_stage_of_route_0")) {
                    return R.layout.item_stage_of_route;
                }
                break;
            }
            case -1466651886: {
                if(tag.equals("layout/item_decorating_strategy_0")) {
                    return R.layout.item_decorating_strategy;
                }
                break;
            }
            case -1443142203: {
                if(tag.equals("layout/item_article_in_stage_0")) {
                    return R.layout.item_article_in_stage;
                }
                break;
            }
            case -1406174433: {
                if(tag.equals("layout/fragment_decor_design_work_0")) {
                    return R.layout.fragment_decor_design_work;
                }
                break;
            }
            case -1396057988: {
                if(tag.equals("layout/fragment_phone_num_modifier_0")) {
                    return R.layout.fragment_phone_num_modifier;
                }
                break;
            }
            case -1371717584: {
                if(tag.equals("layout/item_located_city_0")) {
                    return R.layout.item_located_city;
                }
                break;
            }
            case -1343278152: {
                if(tag.equals("layout/header_case_route_0")) {
                    return R.layout.header_case_route;
                }
                break;
            }
            case -1275878525: {
                if(tag.equals("layout/fragment_form_budget_plan_0")) {
                    return R.layout.fragment_form_budget_plan;
                }
                break;
            }
            case -1244010634: {
                if(tag.equals("layout/fragment_store_tab_item_0")) {
                    return R.layout.fragment_store_tab_item;
                }
                break;
            }
            case -1222914590: {
                if(tag.equals("layout/popup_strategy_channel_pick_0")) {
                    return R.layout.popup_strategy_channel_pick;
                }
                break;
            }
            case -1191680902: {
                if(tag.equals("layout/fragment_comment_on_appointment_0")) {
                    return R.layout.fragment_comment_on_appointment;
                }
                break;
            }
            case -1161510315: {
                if(tag.equals("layout/item_hot_city_0")) {
                    return R.layout.item_hot_city;
                }
                break;
            }
            case -1116143042: {
                if(tag.equals("layout/fragment_password_modifier_with_capt_0")) {
                    return R.layout.fragment_password_modifier_with_capt;
                }
                break;
            }
            case -1052283412: {
                if(tag.equals("layout/item_company_detail_staff_0")) {
                    return R.layout.item_company_detail_staff;
                }
                break;
            }
            case -1017614466: {
                if(tag.equals("layout/activity_personal_container_0")) {
                    return R.layout.activity_personal_container;
                }
                break;
            }
            case -990550902: {
                if(tag.equals("layout/header_rv_city_group_0")) {
                    return R.layout.header_rv_city_group;
                }
                break;
            }
            case -985842170: {
                if(tag.equals("layout/item_valid_city_0")) {
                    return R.layout.item_valid_city;
                }
                break;
            }
            case -879924026: {
                if(tag.equals("layout/item_decorating_diary_0")) {
                    return R.layout.item_decorating_diary;
                }
                break;
            }
            case -858632951: {
                if(tag.equals("layout/item_operating_news_0")) {
                    return R.layout.item_operating_news;
                }
                break;
            }
            case -819808349: {
                if(tag.equals("layout/item_designer_0")) {
                    return R.layout.item_designer;
                }
                break;
            }
            case -786117594: {
                if(tag.equals("layout/item_company_detail_case_0")) {
                    return R.layout.item_company_detail_case;
                }
                break;
            }
            case -674235750: {
                if(tag.equals("layout/activity_form_clue_0")) {
                    return R.layout.activity_form_clue;
                }
                break;
            }
            case -575682517: {
                if(tag.equals("layout/item_way_of_learning_decorating_0")) {
                    return R.layout.item_way_of_learning_decorating;
                }
                break;
            }
            case -529229995: {
                if(tag.equals("layout/item_selector_city_0")) {
                    return R.layout.item_selector_city;
                }
                break;
            }
            case -501171150: {
                if(tag.equals("layout/item_designer_page_list_0")) {
                    return R.layout.item_designer_page_list;
                }
                break;
            }
            case -433994723: {
                if(tag.equals("layout/fragment_sign_up_with_verify2_0")) {
                    return R.layout.fragment_sign_up_with_verify2;
                }
                break;
            }
            case -432909566: {
                if(tag.equals("layout/fragment_form_decor_quote_0")) {
                    return R.layout.fragment_form_decor_quote;
                }
                break;
            }
            case -431758586: {
                if(tag.equals("layout/item_located_city_first_letter_0")) {
                    return R.layout.item_located_city_first_letter;
                }
                break;
            }
            case -420807799: {
                if(tag.equals("layout/item_operating_company_0")) {
                    return R.layout.item_operating_company;
                }
                break;
            }
            case -407787686: {
                if(tag.equals("layout/item_selector_province_0")) {
                    return R.layout.item_selector_province;
                }
                break;
            }
            case -358612434: {
                if(tag.equals("layout/popup_city_pick_0")) {
                    return R.layout.popup_city_pick;
                }
                break;
            }
            case -351458299: {
                if(tag.equals("layout/item_decor_strategy_0")) {
                    return R.layout.item_decor_strategy;
                }
                break;
            }
            case -348590082: {
                if(tag.equals("layout/item_image_title_0")) {
                    return R.layout.item_image_title;
                }
                break;
            }
            case -322265488: {
                if(tag.equals("layout/item_located_city_group_0")) {
                    return R.layout.item_located_city_group;
                }
                break;
            }
            case -316181450: {
                if(tag.equals("layout/fragment_decorating_strategy_classify_0")) {
                    return R.layout.fragment_decorating_strategy_classify;
                }
                break;
            }
            case -300501705: {
                if(tag.equals("layout/item_stage_to_set_0")) {
                    return R.layout.item_stage_to_set;
                }
                break;
            }
            case -281463939: {
                if(tag.equals("layout/item_design_works_img_0")) {
                    return R.layout.item_design_works_img;
                }
                break;
            }
            // layout/fragment_sign_up_0 and layout/fragment_sign_up_with_verify2_0 share a prefix
            // but are different strings with different hashes. Each sits under its own label, so
            // the shorter tag can never be mistaken for the longer one.
            case -277527388: {
                if(tag.equals("layout/fragment_sign_up_0")) {
                    return R.layout.fragment_sign_up;
                }
                break;
            }
            case -248857248: {
                if(tag.equals("layout/item_learn_decorating_evaluation_0")) {
                    return R.layout.item_learn_decorating_evaluation;
                }
                break;
            }
            case -212013617: {
                if(tag.equals("layout/item_design_work_index_0")) {
                    return R.layout.item_design_work_index;
                }
                break;
            }
            case -201329777: {
                if(tag.equals("layout/fragment_my_message_0")) {
                    return R.layout.fragment_my_message;
                }
                break;
            }
            case -201015022: {
                if(tag.equals("layout/item_focus_news_0")) {
                    return R.layout.item_focus_news;
                }
                break;
            }
            case -197454624: {
                if(tag.equals("layout/popup_house_type_pick_0")) {
                    return R.layout.popup_house_type_pick;
                }
                break;
            }
            case -180274141: {
                if(tag.equals("layout/fragment_strategy_err_network_0")) {
                    return R.layout.fragment_strategy_err_network;
                }
                break;
            }
            case -159614520: {
                if(tag.equals("layout/item_selection_good_0")) {
                    return R.layout.item_selection_good;
                }
                break;
            }
            case -116619244: {
                if(tag.equals("layout/fragment_diary_route_0")) {
                    return R.layout.fragment_diary_route;
                }
                break;
            }
            case -92350024: {
                if(tag.equals("layout/dialog_picture_captcha_0")) {
                    return R.layout.dialog_picture_captcha;
                }
                break;
            }
            case -81707683: {
                if(tag.equals("layout/fragment_favorite_item_0")) {
                    return R.layout.fragment_favorite_item;
                }
                break;
            }
            case -38478949: {
                if(tag.equals("layout/item_store_tab_rv_goods_0")) {
                    return R.layout.item_store_tab_rv_goods;
                }
                break;
            }
            case -6770074: {
                if(tag.equals("layout/fragment_sign_in_or_up_0")) {
                    return R.layout.fragment_sign_in_or_up;
                }
                break;
            }
            // From this label on the hashes are positive. The negative labels above are ordinary
            // hashCode results whose int arithmetic wrapped past Integer.MAX_VALUE, and they are
            // matched in exactly the same way.
            case 53838787: {
                if(tag.equals("layout/fragment_learn_decorate_0")) {
                    return R.layout.fragment_learn_decorate;
                }
                break;
            }
            case 58365228: {
                if(tag.equals("layout/item_my_message_0")) {
                    return R.layout.item_my_message;
                }
                break;
            }
            case 80293656: {
                if(tag.equals("layout/activity_favorite_0")) {
                    return R.layout.activity_favorite;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return R.layout.activity_search;
                }
                break;
            }
            case 128245812: {
                if(tag.equals("layout/item_service_note_0")) {
                    return R.layout.item_service_note;
                }
                break;
            }
            case 155109555: {
                if(tag.equals("layout/item_decor_diary_0")) {
                    return R.layout.item_decor_diary;
                }
                break;
            }
            case 185667548: {
                if(tag.equals("layout/item_comment_with_company_0")) {
                    return R.layout.item_comment_with_company;
                }
                break;
            }
            case 187234842: {
                if(tag.equals("layout/common_share_title_0")) {
                    return R.layout.common_share_title;
                }
                break;
            }
            case 243779365: {
                if(tag.equals("layout/fragment_foreman_0")) {
                    return R.layout.fragment_foreman;
                }
                break;
            }
            case 246504775: {
                if(tag.equals("layout/activity_operating_0")) {
                    return R.layout.activity_operating;
                }
                break;
            }
            case 267129641: {
                if(tag.equals("layout/dialog_exit_current_account_0")) {
                    return R.layout.dialog_exit_current_account;
                }
                break;
            }
            case 343193937: {
                if(tag.equals("layout/item_following_designer_0")) {
                    return R.layout.item_following_designer;
                }
                break;
            }
            case 358146874: {
                if(tag.equals("layout/item_following_foreman_0")) {
                    return R.layout.item_following_foreman;
                }
                break;
            }
            case 366638285: {
                if(tag.equals("layout/dialog_enter_phone_num_0")) {
                    return R.layout.dialog_enter_phone_num;
                }
                break;
            }
            case 523698434: {
                if(tag.equals("layout/item_decor_case_0")) {
                    return R.layout.item_decor_case;
                }
                break;
            }
            case 602856569: {
                if(tag.equals("layout/activity_sign_0")) {
                    return R.layout.activity_sign;
                }
                break;
            }
            case 614515033: {
                if(tag.equals("layout/fragment_index_0")) {
                    return R.layout.fragment_index;
                }
                break;
            }
            case 625636720: {
                if(tag.equals("layout/item_company_detail_hot_goods_0")) {
                    return R.layout.item_company_detail_hot_goods;
                }
                break;
            }
            case 649133359: {
                if(tag.equals("layout/item_route_image_0")) {
                    return R.layout.item_route_image;
                }
                break;
            }
            case 652213169: {
                if(tag.equals("layout/item_media_in_search_0")) {
                    return R.layout.item_media_in_search;
                }
                break;
            }
            case 715371384: {
                if(tag.equals("layout/activity_design_work_0")) {
                    return R.layout.activity_design_work;
                }
                break;
            }
            case 738371904: {
                if(tag.equals("layout/item_following_media_0")) {
                    return R.layout.item_following_media;
                }
                break;
            }
            case 757643544: {
                if(tag.equals("layout/popup_share_0")) {
                    return R.layout.popup_share;
                }
                break;
            }
            case 798779900: {
                if(tag.equals("layout/fragment_official_account_page_0")) {
                    return R.layout.fragment_official_account_page;
                }
                break;
            }
            case 905168944: {
                if(tag.equals("layout/fragment_center_0")) {
                    return R.layout.fragment_center;
                }
                break;
            }
            case 964017536: {
                if(tag.equals("layout/item_store_tab_rv_ad_0")) {
                    return R.layout.item_store_tab_rv_ad;
                }
                break;
            }
            case 972162634: {
                if(tag.equals("layout/fragment_look_for_deco_0")) {
                    return R.layout.fragment_look_for_deco;
                }
                break;
            }
            case 989523115: {
                if(tag.equals("layout/activity_store_detail_0")) {
                    return R.layout.activity_store_detail;
                }
                break;
            }
            case 1010229675: {
                if(tag.equals("layout/item_foreman_in_search_0")) {
                    return R.layout.item_foreman_in_search;
                }
                break;
            }
            case 1081919912: {
                if(tag.equals("layout/fragment_store_0")) {
                    return R.layout.fragment_store;
                }
                break;
            }
            case 1090997815: {
                if(tag.equals("layout/item_recor_strategy_0")) {
                    return R.layout.item_recor_strategy;
                }
                break;
            }
            // fragment_designer is accepted only for its exact tag. The tags for
            // fragment_designer_detail_page and fragment_designer_or_work_page are listed under
            // their own labels, so each of the three maps to its own layout id.
            case 1092768454: {
                if(tag.equals("layout/fragment_designer_0")) {
                    return R.layout.fragment_designer;
                }
                break;
            }
            case 1151914664: {
                if(tag.equals("layout/item_foreman_0")) {
                    return R.layout.item_foreman;
                }
                break;
            }
            case 1153698379: {
                if(tag.equals("layout/item_share_platform_0")) {
                    return R.layout.item_share_platform;
                }
                break;
            }
            case 1181093652: {
                if(tag.equals("layout/fragment_personal_info_0")) {
                    return R.layout.fragment_personal_info;
                }
                break;
            }
            case 1192084025: {
                if(tag.equals("layout/fragment_password_modifier_not_set_0")) {
                    return R.layout.fragment_password_modifier_not_set;
                }
                break;
            }
            case 1253892121: {
                if(tag.equals("layout/fragment_current_stage_modifier_0")) {
                    return R.layout.fragment_current_stage_modifier;
                }
                break;
            }
            case 1259451930: {
                if(tag.equals("layout/fragment_phone_num_verify_modifier_0")) {
                    return R.layout.fragment_phone_num_verify_modifier;
                }
                break;
            }
            // The tag for fragment_sign_in_with_verify differs from the one for
            // fragment_sign_in_with_verify2 only by one character before the _0 suffix, which is
            // enough to change the hash. The two land under separate labels (this one and
            // 1527226451) and never compete.
            case 1296192705: {
                if(tag.equals("layout/fragment_sign_in_with_verify_0")) {
                    return R.layout.fragment_sign_in_with_verify;
                }
                break;
            }
            case 1304754748: {
                if(tag.equals("layout/item_work_unit_0")) {
                    return R.layout.item_work_unit;
                }
                break;
            }
            case 1307285265: {
                if(tag.equals("layout/fragment_form_free_design_0")) {
                    return R.layout.fragment_form_free_design;
                }
                break;
            }
            case 1390658698: {
                if(tag.equals("layout/fragment_nick_name_modifier_0")) {
                    return R.layout.fragment_nick_name_modifier;
                }
                break;
            }
            case 1433394725: {
                if(tag.equals("layout/activity_decoration_case_0")) {
                    return R.layout.activity_decoration_case;
                }
                break;
            }
            case 1455139995: {
                if(tag.equals("layout/fragment_search_result_0")) {
                    return R.layout.fragment_search_result;
                }
                break;
            }
            case 1457089012: {
                if(tag.equals("layout/item_company_detail_design_0")) {
                    return R.layout.item_company_detail_design;
                }
                break;
            }
            case 1462513257: {
                if(tag.equals("layout/item_appointment_0")) {
                    return R.layout.item_appointment;
                }
                break;
            }
            case 1467299537: {
                if(tag.equals("layout/header_diary_route_0")) {
                    return R.layout.header_diary_route;
                }
                break;
            }
            case 1526379999: {
                if(tag.equals("layout/item_sys_message_0")) {
                    return R.layout.item_sys_message;
                }
                break;
            }
            case 1527226451: {
                if(tag.equals("layout/fragment_sign_in_with_verify2_0")) {
                    return R.layout.fragment_sign_in_with_verify2;
                }
                break;
            }
            case 1532860612: {
                if(tag.equals("layout/fragment_company_0")) {
                    return R.layout.fragment_company;
                }
                break;
            }
            case 1544493988: {
                if(tag.equals("layout/popup_city_choose_0")) {
                    return R.layout.popup_city_choose;
                }
                break;
            }
            case 1598688911: {
                if(tag.equals("layout/item_decorating_case_0")) {
                    return R.layout.item_decorating_case;
                }
                break;
            }
            case 1628050079: {
                if(tag.equals("layout/dialog_service_note_0")) {
                    return R.layout.dialog_service_note;
                }
                break;
            }
            case 1643425753: {
                if(tag.equals("layout/item_learn_decor_banner_0")) {
                    return R.layout.item_learn_decor_banner;
                }
                break;
            }
            case 1647228121: {
                if(tag.equals("layout/item_following_company_0")) {
                    return R.layout.item_following_company;
                }
                break;
            }
            case 1698426620: {
                if(tag.equals("layout/item_design_work_0")) {
                    return R.layout.item_design_work;
                }
                break;
            }
            case 1722508951: {
                if(tag.equals("layout/activity_following_0")) {
                    return R.layout.activity_following;
                }
                break;
            }
            // Plain fragment_password_modifier tag. The not_set, with_capt and with_pwd tags each
            // have their own label elsewhere, and this shortest name plays no fallback role: a
            // mistyped variant tag still gives 0, not this id.
            case 1739151682: {
                if(tag.equals("layout/fragment_password_modifier_0")) {
                    return R.layout.fragment_password_modifier;
                }
                break;
            }
            case 1770320143: {
                if(tag.equals("layout/activity_decor_budget_plan_0")) {
                    return R.layout.activity_decor_budget_plan;
                }
                break;
            }
            case 1772431584: {
                if(tag.equals("layout/fragment_feedback_0")) {
                    return R.layout.fragment_feedback;
                }
                break;
            }
            case 1860110566: {
                if(tag.equals("layout/item_designer_in_search_0")) {
                    return R.layout.item_designer_in_search;
                }
                break;
            }
            case 1904000936: {
                if(tag.equals("layout/activity_decoration_strategy_0")) {
                    return R.layout.activity_decoration_strategy;
                }
                break;
            }
            case 1916306979: {
                if(tag.equals("layout/fragment_password_modifier_with_pwd_0")) {
                    return R.layout.fragment_password_modifier_with_pwd;
                }
                break;
            }
            case 1983514817: {
                if(tag.equals("layout/popup_located_city_pick_0")) {
                    return R.layout.popup_located_city_pick;
                }
                break;
            }
            // Trace for layout/item_banner_0: its hash lands on this label, equals succeeds, and
            // the method returns R.layout.item_banner. Passing that id with the root view to
            // getDataBinder then goes through ItemBannerBinding.bind. The bare string
            // layout/item_banner, lacking the _0 suffix, equals none of the strings in this switch
            // and so gives 0.
            case 2009274724: {
                if(tag.equals("layout/item_banner_0")) {
                    return R.layout.item_banner;
                }
                break;
            }
            case 2017626418: {
                if(tag.equals("layout/item_room_unit_0")) {
                    return R.layout.item_room_unit;
                }
                break;
            }
            case 2069310997: {
                if(tag.equals("layout/fragment_case_route_0")) {
                    return R.layout.fragment_case_route;
                }
                break;
            }
            case 2087710281: {
                if(tag.equals("layout/item_decorating_diary_in_search_0")) {
                    return R.layout.item_decorating_diary_in_search;
                }
                break;
            }
            case 2134385384: {
                if(tag.equals("layout/item_decor_strategy_live_0")) {
                    return R.layout.item_decor_strategy_live;
                }
                break;
            }
            // Highest label in the table. A tag for a layout not listed here either matches no
            // label or fails the equals inside one, and in both cases reaches the return below.
            case 2139836879: {
                if(tag.equals("layout/activity_company_detail_0")) {
                    return R.layout.activity_company_detail;
                }
                break;
            }
        }
        // Single exit for every tag not accepted above, including a null tag, which returns the
        // same value earlier. Because 0 is never a valid resource id, it can mean "no layout" both
        // here and after being passed on to getDataBinder.
        return 0;
    }
    /**
     * Returns the name of the binding variable whose numeric id is id, using id directly as an
     * index into InnerBrLookup.sKeys. For example, 0 gives _all, 3 gives banner, and 49, the last
     * index, gives workModel. Any id outside 0 to 49 gives null instead of an exception.
     */
    java.lang.String convertBrIdToString(int id) {
        // Guards both ends of the array: a negative id, or one at or past the length (50 entries,
        // so 50 and above), would make the index throw ArrayIndexOutOfBoundsException, so both
        // return null. Reading sKeys.length here is also the first use of InnerBrLookup, and that
        // first use is when the JVM initialises the holder and builds the array.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // An id's position in sKeys is its name. The table has no gaps and no repeated names, so
        // each id in range gives exactly one name. Inserting a name anywhere but the end would
        // shift the name returned for every later id.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Holder whose only job is to own the key array. As a private static nested class it is
     * initialised by the JVM on the first use of sKeys, so creating a DataBinderMapper or calling
     * the layout methods never builds the array.
     */
    private static class InnerBrLookup {
        /**
         * Names in index order: _all sits at 0, and the other 49 follow in alphabetical order.
         * convertBrIdToString trusts the position and performs no search, so moving a name to
         * another index makes it the answer for a different id.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"appointment"
            ,"article"
            ,"banner"
            ,"bound"
            ,"caseBean"
            ,"charCount"
            ,"city"
            ,"company"
            ,"companyHandler"
            ,"currentStage"
            ,"decorCase"
            ,"decorModel"
            ,"decorType"
            ,"designer"
            ,"diary"
            ,"evaluation"
            ,"focusNews"
            ,"foreman"
            ,"good"
            ,"handler"
            ,"intro"
            ,"isFollow"
            ,"isHalfContractSelected"
            ,"isUnfold"
            ,"item"
            ,"letter"
            ,"media"
            ,"message"
            ,"model"
            ,"myCase"
            ,"news"
            ,"nickName"
            ,"pair"
            ,"phoneNum"
            ,"phoneNumber"
            ,"platform"
            ,"queryParameters"
            ,"selected"
            ,"signed"
            ,"stage"
            ,"strategy"
            ,"strategyLiveBean"
            ,"strategySummary"
            ,"superAvatar"
            ,"superName"
            ,"superTel"
            ,"versionName"
            ,"work"
            ,"workModel"
        };
    }
}
