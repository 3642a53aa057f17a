/*
 * Maps layout tag strings to layout resource ids, and ids to binding objects, for the Android data
 * binding library. getLayoutId turns a root tag such as "layout/hh_item_ad_0" into its R.layout
 * id, and returns 0 for a null or unknown tag. getDataBinder takes such an id with the inflated
 * root view, checks that the root still carries that layout's tag, and builds the matching binding
 * class. convertBrIdToString reads a name by index out of the key array in InnerBrLookup, which is
 * built the first time it is needed. The class has no instance fields; that array is its only
 * stored data.
 */
package android.databinding;

import android.view.View;

import com.jalvira.yyhouse.R;

/**
 * The class has no fields of its own, so calls on one instance don't affect one another. It holds
 * three tables written out by hand: the tag-to-id switch, the id-to-binding switch and the key
 * array. Adding a layout means keeping the first two in step. A tag added only to getLayoutId
 * yields an id for which getDataBinder returns null. A case added only to getDataBinder can be
 * reached only by callers that already hold the id. Both methods must spell the tag string
 * identically.
 */
class DataBinderMapperImpl extends DataBinderMapper {
     /**
      * Returns the R.layout id of the layout whose root tag equals tag, or 0 when nothing matches.
      * The tag is the literal string stored on a layout's root, of the form "layout/" + layout
      * name + "_0". Matching is on the whole string: the name isn't parsed and nothing is trimmed.
      * For "layout/ht_result_item_0" the switch lands on the ht_result_item case and returns
      * R.layout.ht_result_item. 0 works as the miss value because Android never assigns 0 to a
      * resource, so a caller can test the result against 0 before using it.
      */
     @Override
     public int getLayoutId(String tag) {
            // A switch on a String calls hashCode on the value, so a null tag would throw
            // NullPointerException at the switch below. This guard turns that case into the same 0
            // that an unknown tag gets. A root with no tag set looks, to the caller, exactly like
            // a root whose tag isn't in the table, and getLayoutId never throws for either.
            if (tag == null) {
                return 0;
            }
            // A String switch picks its case by hashCode and then confirms with equals, so every
            // comparison is exact and case-sensitive. "Layout/hh_item_ad_0", or
            // "layout/hh_item_ad_0" with a trailing space, falls through to the final return 0.
            // Case labels must be distinct constants, so a layout name entered twice stops the
            // class from compiling rather than hiding an earlier entry. The order of the cases has
            // no effect on which one matches.
            switch(tag) {
                // This tag yields a nonzero id, but getDataBinder has no case for
                // R.layout.ec_notice_manage_activity. Passing that id on therefore lands in its
                // default branch and returns null. The same holds for every ec_ and ac_ layout in
                // this switch: each gets an id here and no binding object there. To give one of
                // them a binding, a case with the same tag string has to be added to getDataBinder
                // as well. Changing this switch alone is not enough.
                case  "layout/ec_notice_manage_activity_0" :
                    return R.layout.ec_notice_manage_activity;
                case  "layout/hp_user_likes_item_0" :
                    return R.layout.hp_user_likes_item;
                case  "layout/ec_gonglv_main_activity_0" :
                    return R.layout.ec_gonglv_main_activity;
                case  "layout/hd_decorate_user_diary_item_0" :
                    return R.layout.hd_decorate_user_diary_item;
                case  "layout/hd_full_diary_main_item_bottom_0" :
                    return R.layout.hd_full_diary_main_item_bottom;
                case  "layout/ec_process_allbank_item_0" :
                    return R.layout.ec_process_allbank_item;
                case  "layout/mc_bill_list_activity_0" :
                    return R.layout.mc_bill_list_activity;
                case  "layout/hd_galleryfiltrate_dialog_0" :
                    return R.layout.hd_galleryfiltrate_dialog;
                case  "layout/hd_dynamic_img_list_0" :
                    return R.layout.hd_dynamic_img_list;
                case  "layout/ac_apply_card_act_activity_0" :
                    return R.layout.ac_apply_card_act_activity;
                case  "layout/ac_menu_bank_location_0" :
                    return R.layout.ac_menu_bank_location;
                case  "layout/mc_activity_usermsg_0" :
                    return R.layout.mc_activity_usermsg;
                // This id comes from com.jalvira.anbcm.R and not from the app's R, as do
                // anbui_loadmore_footer and anbui_loadstatus below. The key uses the same format
                // as every other case; only the class that holds the id is different.
                case  "layout/anbui_toolbar_0" :
                    return com.jalvira.anbcm.R.layout.anbui_toolbar;
                // ec_favorable_header and ec_favorable_new_header, further down, are separate keys
                // with separate ids. Because the whole string is compared, one name sharing words
                // with another has no bearing on which case matches.
                // "layout/ec_favorable_header_0" can only ever return
                // R.layout.ec_favorable_header. Neither layout has a case in getDataBinder, so
                // each id ends there in the default branch.
                case  "layout/ec_favorable_header_0" :
                    return R.layout.ec_favorable_header;
                case  "layout/mc_accountbill_detail_fragment_0" :
                    return R.layout.mc_accountbill_detail_fragment;
                case  "layout/ac_chosecardthird_activity_0" :
                    return R.layout.ac_chosecardthird_activity;
                case  "layout/he_item_hot_article_0" :
                    return R.layout.he_item_hot_article;
                case  "layout/hd_decorate_user_diary_page_0" :
                    return R.layout.hd_decorate_user_diary_page;
                case  "layout/hd_manager_fragment_0" :
                    return R.layout.hd_manager_fragment;
                case  "layout/ac_apply_card_activity_0" :
                    return R.layout.ac_apply_card_activity;
                case  "layout/ac_item_bank_list_0" :
                    return R.layout.ac_item_bank_list;
                case  "layout/ac_applycard_four_fragment_0" :
                    return R.layout.ac_applycard_four_fragment;
                case  "layout/mc_payment_result_activity_0" :
                    return R.layout.mc_payment_result_activity;
                // This layout's own name ends in _1, so its full tag ends in "_1_0". The trailing
                // _0 is added after the name and does not replace the name's own digit.
                // "layout/mc_bill_list_fragment_1_0" returns R.layout.mc_bill_list_fragment_1.
                // "layout/mc_bill_list_fragment_1", without the suffix, matches nothing and
                // returns 0. The three cases after this one differ only in that digit, and each
                // returns its own id.
                case  "layout/mc_bill_list_fragment_1_0" :
                    return R.layout.mc_bill_list_fragment_1;
                case  "layout/mc_bill_list_fragment_2_0" :
                    return R.layout.mc_bill_list_fragment_2;
                case  "layout/mc_bill_list_fragment_3_0" :
                    return R.layout.mc_bill_list_fragment_3;
                case  "layout/mc_bill_list_fragment_4_0" :
                    return R.layout.mc_bill_list_fragment_4;
                case  "layout/mc_managecard_content_0" :
                    return R.layout.mc_managecard_content;
                case  "layout/hd_decorate_user_pic_fragment_0" :
                    return R.layout.hd_decorate_user_pic_fragment;
                case  "layout/mc_card_act_manage_0" :
                    return R.layout.mc_card_act_manage;
                case  "layout/ec_usercenter_sampleone_fragment_0" :
                    return R.layout.ec_usercenter_sampleone_fragment;
                case  "layout/hd_dynamic_detail_no_comment_item_0" :
                    return R.layout.hd_dynamic_detail_no_comment_item;
                case  "layout/hd_dynamic_diary_item_0" :
                    return R.layout.hd_dynamic_diary_item;
                case  "layout/ac_card_list_toolbar_0" :
                    return R.layout.ac_card_list_toolbar;
                case  "layout/hd_dynamic_detail_comment_reply_item_0" :
                    return R.layout.hd_dynamic_detail_comment_reply_item;
                case  "layout/ec_home_xiaoyu_top_0" :
                    return R.layout.ec_home_xiaoyu_top;
                case  "layout/ac_chosecardsecond_activity_0" :
                    return R.layout.ac_chosecardsecond_activity;
                case  "layout/ec_gonglv_fragment_0" :
                    return R.layout.ec_gonglv_fragment;
                case  "layout/hd_classic_filter_rc_item_0" :
                    return R.layout.hd_classic_filter_rc_item;
                case  "layout/hd_full_diary_choose_item_0" :
                    return R.layout.hd_full_diary_choose_item;
                case  "layout/ec_bankwelfare_activity_0" :
                    return R.layout.ec_bankwelfare_activity;
                case  "layout/ac_applycard_special_item_0" :
                    return R.layout.ac_applycard_special_item;
                // The digit here belongs to the name and has no underscore before it, so the tag
                // reads "item1_0". Compare mc_bill_list_fragment_1, whose tag reads
                // "fragment_1_0". getLayoutId does no normalising, so
                // "layout/ec_home_xiaoyu_item_1_0" would return 0 instead of this id. Every tag in
                // the table has to be copied letter for letter from the layout's root. The item2
                // case right below follows the same rule.
                case  "layout/ec_home_xiaoyu_item1_0" :
                    return R.layout.ec_home_xiaoyu_item1;
                case  "layout/ec_home_xiaoyu_item2_0" :
                    return R.layout.ec_home_xiaoyu_item2;
                case  "layout/hd_decorate_user_pic_item_0" :
                    return R.layout.hd_decorate_user_pic_item;
                case  "layout/he_item_buy_house_qualifications_0" :
                    return R.layout.he_item_buy_house_qualifications;
                case  "layout/he_item_city_0" :
                    return R.layout.he_item_city;
                case  "layout/mc_card_info_list_item_0" :
                    return R.layout.mc_card_info_list_item;
                case  "layout/hp_collection_post_item_0" :
                    return R.layout.hp_collection_post_item;
                case  "layout/hd_share_home_function_0" :
                    return R.layout.hd_share_home_function;
                case  "layout/hd_decorate_article_top_type_item_0" :
                    return R.layout.hd_decorate_article_top_type_item;
                case  "layout/ht_rate_edit_item_0" :
                    return R.layout.ht_rate_edit_item;
                case  "layout/mc_temp_uplimit_banklist_item_0" :
                    return R.layout.mc_temp_uplimit_banklist_item;
                case  "layout/ac_item_explain_0" :
                    return R.layout.ac_item_explain;
                case  "layout/mc_billdetail_fragment_0" :
                    return R.layout.mc_billdetail_fragment;
                case  "layout/ac_applycard_dialog_0" :
                    return R.layout.ac_applycard_dialog;
                case  "layout/ht_provident_loan_layout_0" :
                    return R.layout.ht_provident_loan_layout;
                case  "layout/ac_applycard_two_item_0" :
                    return R.layout.ac_applycard_two_item;
                case  "layout/ht_fragment_question_0" :
                    return R.layout.ht_fragment_question;
                case  "layout/hd_share_home_dynamic_item_0" :
                    return R.layout.hd_share_home_dynamic_item;
                case  "layout/ec_opencarddetail_activity_0" :
                    return R.layout.ec_opencarddetail_activity;
                case  "layout/mc_home_rv_import_btn_0" :
                    return R.layout.mc_home_rv_import_btn;
                case  "layout/ht_house_loan_result_activity_0" :
                    return R.layout.ht_house_loan_result_activity;
                case  "layout/hd_decorate_article_process_fragment_0" :
                    return R.layout.hd_decorate_article_process_fragment;
                case  "layout/hd_classic_home_item_0" :
                    return R.layout.hd_classic_home_item;
                case  "layout/mc_complement_ccard_activity_0" :
                    return R.layout.mc_complement_ccard_activity;
                case  "layout/he_item_buy_process_0" :
                    return R.layout.he_item_buy_process;
                case  "layout/mc_other_accountbill_header_0" :
                    return R.layout.mc_other_accountbill_header;
                case  "layout/hd_user_dynamic_activity_0" :
                    return R.layout.hd_user_dynamic_activity;
                case  "layout/hd_image_detail_activity_0" :
                    return R.layout.hd_image_detail_activity;
                case  "layout/ec_usercenter_sampletwo_fragment_0" :
                    return R.layout.ec_usercenter_sampletwo_fragment;
                case  "layout/ht_fit_window_layout_0" :
                    return R.layout.ht_fit_window_layout;
                case  "layout/hd_dynamic_detail_comment_title_item_0" :
                    return R.layout.hd_dynamic_detail_comment_title_item;
                case  "layout/hd_share_home_dynamic_manage_item_0" :
                    return R.layout.hd_share_home_dynamic_manage_item;
                case  "layout/mc_immed_repayment_activity_0" :
                    return R.layout.mc_immed_repayment_activity;
                case  "layout/ht_activity_fix_result_0" :
                    return R.layout.ht_activity_fix_result;
                case  "layout/ec_hsk_home_jingxuan_item_0" :
                    return R.layout.ec_hsk_home_jingxuan_item;
                // "layout/hd_classic_home_0" and "layout/hd_classic_home_item_0", higher up, are
                // unrelated keys to the switch. A tag is never matched by prefix, so the two
                // layouts can't be confused however the cases are ordered. Neither has a binding
                // case in getDataBinder. The id returned here therefore leads to the default
                // branch there and to a null binding.
                case  "layout/hd_classic_home_0" :
                    return R.layout.hd_classic_home;
                case  "layout/mc_skin_grid_item_0" :
                    return R.layout.mc_skin_grid_item;
                case  "layout/ac_chosecard_item_0" :
                    return R.layout.ac_chosecard_item;
                case  "layout/ht_item_text_0" :
                    return R.layout.ht_item_text;
                case  "layout/hd_gallery_search_start_fragment_0" :
                    return R.layout.hd_gallery_search_start_fragment;
                case  "layout/mc_cardlimitmain_item_0" :
                    return R.layout.mc_cardlimitmain_item;
                case  "layout/hp_user_msg_comment_activity_0" :
                    return R.layout.hp_user_msg_comment_activity;
                case  "layout/ec_hsk_home_appedit_item_0" :
                    return R.layout.ec_hsk_home_appedit_item;
                case  "layout/ec_hsk_home_appedit_activity_0" :
                    return R.layout.ec_hsk_home_appedit_activity;
                case  "layout/ec_poisearch_lbsmap_activity_0" :
                    return R.layout.ec_poisearch_lbsmap_activity;
                case  "layout/ec_search_start_fragment_0" :
                    return R.layout.ec_search_start_fragment;
                case  "layout/ht_fragment_tax_0" :
                    return R.layout.ht_fragment_tax;
                case  "layout/ac_chosecard_recommend_item_0" :
                    return R.layout.ac_chosecard_recommend_item;
                // Five tags share the mc_home_rv_empty stem: the four numbered ones here and the
                // plain "layout/mc_home_rv_empty_0" further down. Only the plain one has a case in
                // getDataBinder, which builds McHomeRvEmptyBinding. Trace
                // "layout/mc_home_rv_empty_3_0": it matches the third case of this group and
                // returns R.layout.mc_home_rv_empty_3. That id has no case in getDataBinder, which
                // returns null for it without looking at the root's tag.
                case  "layout/mc_home_rv_empty_1_0" :
                    return R.layout.mc_home_rv_empty_1;
                case  "layout/mc_home_rv_empty_2_0" :
                    return R.layout.mc_home_rv_empty_2;
                case  "layout/mc_home_rv_empty_3_0" :
                    return R.layout.mc_home_rv_empty_3;
                case  "layout/mc_home_rv_empty_4_0" :
                    return R.layout.mc_home_rv_empty_4;
                case  "layout/mc_addloanbill_activity_0" :
                    return R.layout.mc_addloanbill_activity;
                case  "layout/hd_decorate_user_home_has_pic_item_0" :
                    return R.layout.hd_decorate_user_home_has_pic_item;
                case  "layout/ht_rate_year_item_0" :
                    return R.layout.ht_rate_year_item;
                case  "layout/mc_cardlimit_result_apply_type_0" :
                    return R.layout.mc_cardlimit_result_apply_type;
                // This anbcm_ layout reads its id from the app's R, as most cases do. The anbui
                // cases are the ones that use the other R class. Of the anbcm_ layouts in this
                // switch, only anbcm_register_reset_activity has a case in getDataBinder. This
                // dialog's id, like those of anbcm_login_activity, anbcm_changepwd_activity and
                // the other anbcm_ dialogs, gets null there.
                case  "layout/anbcm_gps_enable_dialog_0" :
                    return R.layout.anbcm_gps_enable_dialog;
                case  "layout/mc_home_rv_header_0" :
                    return R.layout.mc_home_rv_header;
                case  "layout/hp_setting_activity_0" :
                    return R.layout.hp_setting_activity;
                case  "layout/he_buy_process_toolbar_0" :
                    return R.layout.he_buy_process_toolbar;
                case  "layout/mc_report_weichar_item_0" :
                    return R.layout.mc_report_weichar_item;
                case  "layout/ec_favorable_new_header_0" :
                    return R.layout.ec_favorable_new_header;
                case  "layout/ht_single_tool_activity_0" :
                    return R.layout.ht_single_tool_activity;
                case  "layout/ac_applycard_typeone_item_0" :
                    return R.layout.ac_applycard_typeone_item;
                case  "layout/hd_community_user_center_comment_item_0" :
                    return R.layout.hd_community_user_center_comment_item;
                case  "layout/hd_note_detail_home_item_0" :
                    return R.layout.hd_note_detail_home_item;
                case  "layout/mc_addlifebill_activity_0" :
                    return R.layout.mc_addlifebill_activity;
                case  "layout/ec_ocactivationwaydetail_activity_0" :
                    return R.layout.ec_ocactivationwaydetail_activity;
                case  "layout/ac_applycard_theme_item_0" :
                    return R.layout.ac_applycard_theme_item;
                // This tag and "layout/ec_gonglv_rcy_item_0", near the end, differ only in their
                // two-letter prefix. They are distinct strings and return distinct ids; the switch
                // gives the prefix no meaning. The same pairing exists for ac_god_rcy_item and
                // ec_god_rcy_item, and for ac_hsk_home_toolbar_content and
                // mc_hsk_home_toolbar_content. Each of these six tags must be matched in full.
                case  "layout/ac_gonglv_rcy_item_0" :
                    return R.layout.ac_gonglv_rcy_item;
                case  "layout/hh_item_divider_0" :
                    return R.layout.hh_item_divider;
                case  "layout/mc_hsk_home_toolbar_content_0" :
                    return R.layout.mc_hsk_home_toolbar_content;
                case  "layout/hd_decorate_article_top_type_0" :
                    return R.layout.hd_decorate_article_top_type;
                case  "layout/mc_card_person_info_activity_0" :
                    return R.layout.mc_card_person_info_activity;
                case  "layout/hd_adapter_newdiary_add_item_0" :
                    return R.layout.hd_adapter_newdiary_add_item;
                case  "layout/mc_import_banklist_item_0" :
                    return R.layout.mc_import_banklist_item;
                case  "layout/ac_applycard_typetwo_item_0" :
                    return R.layout.ac_applycard_typetwo_item;
                case  "layout/ec_acitvateway_bank_item_0" :
                    return R.layout.ec_acitvateway_bank_item;
                case  "layout/ec_bankwelfare_unionpay_item_0" :
                    return R.layout.ec_bankwelfare_unionpay_item;
                case  "layout/ht_rate_years_pop_0" :
                    return R.layout.ht_rate_years_pop;
                case  "layout/ec_gonglv_inner_item_0" :
                    return R.layout.ec_gonglv_inner_item;
                case  "layout/hd_choose_add_diary_item_0" :
                    return R.layout.hd_choose_add_diary_item;
                case  "layout/ht_fragment_house_qualification_0" :
                    return R.layout.ht_fragment_house_qualification;
                case  "layout/mc_month_bill_analysis_activity_0" :
                    return R.layout.mc_month_bill_analysis_activity;
                case  "layout/mc_bank_server_fragment_0" :
                    return R.layout.mc_bank_server_fragment;
                case  "layout/ec_user_center_fragment_0" :
                    return R.layout.ec_user_center_fragment;
                case  "layout/mc_bill_state_header_0" :
                    return R.layout.mc_bill_state_header;
                case  "layout/hd_decorategallery_item_0" :
                    return R.layout.hd_decorategallery_item;
                case  "layout/hd_searchtag_activity_0" :
                    return R.layout.hd_searchtag_activity;
                case  "layout/hp_base_pull_activity_0" :
                    return R.layout.hp_base_pull_activity;
                case  "layout/ac_hsk_home_toolbar_content_0" :
                    return R.layout.ac_hsk_home_toolbar_content;
                case  "layout/ac_applycard_typefour_item_0" :
                    return R.layout.ac_applycard_typefour_item;
                case  "layout/ec_setting_activity_0" :
                    return R.layout.ec_setting_activity;
                case  "layout/ac_chosecarduserinfo_activity_0" :
                    return R.layout.ac_chosecarduserinfo_activity;
                case  "layout/ht_house_loan_history_activity_0" :
                    return R.layout.ht_house_loan_history_activity;
                case  "layout/mc_card_limit_foot_0" :
                    return R.layout.mc_card_limit_foot;
                case  "layout/he_house_encyclopedia_fragment_0" :
                    return R.layout.he_house_encyclopedia_fragment;
                case  "layout/anbcm_login_activity_0" :
                    return R.layout.anbcm_login_activity;
                case  "layout/mc_my_card_nodata_0" :
                    return R.layout.mc_my_card_nodata;
                case  "layout/ec_home_search_community_item_0" :
                    return R.layout.ec_home_search_community_item;
                case  "layout/ac_god_rcy_item_0" :
                    return R.layout.ac_god_rcy_item;
                case  "layout/ec_favorableinfolist_activity_0" :
                    return R.layout.ec_favorableinfolist_activity;
                case  "layout/ac_card_detail_activity_0" :
                    return R.layout.ac_card_detail_activity;
                case  "layout/mc_cardlimit_report_activity_0" :
                    return R.layout.mc_cardlimit_report_activity;
                case  "layout/mc_home_collaspan_content_1_0" :
                    return R.layout.mc_home_collaspan_content_1;
                case  "layout/mc_home_collaspan_content_2_0" :
                    return R.layout.mc_home_collaspan_content_2;
                case  "layout/mc_temp_uplimit_activtiy_0" :
                    // The key keeps the layout name's spelling exactly as it stands.
                    // getDataBinder's case checks the same spelling on the root's tag. If the
                    // spelling changes in one place only, getLayoutId returns 0 for the real tag,
                    // or getDataBinder throws on a view whose tag no longer equals its literal.
                    // This layout is bound by McTempUplimitActivtiyBinding from the managecard
                    // databinding package.
                    return R.layout.mc_temp_uplimit_activtiy;
                case  "layout/ec_home_search_activity_0" :
                    return R.layout.ec_home_search_activity;
                case  "layout/ec_bank_welfare_banner_item_0" :
                    return R.layout.ec_bank_welfare_banner_item;
                case  "layout/hd_edit_image_filter_item_0" :
                    return R.layout.hd_edit_image_filter_item;
                case  "layout/hd_decorate_user_home_divider_item_0" :
                    return R.layout.hd_decorate_user_home_divider_item;
                case  "layout/ac_applycard_detail_special_item_0" :
                    return R.layout.ac_applycard_detail_special_item;
                case  "layout/mc_temp_uplimit_banklist_activity_0" :
                    return R.layout.mc_temp_uplimit_banklist_activity;
                case  "layout/mc_cardlimit_detail_activity_0" :
                    return R.layout.mc_cardlimit_detail_activity;
                case  "layout/mc_bankservice_phonemsg_item_0" :
                    return R.layout.mc_bankservice_phonemsg_item;
                case  "layout/anbcm_changepwd_activity_0" :
                    return R.layout.anbcm_changepwd_activity;
                case  "layout/hd_new_diary_choose_pop_0" :
                    return R.layout.hd_new_diary_choose_pop;
                case  "layout/ht_mix_loan_layout_0" :
                    return R.layout.ht_mix_loan_layout;
                case  "layout/ht_fragment_vp_layout_0" :
                    return R.layout.ht_fragment_vp_layout;
                // A name with none of the two-letter prefixes still follows the same tag rule:
                // "layout/" plus the name plus "_0". Nothing in either lookup depends on a prefix.
                // "layout/usersetting_activity_0" returns R.layout.usersetting_activity. That
                // layout has no case in getDataBinder, so its id produces a null binding.
                case  "layout/usersetting_activity_0" :
                    return R.layout.usersetting_activity;
                case  "layout/ec_bankserver_item_list_0" :
                    return R.layout.ec_bankserver_item_list;
                case  "layout/hh_item_card_and_loan_0" :
                    return R.layout.hh_item_card_and_loan;
                case  "layout/ec_home_hotcard_item_0" :
                    return R.layout.ec_home_hotcard_item;
                case  "layout/ac_chose_card_third_header_0" :
                    return R.layout.ac_chose_card_third_header;
                case  "layout/ht_business_loan_layout_0" :
                    return R.layout.ht_business_loan_layout;
                case  "layout/hd_comment_detail_activity_0" :
                    return R.layout.hd_comment_detail_activity;
                case  "layout/ec_process_applybank_item_0" :
                    return R.layout.ec_process_applybank_item;
                case  "layout/hd_edit_decorate_picture_0" :
                    return R.layout.hd_edit_decorate_picture;
                case  "layout/ac_applycard_special_activity_0" :
                    return R.layout.ac_applycard_special_activity;
                case  "layout/ec_bankserver_tehui_item_0" :
                    return R.layout.ec_bankserver_tehui_item;
                case  "layout/he_house_buy_process_activity_0" :
                    return R.layout.he_house_buy_process_activity;
                case  "layout/ec_bankaddrlist_activity_0" :
                    return R.layout.ec_bankaddrlist_activity;
                case  "layout/ht_rate_custom_pop_0" :
                    return R.layout.ht_rate_custom_pop;
                case  "layout/mc_card_add_footer_0" :
                    return R.layout.mc_card_add_footer;
                case  "layout/mc_temp_uplimit_banklist_title_item_0" :
                    return R.layout.mc_temp_uplimit_banklist_title_item;
                case  "layout/hp_collection_activity_0" :
                    return R.layout.hp_collection_activity;
                case  "layout/ht_house_prepay_fragment_0" :
                    return R.layout.ht_house_prepay_fragment;
                case  "layout/ac_detail_explain_dialog_0" :
                    return R.layout.ac_detail_explain_dialog;
                case  "layout/mc_otherbilldetail_fragment_0" :
                    return R.layout.mc_otherbilldetail_fragment;
                case  "layout/hd_choose_add_diary_dialog_0" :
                    return R.layout.hd_choose_add_diary_dialog;
                case  "layout/ec_hsk_main_fragment_0" :
                    return R.layout.ec_hsk_main_fragment;
                case  "layout/anbcm_switchcity_dialog_0" :
                    return R.layout.anbcm_switchcity_dialog;
                case  "layout/ec_favorable_infolist_item_0" :
                    return R.layout.ec_favorable_infolist_item;
                case  "layout/ec_search_history_item_0" :
                    return R.layout.ec_search_history_item;
                case  "layout/hd_full_diary_main_item1_0" :
                    return R.layout.hd_full_diary_main_item1;
                case  "layout/mc_month_bill_analysis_finish_item_0" :
                    return R.layout.mc_month_bill_analysis_finish_item;
                case  "layout/ec_ocactivation_ebank_item_0" :
                    return R.layout.ec_ocactivation_ebank_item;
                case  "layout/he_all_hpr_city_activity_0" :
                    return R.layout.he_all_hpr_city_activity;
                case  "layout/ht_rate_custom_percent_pop_0" :
                    return R.layout.ht_rate_custom_percent_pop;
                case  "layout/mc_search_banklist_activity_0" :
                    return R.layout.mc_search_banklist_activity;
                case  "layout/ec_realtime_hotcard_activity_0" :
                    return R.layout.ec_realtime_hotcard_activity;
                case  "layout/hd_hot_pic_home_0" :
                    return R.layout.hd_hot_pic_home;
                case  "layout/hp_user_msg_activity_0" :
                    return R.layout.hp_user_msg_activity;
                case  "layout/hd_decorate_user_center_activity_0" :
                    return R.layout.hd_decorate_user_center_activity;
                case  "layout/hp_item_tool_0" :
                    return R.layout.hp_item_tool;
                case  "layout/hp_logout_activity_0" :
                    return R.layout.hp_logout_activity;
                // Another unprefixed name, but this one does have a binding. getDataBinder builds
                // FragmentHouseAbilityBinding from the housetoolmodule package for it, next to the
                // ht_ layouts. Trace: "layout/fragment_house_ability_0" returns
                // R.layout.fragment_house_ability here. Given a root with that same tag,
                // getDataBinder returns a new binding. Given a root with any other tag, it throws
                // IllegalArgumentException.
                case  "layout/fragment_house_ability_0" :
                    return R.layout.fragment_house_ability;
                case  "layout/mc_month_bill_analysis_item_0" :
                    return R.layout.mc_month_bill_analysis_item;
                case  "layout/hd_manager_diary_item_0" :
                    return R.layout.hd_manager_diary_item;
                case  "layout/hd_strategy_home_0" :
                    return R.layout.hd_strategy_home;
                case  "layout/mc_managecard_header_0" :
                    return R.layout.mc_managecard_header;
                case  "layout/hd_dynamic_detail_comment_item_0" :
                    return R.layout.hd_dynamic_detail_comment_item;
                case  "layout/ht_house_loan_history_item_0" :
                    return R.layout.ht_house_loan_history_item;
                case  "layout/mc_addbill_activity_0" :
                    return R.layout.mc_addbill_activity;
                case  "layout/hd_decorate_user_home_year_item_0" :
                    return R.layout.hd_decorate_user_home_year_item;
                case  "layout/hp_classiccase_item_0" :
                    return R.layout.hp_classiccase_item;
                case  "layout/hd_classiccase_activity_0" :
                    return R.layout.hd_classiccase_activity;
                case  "layout/mc_managecard_item_0" :
                    return R.layout.mc_managecard_item;
                case  "layout/mc_usermsg_item_0" :
                    return R.layout.mc_usermsg_item;
                case  "layout/ac_pop_bank_list_0" :
                    return R.layout.ac_pop_bank_list;
                case  "layout/he_item_process_step_0" :
                    return R.layout.he_item_process_step;
                case  "layout/mc_home_bill_item_0" :
                    return R.layout.mc_home_bill_item;
                case  "layout/hd_comment_detail_load_morel_item_0" :
                    return R.layout.hd_comment_detail_load_morel_item;
                case  "layout/ec_bankwelfare_credit_0" :
                    return R.layout.ec_bankwelfare_credit;
                case  "layout/mc_repayment_marked_fragment_0" :
                    return R.layout.mc_repayment_marked_fragment;
                case  "layout/ec_hsk_main_banner_item_0" :
                    return R.layout.ec_hsk_main_banner_item;
                case  "layout/hd_note_detail_home_0" :
                    return R.layout.hd_note_detail_home;
                case  "layout/hp_user_msg_item_0" :
                    return R.layout.hp_user_msg_item;
                case  "layout/ec_lbsmap_activity_0" :
                    return R.layout.ec_lbsmap_activity;
                case  "layout/mc_createbill_activity_0" :
                    return R.layout.mc_createbill_activity;
                // ac_item_bank_card_advertisement2 and ac_item_bank_card_advertisement, a few
                // cases below, are separate keys. The digit sits before the "_0" suffix, so
                // "layout/ac_item_bank_card_advertisement2_0" can't collide with
                // "layout/ac_item_bank_card_advertisement_0". ac_item_bank_card, the last case in
                // the switch, is a third separate key. None of the three has a case in
                // getDataBinder.
                case  "layout/ac_item_bank_card_advertisement2_0" :
                    return R.layout.ac_item_bank_card_advertisement2;
                case  "layout/hd_edit_decorate_picture_frag_0" :
                    return R.layout.hd_edit_decorate_picture_frag;
                case  "layout/mc_my_card_activity_0" :
                    return R.layout.mc_my_card_activity;
                case  "layout/mc_payment_card_info_0" :
                    return R.layout.mc_payment_card_info;
                case  "layout/ac_item_bank_card_advertisement_0" :
                    return R.layout.ac_item_bank_card_advertisement;
                case  "layout/ac_applycard_temp_hotcard_0" :
                    return R.layout.ac_applycard_temp_hotcard;
                case  "layout/ac_bankentry_item_0" :
                    return R.layout.ac_bankentry_item;
                case  "layout/ec_search_result_item_fragment_0" :
                    return R.layout.ec_search_result_item_fragment;
                case  "layout/hd_perfect_diary_products_activity_0" :
                    return R.layout.hd_perfect_diary_products_activity;
                case  "layout/ec_bankprocess_fragment_0" :
                    return R.layout.ec_bankprocess_fragment;
                case  "layout/mc_card_bill_fragment_0" :
                    return R.layout.mc_card_bill_fragment;
                case  "layout/mc_card_majordomo_fragment_0" :
                    return R.layout.mc_card_majordomo_fragment;
                case  "layout/mc_card_bill_header_view_0" :
                    return R.layout.mc_card_bill_header_view;
                case  "layout/mc_card_majordomo_loan_item_0" :
                    return R.layout.mc_card_majordomo_loan_item;
                case  "layout/ac_applycard_one_fragment_0" :
                    return R.layout.ac_applycard_one_fragment;
                case  "layout/mc_card_detail_activity_0" :
                    return R.layout.mc_card_detail_activity;
                case  "layout/hd_search_tag_result_item_0" :
                    return R.layout.hd_search_tag_result_item;
                case  "layout/hd_dynamic_detail_content_item_0" :
                    return R.layout.hd_dynamic_detail_content_item;
                case  "layout/ac_home1_fragment_0" :
                    return R.layout.ac_home1_fragment;
                case  "layout/ec_bankserver_activity_0" :
                    return R.layout.ec_bankserver_activity;
                case  "layout/mc_payment_result_banner_item_0" :
                    return R.layout.mc_payment_result_banner_item;
                case  "layout/hd_dynamic_detail_img_list_item_0" :
                    return R.layout.hd_dynamic_detail_img_list_item;
                case  "layout/he_item_banner_0" :
                    return R.layout.he_item_banner;
                case  "layout/mc_cardlimit_detail_apply_type_0" :
                    return R.layout.mc_cardlimit_detail_apply_type;
                case  "layout/ac_bank_list_fragment_0" :
                    return R.layout.ac_bank_list_fragment;
                case  "layout/hd_new_diary_top_0" :
                    return R.layout.hd_new_diary_top;
                case  "layout/mc_temp_detail_apply_type_0" :
                    return R.layout.mc_temp_detail_apply_type;
                case  "layout/ac_list_text_dialog_0" :
                    return R.layout.ac_list_text_dialog;
                case  "layout/hd_full_diary_main_item_top_0" :
                    return R.layout.hd_full_diary_main_item_top;
                case  "layout/ac_chose_result_fail_header_0" :
                    return R.layout.ac_chose_result_fail_header;
                case  "layout/ac_item_card_description_0" :
                    return R.layout.ac_item_card_description;
                case  "layout/hd_share_home_activity_0" :
                    return R.layout.hd_share_home_activity;
                case  "layout/ac_chose_card_life_header_0" :
                    return R.layout.ac_chose_card_life_header;
                case  "layout/mc_otherbill_item_0" :
                    return R.layout.mc_otherbill_item;
                case  "layout/hd_decorate_user_home_no_pic_item_0" :
                    return R.layout.hd_decorate_user_home_no_pic_item;
                case  "layout/hd_decorategallery_activity_0" :
                    return R.layout.hd_decorategallery_activity;
                case  "layout/mc_activity_bill_skin_0" :
                    return R.layout.mc_activity_bill_skin;
                case  "layout/hp_personal_center_fragment_0" :
                    return R.layout.hp_personal_center_fragment;
                case  "layout/mc_home_rv_footer_0" :
                    return R.layout.mc_home_rv_footer;
                case  "layout/ht_house_loan_result_group_0" :
                    return R.layout.ht_house_loan_result_group;
                case  "layout/mc_card_majordomo_jingxuan_item_0" :
                    return R.layout.mc_card_majordomo_jingxuan_item;
                case  "layout/he_item_buy_process_head_0" :
                    return R.layout.he_item_buy_process_head;
                case  "layout/ec_calculate_stages_item_0" :
                    return R.layout.ec_calculate_stages_item;
                case  "layout/ec_bankcall_item_0" :
                    return R.layout.ec_bankcall_item;
                case  "layout/hh_item_title_0" :
                    return R.layout.hh_item_title;
                case  "layout/ec_opencardprocess_activity_0" :
                    return R.layout.ec_opencardprocess_activity;
                case  "layout/ec_bankserhall_activity_0" :
                    return R.layout.ec_bankserhall_activity;
                case  "layout/mc_accountbill_header_view_0" :
                    return R.layout.mc_accountbill_header_view;
                case  "layout/ec_god_rcy_item_0" :
                    return R.layout.ec_god_rcy_item;
                case  "layout/hd_classiccase_item_0" :
                    return R.layout.hd_classiccase_item;
                case  "layout/ht_house_loan_fragment_0" :
                    return R.layout.ht_house_loan_fragment;
                case  "layout/hh_item_ad_0" :
                    return R.layout.hh_item_ad;
                case  "layout/ec_search_result_credit_item_0" :
                    return R.layout.ec_search_result_credit_item;
                case  "layout/ec_bankwelfare_favor_item_0" :
                    return R.layout.ec_bankwelfare_favor_item;
                case  "layout/ec_hsk_main_loan_item_0" :
                    return R.layout.ec_hsk_main_loan_item;
                case  "layout/hd_decorate_user_add_diary_item_0" :
                    return R.layout.hd_decorate_user_add_diary_item;
                case  "layout/ac_applycard_entry_item_0" :
                    return R.layout.ac_applycard_entry_item;
                case  "layout/ac_applycard_typethree_item_0" :
                    return R.layout.ac_applycard_typethree_item;
                case  "layout/ht_single_toolbar_0" :
                    return R.layout.ht_single_toolbar;
                case  "layout/hd_share_home_function_item_0" :
                    return R.layout.hd_share_home_function_item;
                case  "layout/ac_chosecard_pass_activity_0" :
                    return R.layout.ac_chosecard_pass_activity;
                case  "layout/ht_activity_show_perpay_rate_0" :
                    return R.layout.ht_activity_show_perpay_rate;
                case  "layout/hh_house_home_fragment_0" :
                    return R.layout.hh_house_home_fragment;
                case  "layout/mc_repayrecords_fragment_0" :
                    return R.layout.mc_repayrecords_fragment;
                case  "layout/ac_item_card_notice_0" :
                    return R.layout.ac_item_card_notice;
                case  "layout/hd_full_diary_head_img_0" :
                    return R.layout.hd_full_diary_head_img;
                case  "layout/ac_applycard_two_fragment_0" :
                    return R.layout.ac_applycard_two_fragment;
                case  "layout/ac_applycard_theme2_item_0" :
                    return R.layout.ac_applycard_theme2_item;
                case  "layout/hd_share_home_type_dialog_0" :
                    return R.layout.hd_share_home_type_dialog;
                case  "layout/hd_image_detail_item_0" :
                    return R.layout.hd_image_detail_item;
                case  "layout/ht_item_house_qualification_0" :
                    return R.layout.ht_item_house_qualification;
                case  "layout/mc_home_bill_import_item_0" :
                    return R.layout.mc_home_bill_import_item;
                case  "layout/hd_search_history_item_0" :
                    return R.layout.hd_search_history_item;
                case  "layout/ac_chose_card_header_0" :
                    return R.layout.ac_chose_card_header;
                case  "layout/hp_collection_dynamic_item_0" :
                    return R.layout.hp_collection_dynamic_item;
                case  "layout/mc_hsk_home_fragment_0" :
                    return R.layout.mc_hsk_home_fragment;
                case  "layout/mc_search_bank_rv_item_0" :
                    return R.layout.mc_search_bank_rv_item;
                case  "layout/he_house_buy_process_fragment_0" :
                    return R.layout.he_house_buy_process_fragment;
                case  "layout/hd_decorate_user_home_fragment_0" :
                    return R.layout.hd_decorate_user_home_fragment;
                case  "layout/hp_collection_fragment_0" :
                    return R.layout.hp_collection_fragment;
                case  "layout/mc_managecard_fragment_0" :
                    return R.layout.mc_managecard_fragment;
                case  "layout/mc_addbill_type_item_0" :
                    return R.layout.mc_addbill_type_item;
                case  "layout/ec_bankserver_item_0" :
                    return R.layout.ec_bankserver_item;
                case  "layout/ht_house_loan_result_child_0" :
                    return R.layout.ht_house_loan_result_child;
                case  "layout/hd_full_diary_head_0" :
                    return R.layout.hd_full_diary_head;
                // Four tags differ only in the last digit of the name, hh_item_type1 to
                // hh_item_type4, and each returns its own id. getDataBinder has a case for
                // hh_item_type3 alone. For the other three tags, getLayoutId returns an id, and
                // getDataBinder hands back null for it from its default branch.
                case  "layout/hh_item_type1_0" :
                    return R.layout.hh_item_type1;
                case  "layout/hh_item_type2_0" :
                    return R.layout.hh_item_type2;
                case  "layout/hh_item_type3_0" :
                    return R.layout.hh_item_type3;
                case  "layout/hh_item_type4_0" :
                    return R.layout.hh_item_type4;
                case  "layout/hd_adapter_newdiary_display_item_0" :
                    return R.layout.hd_adapter_newdiary_display_item;
                case  "layout/hd_mananger_activity_0" :
                    return R.layout.hd_mananger_activity;
                case  "layout/hd_publish_new_diary_activity_0" :
                    return R.layout.hd_publish_new_diary_activity;
                case  "layout/hd_classiccase_filter_pop_0" :
                    return R.layout.hd_classiccase_filter_pop;
                case  "layout/ec_usercenter_samplethree_fragment_0" :
                    return R.layout.ec_usercenter_samplethree_fragment;
                case  "layout/ht_new_show_rate_item_0" :
                    return R.layout.ht_new_show_rate_item;
                case  "layout/hp_usercenter_msg_item_0" :
                    return R.layout.hp_usercenter_msg_item;
                case  "layout/hd_dynamic_image_detail_activity_0" :
                    return R.layout.hd_dynamic_image_detail_activity;
                case  "layout/mc_accountbill_detail_activity_0" :
                    return R.layout.mc_accountbill_detail_activity;
                case  "layout/ht_fit_wallpaper_layout_0" :
                    return R.layout.ht_fit_wallpaper_layout;
                case  "layout/hd_share_home_banner_item_0" :
                    return R.layout.hd_share_home_banner_item;
                case  "layout/ec_bankwelfare_credit_item_0" :
                    return R.layout.ec_bankwelfare_credit_item;
                case  "layout/ec_bankserver_func_item_0" :
                    return R.layout.ec_bankserver_func_item;
                case  "layout/mc_bankservice_tool_item_0" :
                    return R.layout.mc_bankservice_tool_item;
                case  "layout/ht_item_question_qualification_0" :
                    return R.layout.ht_item_question_qualification;
                case  "layout/hh_item_function_0" :
                    return R.layout.hh_item_function;
                case  "layout/mc_add_loanbill_item_0" :
                    return R.layout.mc_add_loanbill_item;
                case  "layout/ec_home_xiaoyu_ad_item1_0" :
                    return R.layout.ec_home_xiaoyu_ad_item1;
                case  "layout/ec_home_xiaoyu_ad_item2_0" :
                    return R.layout.ec_home_xiaoyu_ad_item2;
                case  "layout/he_item_decoration_process_0" :
                    return R.layout.he_item_decoration_process;
                case  "layout/hd_hot_pic_home_item_0" :
                    return R.layout.hd_hot_pic_home_item;
                case  "layout/mc_card_majordomo_quick_item_0" :
                    return R.layout.mc_card_majordomo_quick_item;
                case  "layout/ac_applycard_bankentry_item_0" :
                    return R.layout.ac_applycard_bankentry_item;
                case  "layout/ac_applycard_collection_item_0" :
                    return R.layout.ac_applycard_collection_item;
                case  "layout/ec_favorable_loadmore_footer_0" :
                    return R.layout.ec_favorable_loadmore_footer;
                case  "layout/mc_home_rv_empty_0" :
                    return R.layout.mc_home_rv_empty;
                case  "layout/hd_dynamic_image_detail_item_0" :
                    return R.layout.hd_dynamic_image_detail_item;
                case  "layout/hd_share_home_house_type_dialog_0" :
                    return R.layout.hd_share_home_house_type_dialog;
                case  "layout/mc_repayment_now_fragment_0" :
                    return R.layout.mc_repayment_now_fragment;
                case  "layout/mc_bill_analysis_activity_0" :
                    return R.layout.mc_bill_analysis_activity;
                // The id is read from com.jalvira.anbcm.R, the same as for anbui_toolbar.
                case  "layout/anbui_loadmore_footer_0" :
                    return com.jalvira.anbcm.R.layout.anbui_loadmore_footer;
                case  "layout/mc_my_card_add_activity_0" :
                    return R.layout.mc_my_card_add_activity;
                case  "layout/ec_bank_addr_item_0" :
                    return R.layout.ec_bank_addr_item;
                case  "layout/hd_decorate_article_item_0" :
                    return R.layout.hd_decorate_article_item;
                case  "layout/hd_search_tags_item_0" :
                    return R.layout.hd_search_tags_item;
                case  "layout/he_house_decoration_0" :
                    return R.layout.he_house_decoration;
                case  "layout/ec_opencard_exclusive_item_0" :
                    return R.layout.ec_opencard_exclusive_item;
                case  "layout/ec_home_search_favorable_item_0" :
                    return R.layout.ec_home_search_favorable_item;
                case  "layout/hd_strategy_home_item_0" :
                    return R.layout.hd_strategy_home_item;
                case  "layout/hd_galleryfiltrate_result_activity_0" :
                    return R.layout.hd_galleryfiltrate_result_activity;
                case  "layout/hd_full_decorate_diary_activity_0" :
                    return R.layout.hd_full_decorate_diary_activity;
                // "layout/hh_loadstatus_0" and "layout/anbui_loadstatus_0" are separate keys that
                // return ids from different R classes. Only anbui_loadstatus has a case in
                // getDataBinder, built with AnbuiLoadstatusBinding. A root tagged for
                // hh_loadstatus gets an id here and a null binding there.
                case  "layout/hh_loadstatus_0" :
                    return R.layout.hh_loadstatus;
                case  "layout/ec_calculate_stages_activity_0" :
                    return R.layout.ec_calculate_stages_activity;
                case  "layout/ht_fragment_fitment_0" :
                    return R.layout.ht_fragment_fitment;
                case  "layout/ac_applycard_banner_item_0" :
                    return R.layout.ac_applycard_banner_item;
                case  "layout/ht_fit_floor_layout_0" :
                    return R.layout.ht_fit_floor_layout;
                case  "layout/mc_add_lifebill_item_0" :
                    return R.layout.mc_add_lifebill_item;
                case  "layout/hp_about_activity_0" :
                    return R.layout.hp_about_activity;
                case  "layout/mc_card_statement_ex_child_group_0" :
                    return R.layout.mc_card_statement_ex_child_group;
                case  "layout/hd_decorate_article_process_activity_0" :
                    return R.layout.hd_decorate_article_process_activity;
                case  "layout/ac_applycard_fragment_0" :
                    return R.layout.ac_applycard_fragment;
                case  "layout/anbcm_imgverify_dialog_0" :
                    return R.layout.anbcm_imgverify_dialog;
                case  "layout/hd_gallery_search_activity_0" :
                    return R.layout.hd_gallery_search_activity;
                case  "layout/ec_search_result_loan_item_0" :
                    return R.layout.ec_search_result_loan_item;
                case  "layout/mc_payment_hint_dialog_0" :
                    return R.layout.mc_payment_hint_dialog;
                case  "layout/hd_share_home_fragment_0" :
                    return R.layout.hd_share_home_fragment;
                case  "layout/hd_house_type_item_0" :
                    return R.layout.hd_house_type_item;
                case  "layout/mc_import_banklist_activity_0" :
                    return R.layout.mc_import_banklist_activity;
                case  "layout/hd_decorategallery_fragment_0" :
                    return R.layout.hd_decorategallery_fragment;
                case  "layout/ac_chosecard_result_activity_0" :
                    return R.layout.ac_chosecard_result_activity;
                case  "layout/ht_years_pop_0" :
                    return R.layout.ht_years_pop;
                case  "layout/mc_card_statement_fragment_0" :
                    return R.layout.mc_card_statement_fragment;
                case  "layout/ac_applycard_temp_entry_item_0" :
                    return R.layout.ac_applycard_temp_entry_item;
                case  "layout/hd_selected_and_crop_picture_0" :
                    return R.layout.hd_selected_and_crop_picture;
                case  "layout/mc_card_limit_process_activity_0" :
                    return R.layout.mc_card_limit_process_activity;
                case  "layout/ac_applycard_three_fragment_0" :
                    return R.layout.ac_applycard_three_fragment;
                case  "layout/ht_activity_show_tax_0" :
                    return R.layout.ht_activity_show_tax;
                case  "layout/ec_bankserhall_fragment_0" :
                    return R.layout.ec_bankserhall_fragment;
                case  "layout/ec_unionpay_area_activity_0" :
                    return R.layout.ec_unionpay_area_activity;
                case  "layout/ec_gonglv_rcy_item_0" :
                    return R.layout.ec_gonglv_rcy_item;
                case  "layout/ac_chose_content_item_0" :
                    return R.layout.ac_chose_content_item;
                // The id is read from com.jalvira.anbcm.R, the same as for anbui_toolbar and
                // anbui_loadmore_footer.
                case  "layout/anbui_loadstatus_0" :
                    return com.jalvira.anbcm.R.layout.anbui_loadstatus;
                case  "layout/he_item_buy_process_article_title_0" :
                    return R.layout.he_item_buy_process_article_title;
                case  "layout/ht_activity_result_qualifivation_0" :
                    return R.layout.ht_activity_result_qualifivation;
                case  "layout/hd_decorate_article_activity_0" :
                    return R.layout.hd_decorate_article_activity;
                case  "layout/ht_activity_houseprepay_result_0" :
                    return R.layout.ht_activity_houseprepay_result;
                case  "layout/hd_banner_ad_0" :
                    return R.layout.hd_banner_ad;
                case  "layout/ec_usercenter_sampleforth_fragment_0" :
                    return R.layout.ec_usercenter_sampleforth_fragment;
                case  "layout/ec_notice_text_item_0" :
                    return R.layout.ec_notice_text_item;
                case  "layout/mc_my_card_rv_item_0" :
                    return R.layout.mc_my_card_rv_item;
                case  "layout/ht_activity_tax_result_0" :
                    return R.layout.ht_activity_tax_result;
                case  "layout/hd_share_home_banner_0" :
                    return R.layout.hd_share_home_banner;
                case  "layout/ec_detail_record_list_item_0" :
                    return R.layout.ec_detail_record_list_item;
                case  "layout/mc_weichart_payment_activity_0" :
                    return R.layout.mc_weichart_payment_activity;
                case  "layout/mc_result_limit_activity_0" :
                    return R.layout.mc_result_limit_activity;
                case  "layout/ac_item_card_detail_img_0" :
                    return R.layout.ac_item_card_detail_img;
                case  "layout/ec_search_result_pro_title_item_0" :
                    return R.layout.ec_search_result_pro_title_item;
                case  "layout/ht_result_item_0" :
                    return R.layout.ht_result_item;
                case  "layout/hd_comment_detail_header_item_0" :
                    return R.layout.hd_comment_detail_header_item;
                case  "layout/ec_hsk_main_usecard_item_0" :
                    return R.layout.ec_hsk_main_usecard_item;
                // Three tags end in loadmore_footer: ec_favorable_loadmore_footer,
                // anbui_loadmore_footer and this one. Each is its own key with its own id. Of the
                // three, only anbui_loadmore_footer has a case in getDataBinder. This footer's id
                // and ec_favorable_loadmore_footer's both reach that method's default branch.
                case  "layout/ec_loadmore_footer_0" :
                    return R.layout.ec_loadmore_footer;
                case  "layout/mc_majordomo_banner_item_0" :
                    return R.layout.mc_majordomo_banner_item;
                case  "layout/hp_item_collection_article_0" :
                    return R.layout.hp_item_collection_article;
                case  "layout/anbcm_register_reset_activity_0" :
                    return R.layout.anbcm_register_reset_activity;
                case  "layout/ac_applycard_activity_item_0" :
                    return R.layout.ac_applycard_activity_item;
                case  "layout/mc_home_bill_ad_loan_item_0" :
                    return R.layout.mc_home_bill_ad_loan_item;
                case  "layout/hh_item_news_0" :
                    return R.layout.hh_item_news;
                case  "layout/mc_card_statement_ex_child_child_0" :
                    return R.layout.mc_card_statement_ex_child_child;
                case  "layout/mc_cardlimitmain_activity_0" :
                    return R.layout.mc_cardlimitmain_activity;
                case  "layout/ec_ocactivateway_fragment_0" :
                    return R.layout.ec_ocactivateway_fragment;
                case  "layout/ec_hsk_main_enter_item_0" :
                    return R.layout.ec_hsk_main_enter_item;
                case  "layout/ht_activity_show_ershou_0" :
                    return R.layout.ht_activity_show_ershou;
                case  "layout/hd_dynamic_detail_activity_0" :
                    return R.layout.hd_dynamic_detail_activity;
                case  "layout/ec_home_search_strategy_item_0" :
                    return R.layout.ec_home_search_strategy_item;
                case  "layout/ec_notice_activity_0" :
                    return R.layout.ec_notice_activity;
                case  "layout/ac_item_bank_card_0" :
                    return R.layout.ac_item_bank_card;
            }
            // Reached for any non-null tag with no matching key, for example "layout/unknown_0" or
            // a tag that app code set on a view for its own purposes. The switch has no default
            // label, so every miss arrives here. Returning 0 rather than throwing lets callers
            // check the result and go on. getDataBinder, given 0, also falls to its default branch
            // and returns null.
            return 0;
        }

    /**
     * Creates the binding class of a layout for its inflated root view. The root must still carry
     * the tag "layout/<name>_0" that the layout file gives it; a root with another tag is refused.
     * A layout with no case here has no binding class and gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The root's tag is read once and compared in whichever case the id selects. getTag
        // returns Object, so each comparison is written as literal.equals(tag). A null tag, or a
        // tag of another type such as an Integer, simply fails the check instead of throwing
        // NullPointerException or ClassCastException. Control then goes on to the
        // IllegalArgumentException at the end of the method.
        final Object tag = view.getTag();
        // The id picks the case, and the tag only confirms it. So a view inflated from one layout
        // but passed with another layout's id is refused rather than wrapped in the wrong binding
        // class. Example: layoutId R.layout.ht_result_item with a root tagged
        // "layout/ht_item_text_0" enters the ht_result_item case, fails its equals test, breaks
        // and throws, even though ht_item_text has a binding of its own. Case labels in an int
        // switch must be constants, and the app's R.layout fields serve as those constants.
        switch (layoutId) {
            // Each case follows the same three steps. It matches the id, compares the tag with the
            // one string that layout's root carries, and then either returns a new binding over
            // view or breaks. Each binding class is constructed from bindingComponent and the root
            // view. Here that class is HdCommentDetailActivityBinding from the housedecorate
            // databinding package. Every call builds a new object; this method caches nothing.
            case R.layout.hd_comment_detail_activity:
                if ("layout/hd_comment_detail_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdCommentDetailActivityBinding(bindingComponent, view);
                }
                // Breaking out of a case, rather than returning null, is what sends a tag mismatch
                // to the throw at the end of the method. Only the default branch returns null. So
                // null means "this id has no binding here", and an exception means "this id is
                // known but the view does not carry its tag". A new case must keep this break, or
                // a mismatched view would fall into the next case's tag test.
                break;
            case R.layout.hd_comment_detail_header_item:
                if ("layout/hd_comment_detail_header_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdCommentDetailHeaderItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_comment_detail_load_morel_item:
                if ("layout/hd_comment_detail_load_morel_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdCommentDetailLoadMorelItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_dynamic_detail_comment_item:
                if ("layout/hd_dynamic_detail_comment_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDynamicDetailCommentItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_dynamic_detail_activity:
                if ("layout/hd_dynamic_detail_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDynamicDetailActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_dynamic_detail_img_list_item:
                if ("layout/hd_dynamic_detail_img_list_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDynamicDetailImgListItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_dynamic_detail_content_item:
                if ("layout/hd_dynamic_detail_content_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDynamicDetailContentItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_user_dynamic_activity:
                if ("layout/hd_user_dynamic_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdUserDynamicActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_share_home_dynamic_item:
                if ("layout/hd_share_home_dynamic_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdShareHomeDynamicItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_article_process_activity:
                if ("layout/hd_decorate_article_process_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateArticleProcessActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_article_process_fragment:
                if ("layout/hd_decorate_article_process_fragment_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateArticleProcessFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_article_item:
                if ("layout/hd_decorate_article_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateArticleItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_article_activity:
                if ("layout/hd_decorate_article_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateArticleActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_article_top_type:
                if ("layout/hd_decorate_article_top_type_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateArticleTopTypeBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_article_top_type_item:
                if ("layout/hd_decorate_article_top_type_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateArticleTopTypeItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_user_center_activity:
                if ("layout/hd_decorate_user_center_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateUserCenterActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_user_diary_item:
                if ("layout/hd_decorate_user_diary_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateUserDiaryItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorate_user_pic_item:
                if ("layout/hd_decorate_user_pic_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorateUserPicItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_full_decorate_diary_activity:
                if ("layout/hd_full_decorate_diary_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdFullDecorateDiaryActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_full_diary_head:
                if ("layout/hd_full_diary_head_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdFullDiaryHeadBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_full_diary_choose_item:
                if ("layout/hd_full_diary_choose_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdFullDiaryChooseItemBinding(bindingComponent, view);
                }
                break;
            // The case label reads the id from the app's R, like the cases around it. The binding
            // class, AnbuiToolbarBinding, comes from the anbui databinding package. The two anbui
            // cases after this one follow the same pattern. The tag literal
            // "layout/anbui_toolbar_0" is the same string getLayoutId uses as its key.
            case R.layout.anbui_toolbar:
                if ("layout/anbui_toolbar_0".equals(tag)) {
                    return new com.jalvira.anbui.databinding.AnbuiToolbarBinding(bindingComponent, view);
                }
                break;
            case R.layout.anbui_loadmore_footer:
                if ("layout/anbui_loadmore_footer_0".equals(tag)) {
                    return new com.jalvira.anbui.databinding.AnbuiLoadmoreFooterBinding(bindingComponent, view);
                }
                break;
            case R.layout.anbui_loadstatus:
                if ("layout/anbui_loadstatus_0".equals(tag)) {
                    return new com.jalvira.anbui.databinding.AnbuiLoadstatusBinding(bindingComponent, view);
                }
                break;
            // From here the cases use binding classes from the managecard databinding package.
            // Which package a case draws on has no effect on matching: the case is chosen by id
            // alone and confirmed by tag. Trace: id R.layout.mc_my_card_activity with a root
            // tagged "layout/mc_my_card_activity_0" returns a new McMyCardActivityBinding. The
            // same id with a root tagged "layout/mc_my_card_rv_item_0" throws.
            case R.layout.mc_my_card_activity:
                if ("layout/mc_my_card_activity_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McMyCardActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_my_card_rv_item:
                if ("layout/mc_my_card_rv_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McMyCardRvItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_search_banklist_activity:
                if ("layout/mc_search_banklist_activity_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McSearchBanklistActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_search_bank_rv_item:
                if ("layout/mc_search_bank_rv_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McSearchBankRvItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_temp_uplimit_banklist_activity:
                if ("layout/mc_temp_uplimit_banklist_activity_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McTempUplimitBanklistActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_temp_uplimit_banklist_item:
                if ("layout/mc_temp_uplimit_banklist_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McTempUplimitBanklistItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_temp_uplimit_activtiy:
                if ("layout/mc_temp_uplimit_activtiy_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McTempUplimitActivtiyBinding(bindingComponent, view);
                }
                break;
            // getLayoutId also maps mc_card_bill_header_view and mc_card_statement_ex_child_group,
            // whose names sit close to this one's, but neither has a case here. Ids for those two
            // fall to default and return null. Only this fragment and mc_card_statement_fragment,
            // a few cases below, are bound in this stretch.
            case R.layout.mc_card_bill_fragment:
                if ("layout/mc_card_bill_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McCardBillFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_card_statement_fragment:
                if ("layout/mc_card_statement_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McCardStatementFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_bill_state_header:
                if ("layout/mc_bill_state_header_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McBillStateHeaderBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_accountbill_detail_fragment:
                if ("layout/mc_accountbill_detail_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McAccountbillDetailFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_billdetail_fragment:
                if ("layout/mc_billdetail_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McBilldetailFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_repayrecords_fragment:
                if ("layout/mc_repayrecords_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McRepayrecordsFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_otherbilldetail_fragment:
                if ("layout/mc_otherbilldetail_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McOtherbilldetailFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_otherbill_item:
                if ("layout/mc_otherbill_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McOtherbillItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_bank_server_fragment:
                if ("layout/mc_bank_server_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McBankServerFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_bankservice_phonemsg_item:
                if ("layout/mc_bankservice_phonemsg_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McBankservicePhonemsgItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_repayment_now_fragment:
                if ("layout/mc_repayment_now_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McRepaymentNowFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_repayment_marked_fragment:
                if ("layout/mc_repayment_marked_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McRepaymentMarkedFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_card_majordomo_fragment:
                if ("layout/mc_card_majordomo_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McCardMajordomoFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_managecard_fragment:
                if ("layout/mc_managecard_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McManagecardFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_managecard_content:
                if ("layout/mc_managecard_content_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McManagecardContentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_managecard_header:
                if ("layout/mc_managecard_header_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McManagecardHeaderBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_card_majordomo_quick_item:
                if ("layout/mc_card_majordomo_quick_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McCardMajordomoQuickItemBinding(bindingComponent, view);
                }
                break;
            // anbcm_register_reset_activity is the only anbcm_ layout with a case in this switch,
            // and its binding comes from the anbcm databinding package. anbcm_login_activity,
            // anbcm_changepwd_activity and the three anbcm_ dialogs that getLayoutId maps all
            // reach default and return null.
            case R.layout.anbcm_register_reset_activity:
                if ("layout/anbcm_register_reset_activity_0".equals(tag)) {
                    return new com.jalvira.anbcm.databinding.AnbcmRegisterResetActivityBinding(bindingComponent, view);
                }
                break;
            // From here the binding classes come from the housemodule databinding package. This
            // stretch mixes he_, hp_, hh_ and one hd_ layout. The layout prefix does not decide
            // the package; each case names its class in full. Moving a binding class to another
            // package means editing its case here, since nothing derives the class from the layout
            // name.
            case R.layout.he_item_buy_house_qualifications:
                if ("layout/he_item_buy_house_qualifications_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeItemBuyHouseQualificationsBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_item_buy_process_article_title:
                if ("layout/he_item_buy_process_article_title_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeItemBuyProcessArticleTitleBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_collection_dynamic_item:
                if ("layout/hp_collection_dynamic_item_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpCollectionDynamicItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_collection_post_item:
                if ("layout/hp_collection_post_item_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpCollectionPostItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_setting_activity:
                if ("layout/hp_setting_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpSettingActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_personal_center_fragment:
                if ("layout/hp_personal_center_fragment_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpPersonalCenterFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_user_msg_activity:
                if ("layout/hp_user_msg_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpUserMsgActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_usercenter_msg_item:
                if ("layout/hp_usercenter_msg_item_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpUsercenterMsgItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_user_msg_comment_activity:
                if ("layout/hp_user_msg_comment_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpUserMsgCommentActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_user_msg_item:
                if ("layout/hp_user_msg_item_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpUserMsgItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_user_likes_item:
                if ("layout/hp_user_likes_item_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpUserLikesItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_base_pull_activity:
                if ("layout/hp_base_pull_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpBasePullActivityBinding(bindingComponent, view);
                }
                break;
            // This hd_ layout is bound through the housemodule package, while the other hd_ cases
            // use housedecorate. A maintainer looking for this binding by prefix would look in the
            // wrong package. The class named on the line below is the one that gets built.
            case R.layout.hd_community_user_center_comment_item:
                if ("layout/hd_community_user_center_comment_item_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HdCommunityUserCenterCommentItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_collection_activity:
                if ("layout/hp_collection_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpCollectionActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_collection_fragment:
                if ("layout/hp_collection_fragment_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpCollectionFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_item_collection_article:
                if ("layout/hp_item_collection_article_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpItemCollectionArticleBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_classiccase_item:
                if ("layout/hp_classiccase_item_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpClassiccaseItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_about_activity:
                if ("layout/hp_about_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpAboutActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_logout_activity:
                if ("layout/hp_logout_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpLogoutActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hh_house_home_fragment:
                if ("layout/hh_house_home_fragment_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HhHouseHomeFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.hp_item_tool:
                if ("layout/hp_item_tool_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HpItemToolBinding(bindingComponent, view);
                }
                break;
            // Of hh_item_type1 to hh_item_type4, only type3 has a case. An id for any of the other
            // three reaches default and yields null without the tag being read. So if one of those
            // roots carries a wrong tag, this method does not detect it.
            case R.layout.hh_item_type3:
                if ("layout/hh_item_type3_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HhItemType3Binding(bindingComponent, view);
                }
                break;
            case R.layout.hh_item_ad:
                if ("layout/hh_item_ad_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HhItemAdBinding(bindingComponent, view);
                }
                break;
            case R.layout.hh_item_title:
                if ("layout/hh_item_title_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HhItemTitleBinding(bindingComponent, view);
                }
                break;
            case R.layout.hh_item_divider:
                if ("layout/hh_item_divider_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HhItemDividerBinding(bindingComponent, view);
                }
                break;
            case R.layout.hh_item_news:
                if ("layout/hh_item_news_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HhItemNewsBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_house_encyclopedia_fragment:
                if ("layout/he_house_encyclopedia_fragment_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeHouseEncyclopediaFragmentBinding(bindingComponent, view);
                }
                break;
            // he_item_buy_process is bound here. he_item_hot_article, he_item_banner and
            // he_buy_process_toolbar, which getLayoutId also maps, have no case and reach default.
            // The he_ cases that do exist are spread through this housemodule stretch, and the
            // order doesn't matter.
            case R.layout.he_item_buy_process:
                if ("layout/he_item_buy_process_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeItemBuyProcessBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_house_decoration:
                if ("layout/he_house_decoration_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeHouseDecorationBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_item_decoration_process:
                if ("layout/he_item_decoration_process_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeItemDecorationProcessBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_item_city:
                if ("layout/he_item_city_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeItemCityBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_all_hpr_city_activity:
                if ("layout/he_all_hpr_city_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeAllHprCityActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_house_buy_process_activity:
                if ("layout/he_house_buy_process_activity_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeHouseBuyProcessActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_house_buy_process_fragment:
                if ("layout/he_house_buy_process_fragment_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeHouseBuyProcessFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_item_process_step:
                if ("layout/he_item_process_step_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeItemProcessStepBinding(bindingComponent, view);
                }
                break;
            case R.layout.he_item_buy_process_head:
                if ("layout/he_item_buy_process_head_0".equals(tag)) {
                    return new com.jalvira.housemodule.databinding.HeItemBuyProcessHeadBinding(bindingComponent, view);
                }
                break;
            // The cases from here through fragment_house_ability build classes from the
            // housetoolmodule databinding package. For "layout/ht_years_pop_0", getLayoutId
            // returns R.layout.ht_years_pop. Passing that id with the same root here returns a new
            // HtYearsPopBinding. The two methods agree only because both spell the same tag.
            case R.layout.ht_activity_houseprepay_result:
                if ("layout/ht_activity_houseprepay_result_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtActivityHouseprepayResultBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_business_loan_layout:
                if ("layout/ht_business_loan_layout_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtBusinessLoanLayoutBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_fit_floor_layout:
                if ("layout/ht_fit_floor_layout_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtFitFloorLayoutBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_fit_wallpaper_layout:
                if ("layout/ht_fit_wallpaper_layout_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtFitWallpaperLayoutBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_fit_window_layout:
                if ("layout/ht_fit_window_layout_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtFitWindowLayoutBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_fragment_vp_layout:
                if ("layout/ht_fragment_vp_layout_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtFragmentVpLayoutBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_house_loan_fragment:
                if ("layout/ht_house_loan_fragment_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtHouseLoanFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_house_loan_history_item:
                if ("layout/ht_house_loan_history_item_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtHouseLoanHistoryItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_house_loan_result_activity:
                if ("layout/ht_house_loan_result_activity_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtHouseLoanResultActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_house_loan_result_child:
                if ("layout/ht_house_loan_result_child_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtHouseLoanResultChildBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_house_loan_result_group:
                if ("layout/ht_house_loan_result_group_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtHouseLoanResultGroupBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_house_prepay_fragment:
                if ("layout/ht_house_prepay_fragment_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtHousePrepayFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_mix_loan_layout:
                if ("layout/ht_mix_loan_layout_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtMixLoanLayoutBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_new_show_rate_item:
                if ("layout/ht_new_show_rate_item_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtNewShowRateItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_provident_loan_layout:
                if ("layout/ht_provident_loan_layout_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtProvidentLoanLayoutBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_rate_custom_percent_pop:
                if ("layout/ht_rate_custom_percent_pop_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtRateCustomPercentPopBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_rate_custom_pop:
                if ("layout/ht_rate_custom_pop_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtRateCustomPopBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_rate_edit_item:
                if ("layout/ht_rate_edit_item_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtRateEditItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_rate_years_pop:
                if ("layout/ht_rate_years_pop_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtRateYearsPopBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_result_item:
                if ("layout/ht_result_item_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtResultItemBinding(bindingComponent, view);
                }
                break;
            // ht_single_tool_activity is bound here. ht_single_toolbar, a separate key in
            // getLayoutId, has no case, so that layout's id yields null from default. The two
            // names share a stem but are unrelated to the switch, which compares ids only.
            case R.layout.ht_single_tool_activity:
                if ("layout/ht_single_tool_activity_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtSingleToolActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_years_pop:
                if ("layout/ht_years_pop_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtYearsPopBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_rate_year_item:
                if ("layout/ht_rate_year_item_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtRateYearItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_item_text:
                if ("layout/ht_item_text_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtItemTextBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_item_house_qualification:
                if ("layout/ht_item_house_qualification_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtItemHouseQualificationBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_item_question_qualification:
                if ("layout/ht_item_question_qualification_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtItemQuestionQualificationBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_fragment_house_qualification:
                if ("layout/ht_fragment_house_qualification_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtFragmentHouseQualificationBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_fragment_question:
                if ("layout/ht_fragment_question_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtFragmentQuestionBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_activity_result_qualifivation:
                if ("layout/ht_activity_result_qualifivation_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtActivityResultQualifivationBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_activity_show_perpay_rate:
                if ("layout/ht_activity_show_perpay_rate_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtActivityShowPerpayRateBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_activity_show_tax:
                if ("layout/ht_activity_show_tax_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtActivityShowTaxBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_activity_show_ershou:
                if ("layout/ht_activity_show_ershou_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtActivityShowErshouBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_activity_fix_result:
                if ("layout/ht_activity_fix_result_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtActivityFixResultBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_activity_tax_result:
                if ("layout/ht_activity_tax_result_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtActivityTaxResultBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_fragment_fitment:
                if ("layout/ht_fragment_fitment_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtFragmentFitmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_fragment_tax:
                if ("layout/ht_fragment_tax_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtFragmentTaxBinding(bindingComponent, view);
                }
                break;
            case R.layout.ht_house_loan_history_activity:
                if ("layout/ht_house_loan_history_activity_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.HtHouseLoanHistoryActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.fragment_house_ability:
                if ("layout/fragment_house_ability_0".equals(tag)) {
                    return new com.jalvira.housetoolmodule.databinding.FragmentHouseAbilityBinding(bindingComponent, view);
                }
                break;
            // The managecard package appears again after the housetoolmodule cases. Case order in
            // an int switch doesn't matter: each id appears once as a label and is matched
            // directly, so cases for one package need not be grouped. A duplicate label, for
            // example by adding mc_home_rv_header a second time, would stop the class from
            // compiling.
            case R.layout.mc_hsk_home_fragment:
                if ("layout/mc_hsk_home_fragment_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McHskHomeFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_home_rv_header:
                if ("layout/mc_home_rv_header_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McHomeRvHeaderBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_home_rv_footer:
                if ("layout/mc_home_rv_footer_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McHomeRvFooterBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_home_bill_item:
                if ("layout/mc_home_bill_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McHomeBillItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_home_bill_import_item:
                if ("layout/mc_home_bill_import_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McHomeBillImportItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_home_bill_ad_loan_item:
                if ("layout/mc_home_bill_ad_loan_item_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McHomeBillAdLoanItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_home_rv_import_btn:
                if ("layout/mc_home_rv_import_btn_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McHomeRvImportBtnBinding(bindingComponent, view);
                }
                break;
            case R.layout.mc_home_rv_empty:
                if ("layout/mc_home_rv_empty_0".equals(tag)) {
                    return new com.jalvira.managecard.databinding.McHomeRvEmptyBinding(bindingComponent, view);
                }
                break;
            // housedecorate bindings start again here and run to the end of the switch. Together
            // with the block at the top, they cover the hd_ layouts that have binding classes.
            // Layouts such as hd_classic_home and hd_strategy_home are mapped by getLayoutId but
            // have no case in either block, so their ids return null.
            case R.layout.hd_classiccase_activity:
                if ("layout/hd_classiccase_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdClassiccaseActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_classiccase_item:
                if ("layout/hd_classiccase_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdClassiccaseItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_choose_add_diary_item:
                if ("layout/hd_choose_add_diary_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdChooseAddDiaryItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_classic_filter_rc_item:
                if ("layout/hd_classic_filter_rc_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdClassicFilterRcItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_gallery_search_activity:
                if ("layout/hd_gallery_search_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdGallerySearchActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_gallery_search_start_fragment:
                if ("layout/hd_gallery_search_start_fragment_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdGallerySearchStartFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_search_history_item:
                if ("layout/hd_search_history_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdSearchHistoryItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorategallery_fragment:
                if ("layout/hd_decorategallery_fragment_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorategalleryFragmentBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_decorategallery_item:
                if ("layout/hd_decorategallery_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDecorategalleryItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_galleryfiltrate_dialog:
                if ("layout/hd_galleryfiltrate_dialog_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdGalleryfiltrateDialogBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_search_tags_item:
                if ("layout/hd_search_tags_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdSearchTagsItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_image_detail_activity:
                if ("layout/hd_image_detail_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdImageDetailActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_image_detail_item:
                if ("layout/hd_image_detail_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdImageDetailItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_dynamic_image_detail_activity:
                if ("layout/hd_dynamic_image_detail_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDynamicImageDetailActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_dynamic_image_detail_item:
                if ("layout/hd_dynamic_image_detail_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdDynamicImageDetailItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_perfect_diary_products_activity:
                if ("layout/hd_perfect_diary_products_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdPerfectDiaryProductsActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_new_diary_choose_pop:
                if ("layout/hd_new_diary_choose_pop_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdNewDiaryChoosePopBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_edit_decorate_picture:
                if ("layout/hd_edit_decorate_picture_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdEditDecoratePictureBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_edit_decorate_picture_frag:
                if ("layout/hd_edit_decorate_picture_frag_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdEditDecoratePictureFragBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_edit_image_filter_item:
                if ("layout/hd_edit_image_filter_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdEditImageFilterItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_searchtag_activity:
                if ("layout/hd_searchtag_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdSearchtagActivityBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_search_tag_result_item:
                if ("layout/hd_search_tag_result_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdSearchTagResultItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.hd_publish_new_diary_activity:
                if ("layout/hd_publish_new_diary_activity_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdPublishNewDiaryActivityBinding(bindingComponent, view);
                }
                break;
            // hd_adapter_newdiary_display_item is bound here. Its neighbour in getLayoutId,
            // hd_adapter_newdiary_add_item, has no case. Both tags follow the same scheme, and
            // only this switch makes one yield a binding and the other null.
            case R.layout.hd_adapter_newdiary_display_item:
                if ("layout/hd_adapter_newdiary_display_item_0".equals(tag)) {
                    return new com.jalvira.housedecorate.databinding.HdAdapterNewdiaryDisplayItemBinding(bindingComponent, view);
                }
                break;
            // Any id with no case returns null without reading the tag. That includes 0 from a
            // failed getLayoutId lookup and the ids of the many layouts that getLayoutId maps but
            // this switch doesn't bind. Callers must treat null as "no binding for this id", not
            // as a sign of a bad view; a bad view on a bound id throws instead.
            default:
                return null;
        }
        // Reached only through a break, that is, when the id had a case but the root's tag didn't
        // equal that case's string. getResourceEntryName turns the id back into the layout's bare
        // name. For id R.layout.mc_otherbill_item and tag "layout/hh_item_ad_0", the message reads
        // "The tag for mc_otherbill_item is invalid. Received: layout/hh_item_ad_0". A null tag is
        // printed as "null" by string concatenation. The name lookup uses the view's own
        // resources, and the id is known to them because it matched a case.
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                + " is invalid. Received: " + tag);
    }


    /**
     * Nested holder class. The JVM initialises it, and so builds sKeys, only on first access,
     * which in this file is the first call to convertBrIdToString. A mapper that never converts
     * ids never builds the array.
     */
    private static class InnerBrLookup {
        /**
         * The index of each string is the local id it stands for, so a lookup is a plain array
         * read. Index 0 holds "_all", index 1 "MCCardLimitReportViewModel", index 2 "aboutVM". The
         * last of the 380 entries, "yearsVM", sits at index 379. Lookup is by position only, so
         * inserting a key shifts every id after it. Names that differ only in case, such as
         * mcAddLifeBillVM and mcAddlifebillVM, are separate entries at separate indexes.
         */
        static String[] sKeys = new String[]{
                "_all",
                "MCCardLimitReportViewModel",
                "aboutVM",
                "acApplyDialogVM",
                "acCollectionVM",
                "acHome1VM",
                "acMainBanner",
                "acglItemViewModel",
                "acgodCItemViewModel",
                "activityVM",
                "adLoanItemVM",
                "adVM",
                "allHPRCityVM",
                "anbcmGpsEnableVM",
                "anbcmGpsSCDVM",
                "anbcmLoginImgVerifyVM",
                "applyCardActVM",
                "applyCardThemeVM",
                "applyCardTmemeVM",
                "applycardTwo",
                "articleTitleVM",
                "articleTypeVM",
                "bankCardAdvertisement2VM",
                "bankCardAdvertisementVM",
                "bankCardVM",
                "bankEntryVm",
                "bankInfo",
                "bankListVM",
                "banklistVM",
                "bankserverItemModel",
                "bankserverViewModel",
                "bannerItemViewModel",
                "bean",
                "billItemVM",
                "billListVM",
                "buyAccessVM",
                "buyProcessVM",
                "cardDescriptionVM",
                "cardDetailImgViewModel",
                "cardDetailNoticeVM",
                "cardDetailVM",
                "cardLimitDetailViewModel",
                "cardLimitItemModel",
                "cardVM",
                "cardlimitmainmodel",
                "changePwdVM",
                "choseCardContentItemModel",
                "choseCardFailRVItemViewModel",
                "choseCardItemViewModel",
                "choseCardPassViewModel",
                "choseCardResultHeaderModel",
                "choseCardResultViewModel",
                "choseCardSecondHeaderViewModel",
                "choseCardSecondViewModel",
                "choseCardThirdHeaderViewModel",
                "choseCardThirdViewModel",
                "choseCardUserInfoHeaderViewModel",
                "choseCardUserInfoViewModel",
                "collectionVM",
                "csViewModel",
                "csiViewModel",
                "customPercentRateVM",
                "customRateVM",
                "data1VM",
                "data2VM",
                "data3VM",
                "data4VM",
                "decorateDalleryVm",
                "decorateGalleryItemVm",
                "decorationProcessVM",
                "decorationVM",
                "demoone",
                "detailExplainVM",
                "dhCommentDetailVM",
                "ecBankCallItemModel",
                "ecBankOpenCardItemModel",
                "ecBankProcessFgViewModel",
                "ecBankSerHallFgViewModel",
                "ecBankSerHallModel",
                "ecBankWelfareCreditVm",
                "ecBankWelfareFavorVm",
                "ecBankWelfareUnionPayVm",
                "ecBankWelfareVm",
                "ecBankserverTeHuiItemModel",
                "ecFavorableHeadViewModel",
                "ecFavorableInfoListModel",
                "ecFavorableListItmeModel",
                "ecGodCViewModel",
                "ecGongLvModel",
                "ecHistoryItemVm",
                "ecHomeStartFgVm",
                "ecHskXiaoyuItem",
                "ecHskXiaoyuItem1",
                "ecHskXiaoyuItem2",
                "ecHskXiaoyuTop",
                "ecLBSMapViewModel",
                "ecNoticeItemViewModel",
                "ecNoticeManageVM",
                "ecNoticeViewModel",
                "ecOPenProAllBankItemModel",
                "ecOcActivateWayItemModel",
                "ecOcActivationDetailItemModel",
                "ecOcActivationWayModel",
                "ecOcactivateFgViewModel",
                "ecOcactivationEbankItemModel",
                "ecOpenCardDetailViewModel",
                "ecOpenCardprocessModel",
                "ecOpenProgressItemModel",
                "ecPoiAroundSearchModel",
                "ecResultItemFgVm",
                "ecSettingViewModel",
                "ecUnionPayVM",
                "ecUserCenterSampleforthVM",
                "ecUserCenterSampleoneVM",
                "ecUserCenterSamplethreeVM",
                "ecUserCenterSampletwoVM",
                "ecUserCenterViewModel",
                "ecWelfareCreditVm",
                "ecbankAddrListItemModel",
                "ecbankAddrListViewModel",
                "ecbankWelfareBannerVm",
                "ecbankserverFuncItemModel",
                "ecfavorableListItem2Modle",
                "echomeSearchVm",
                "explainVM",
                "fmSearchResultCreditItemVM",
                "fmSearchResultProItemVM",
                "fmSearchResultProTitleItemVM",
                "glItemViewModel",
                "godCItemViewModel",
                "hDClassicHomeVM",
                "hDDecorateArticleItemVM",
                "hDHotPicHomeItemVM",
                "hDHotPicHomeVM",
                "hDNoteDetailItemVM",
                "hDNoteDetailVM",
                "hDShareHomeListVM",
                "hDStrategyHomeVM",
                "hHCardAndLoanVM",
                "hdBannerAdVM",
                "hdBasePullFragVM",
                "hdChooseAddDialogVm",
                "hdChooseAddDiaryItemVM",
                "hdClassicCaseItemVm",
                "hdClassicCaseVm",
                "hdClassicFilterPopVm",
                "hdClassicFilterRcItem",
                "hdCommentDetailVM",
                "hdCreateDiaryVM",
                "hdDecorateArticleFragVM",
                "hdDecorateArticleProcessFragVM",
                "hdDecorateArticleProcessVM",
                "hdDecorateArticleTopTypeItemVM",
                "hdDecorateArticleTopTypeVM",
                "hdDecorateArticleVM",
                "hdDecorateUserAddDiaryItemVM",
                "hdDecorateUserCenterVM",
                "hdDecorateUserDiaryItemVM",
                "hdDecorateUserDiaryVM",
                "hdDecorateUserHomeDividerVM",
                "hdDecorateUserHomeVM",
                "hdDecorateUserHomeYearItem",
                "hdDecorateUserPicItemVM",
                "hdDecorateUserPicVM",
                "hdDynamicDetailCommentItemVM",
                "hdDynamicDetailCommentMoreItemVM",
                "hdDynamicDetailCommentTitleItemVM",
                "hdDynamicDetailContentItemVM",
                "hdDynamicDetailDiaryItemVM",
                "hdDynamicDetailImgListItemVM",
                "hdDynamicDetailNoCommentItemVM",
                "hdDynamicDetailVM",
                "hdDynamicImageDetailItemVM",
                "hdDynamicImageDetailVM",
                "hdDynamicImgListVM",
                "hdEditDecoratePictureFragVm",
                "hdEditImageFilterVM",
                "hdEditPictureVM",
                "hdFiltrateDialogVm",
                "hdFiltrateResultVm",
                "hdFullDecorateDiaryVm",
                "hdFullDiaryChooseVm",
                "hdFullDiaryHeadImgVm",
                "hdFullDiaryHeadVm",
                "hdFullDiaryMainBottomVm",
                "hdFullDiaryMainTopVm",
                "hdFullDiaryMainVm",
                "hdGalleryListVM",
                "hdGallerySearchVm",
                "hdGalleryStartFgVm",
                "hdHistoryItemVm",
                "hdHouseTypeItemVM",
                "hdImageDetailItemVM",
                "hdImageDetailVM",
                "hdManagerDiaryItemVm",
                "hdManagerVM",
                "hdNewDiaryPopVm",
                "hdNewDiaryTopVM",
                "hdPublishAddItemVM",
                "hdPublishDisplayItemVM",
                "hdPublishNewDiaryVM",
                "hdSearchTagResultItemVM",
                "hdSearchTagVM",
                "hdSearchTagsItemVm",
                "hdSelectedAndCropVM",
                "hdShareHomeBannerItemVM",
                "hdShareHomeBannerVM",
                "hdShareHomeDynamicItemVM",
                "hdShareHomeDynamicManageItemVM",
                "hdShareHomeFunctionItemVM",
                "hdShareHomeFunctionVM",
                "hdShareHomeTypeDialogVM",
                "hdShareHomeVM",
                "hdShareHouseTypeVM",
                "hdUserCenterHomeHasPicItemVM",
                "hdUserCenterHomeNoPicItemVM",
                "hdUserDynamicVM",
                "hhItemDividerVM",
                "hhItemTitleVM",
                "historyItemVM",
                "historyVM",
                "homeRvEmpty",
                "homeRvFooter",
                "homeRvHeader",
                "homeRvImportBtn",
                "homeToolbarVm",
                "homeVm",
                "hotArticleVM",
                "hotCardItemVM",
                "hotcardVm",
                "houseFitVM",
                "houseHomeVM",
                "houseLoanVM",
                "hpBasePullActivityViewModel",
                "hpCollectionClassicCaseItemViewModel",
                "hpCollectionDynamicItemVM",
                "hpCollectionFragViewModel",
                "hpCollectionPostItemViewModel",
                "hpSettingVM",
                "hpUserCenterCommentItemVM",
                "hpUserLikeItemViewModel",
                "hpUserMsgCommentVM",
                "hpUserMsgItemViewModel",
                "hpUsercenterMsgItemVM",
                "hpUsercenterMsgViewModel",
                "htFragmentVpVM",
                "htSingleVM",
                "innerItemViewModel",
                "itemExplainVM",
                "loadMoreFooterModel",
                "loadStatus",
                "loginVM",
                "logoutVM",
                "mainVM",
                "managecardItemVM",
                "managecardVM",
                "mcAccountBankServicePhoneItemVM",
                "mcAccountBankServiceTooItemVM",
                "mcAccountBillDetailFragmentVM",
                "mcAccountBillDetailVM",
                "mcAddBillVM",
                "mcAddLifeBillVM",
                "mcAddLoanBillVM",
                "mcAddbillTypeVM",
                "mcAddlifebillVM",
                "mcAddloanbillVM",
                "mcBankServerFragmentVM",
                "mcBillAnalysisVM",
                "mcBillDetailFragmentVM",
                "mcBillSkin",
                "mcCardBillFragmentViewModel",
                "mcCardDetailViewModel",
                "mcCardListViewModel",
                "mcCardManageAc",
                "mcCardPersonInfoViewModel",
                "mcCardStatementViewModel",
                "mcCompleteCCardVM",
                "mcCreateBillVM",
                "mcFooterVm",
                "mcHeaderVM",
                "mcImmedReplayVM",
                "mcLimitProcessViewModel",
                "mcMajordomoBannerItem",
                "mcMonthBillAnalysisFinishItemVM",
                "mcMonthBillAnalysisItemVM",
                "mcMonthBillAnalysisVM",
                "mcOtherBillDetailFragmentVM",
                "mcOtherBillDetailHeaderVM",
                "mcOtherBillDetailItemVM",
                "mcPaymentCardInfo",
                "mcPaymentDialogVm",
                "mcPaymentResultBannerVM",
                "mcPaymentResultVM",
                "mcRepayNowVM",
                "mcRepayRecordsFragmentVM",
                "mcRepaymentMarkedVM",
                "mcResultViewModel",
                "mcSkinGridItemVm",
                "mcTempBankVewModel",
                "mcTempLimitViewModel",
                "mcTitleViewModel",
                "mcUserMsgItemVM",
                "mcUserMsgVM",
                "mcWeChartViewModel",
                "mcWeichatViewmodel",
                "menuVM",
                "money",
                "month",
                "myCardAddVM",
                "myCardItem",
                "myCardNodataVM",
                "myCardVM",
                "named",
                "newsVM",
                "operationVVM",
                "personalCenterVM",
                "processFragVM",
                "processStepVM",
                "processVM",
                "rateDataVM",
                "rateVM",
                "rateYearVM",
                "realtimeHotCardVM",
                "registerVM",
                "result",
                "resultChildVM",
                "resultGroupVM",
                "resultVM",
                "searchCommVm",
                "searchFavorVm",
                "searchStraVm",
                "toolVM",
                "userSettingVM",
                "view",
                "vmApplyCard",
                "vmApplyCard1",
                "vmApplyCard2",
                "vmApplyCard3",
                "vmApplyCard4",
                "vmApplyCardAct",
                "vmApplyCardBankEntryItem",
                "vmApplyCardEntryItem",
                "vmApplyCardSpecial",
                "vmApplyCardSpecialItem",
                "vmApplyCardTempEntryItem",
                "vmApplyCardTypeFour",
                "vmApplyCardTypeOne",
                "vmApplyCardTypeThree",
                "vmApplyCardTypeTwo",
                "vmDetailSpecialItem",
                "vmErshouImg",
                "vmFitResult",
                "vmHouseAbility",
                "vmHousePrepay",
                "vmHouseTax",
                "vmHpResult",
                "vmHskHomeEdit",
                "vmHskHomeEditItem",
                "vmHskJx",
                "vmHskLoanItem",
                "vmHskMain",
                "vmHskMainBanner",
                "vmHskMainEnter",
                "vmHskUseCardItem",
                "vmItemHQualifi",
                "vmItemText",
                "vmMajorJx",
                "vmMajorLoanItem",
                "vmMajordomo",
                "vmMajordomoQuickItem",
                "vmNsrItem",
                "vmPrViewModel",
                "vmQualification",
                "vmQuestionFrg",
                "vmQuestionItem",
                "vmQuestionRes",
                "vmTaxResult",
                "vmTaxShow",
                "yearsVM"
        };
    }

    /**
     * Returns the name stored at localId in InnerBrLookup.sKeys, or null when localId is outside
     * the array. convertBrIdToString(2) gives "aboutVM". convertBrIdToString(380) and
     * convertBrIdToString(-1) both give null rather than throwing. The result depends only on the
     * array, never on the layouts handled by the other methods.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Both bounds are tested before indexing, because reading outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException. The || short-circuits, so a negative id returns null
        // before the upper bound is checked. This line is also the first access to InnerBrLookup,
        // which builds the array.
        if (localId < 0 || localId >= InnerBrLookup.sKeys.length) return null;
        // Returns the String held in the array itself. Strings can't be changed, so handing it out
        // exposes nothing a caller could alter through the returned value.
        return InnerBrLookup.sKeys[localId];
    }

    /**
     * Overload for an array of root views. It returns null for every layout id and every array, so
     * a caller asking this mapper to bind several roots at once gets no binding. Every binding
     * case lives in the single-view overload above, and a layout can only be bound through that
     * one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
