/*
 * Gives each of 379 names its own int constant, with values 0 through 378 and no gaps or repeats.
 * Value 0 belongs to _all. Every other name is numbered from 1 upward, ordered by the character
 * codes of its name, which is why a name starting with an uppercase letter comes before all the
 * lowercase ones. Each field is a static final int with a constant initializer, so Java treats it
 * as a compile-time constant: another class that reads one gets the number copied in when that
 * class is compiled, and a changed value reaches it only after it is recompiled. The class holds
 * no state and has no methods.
 */
package com.jalvira.housedecorate;

/**
 * Every field is static, so reading one needs no instance. The class declares no constructor, so
 * Java supplies a public no-argument one that sets nothing.
 */
public class BR {
  /**
   * Takes 1 rather than 0 because 0 is held by _all. By character code, uppercase 'M' (77) sorts
   * before '_' (95) and before every lowercase letter, so this name heads the numbered run.
   */
  public static final int MCCardLimitReportViewModel = 1;
  
  /**
   * The only value that breaks name order. By character code, '_' falls between 'M' and 'a', yet
   * this holds 0 while the names around it hold 1 and 2. Any test of an ID against 0 is therefore
   * a test against this name.
   */
  public static final int _all = 0;
  
  /**
   * From here on each value is the previous one plus one, in name order, so a name's value is its
   * position in the list counting 2 at this line. For example, acApplyDialogVM comes next and is
   * 3, and acCollectionVM after it is 4.
   */
  public static final int aboutVM = 2;
  
  /**
   * Under this numbering, a new name that sorts between aboutVM and acApplyDialogVM would take 3.
   * This constant would move to 4, and every later value would rise by one, up to 379 for yearsVM,
   * so any caller built against the old numbers would see the wrong value until recompiled.
   */
  public static final int acApplyDialogVM = 3;
  
  public static final int acCollectionVM = 4;
  
  public static final int acHome1VM = 5;
  
  public static final int acMainBanner = 6;
  
  public static final int acglItemViewModel = 7;
  
  public static final int acgodCItemViewModel = 8;
  
  public static final int activityVM = 9;
  
  public static final int adLoanItemVM = 10;
  
  public static final int adVM = 11;
  
  public static final int allHPRCityVM = 12;
  
  public static final int anbcmGpsEnableVM = 13;
  
  public static final int anbcmGpsSCDVM = 14;
  
  public static final int anbcmLoginImgVerifyVM = 15;
  
  public static final int applyCardActVM = 16;
  
  public static final int applyCardThemeVM = 17;
  
  /**
   * Differs from applyCardThemeVM by a single letter but is a separate field with its own number:
   * 18 here against 17 there. Code that names one never reaches the other, and a binding keyed to
   * 17 is not found under 18.
   */
  public static final int applyCardTmemeVM = 18;
  
  public static final int applycardTwo = 19;
  
  public static final int articleTitleVM = 20;
  
  public static final int articleTypeVM = 21;
  
  public static final int bankCardAdvertisement2VM = 22;
  
  public static final int bankCardAdvertisementVM = 23;
  
  public static final int bankCardVM = 24;
  
  public static final int bankEntryVm = 25;
  
  public static final int bankInfo = 26;
  
  public static final int bankListVM = 27;
  
  /**
   * Java names are case-sensitive, so bankListVM (27) and this banklistVM (28) are two constants.
   * Uppercase 'L' (76) sorts before lowercase 'l' (108), which is why bankListVM takes the lower
   * number.
   */
  public static final int banklistVM = 28;
  
  public static final int bankserverItemModel = 29;
  
  public static final int bankserverViewModel = 30;
  
  public static final int bannerItemViewModel = 31;
  
  public static final int bean = 32;
  
  public static final int billItemVM = 33;
  
  public static final int billListVM = 34;
  
  public static final int buyAccessVM = 35;
  
  public static final int buyProcessVM = 36;
  
  public static final int cardDescriptionVM = 37;
  
  public static final int cardDetailImgViewModel = 38;
  
  public static final int cardDetailNoticeVM = 39;
  
  public static final int cardDetailVM = 40;
  
  public static final int cardLimitDetailViewModel = 41;
  
  public static final int cardLimitItemModel = 42;
  
  public static final int cardVM = 43;
  
  public static final int cardlimitmainmodel = 44;
  
  public static final int changePwdVM = 45;
  
  public static final int choseCardContentItemModel = 46;
  
  public static final int choseCardFailRVItemViewModel = 47;
  
  public static final int choseCardItemViewModel = 48;
  
  public static final int choseCardPassViewModel = 49;
  
  public static final int choseCardResultHeaderModel = 50;
  
  public static final int choseCardResultViewModel = 51;
  
  public static final int choseCardSecondHeaderViewModel = 52;
  
  public static final int choseCardSecondViewModel = 53;
  
  public static final int choseCardThirdHeaderViewModel = 54;
  
  public static final int choseCardThirdViewModel = 55;
  
  public static final int choseCardUserInfoHeaderViewModel = 56;
  
  public static final int choseCardUserInfoViewModel = 57;
  
  public static final int collectionVM = 58;
  
  public static final int csViewModel = 59;
  
  public static final int csiViewModel = 60;
  
  public static final int customPercentRateVM = 61;
  
  public static final int customRateVM = 62;
  
  /**
   * The numbered names data1VM to data4VM take 63 to 66. Digits compare by character code, so '1'
   * through '4' keep their natural order here, but a future data10VM would sort between data1VM
   * and data2VM.
   */
  public static final int data1VM = 63;
  
  public static final int data2VM = 64;
  
  public static final int data3VM = 65;
  
  public static final int data4VM = 66;
  
  public static final int decorateDalleryVm = 67;
  
  public static final int decorateGalleryItemVm = 68;
  
  public static final int decorationProcessVM = 69;
  
  public static final int decorationVM = 70;
  
  public static final int demoone = 71;
  
  public static final int detailExplainVM = 72;
  
  public static final int dhCommentDetailVM = 73;
  
  public static final int ecBankCallItemModel = 74;
  
  public static final int ecBankOpenCardItemModel = 75;
  
  public static final int ecBankProcessFgViewModel = 76;
  
  public static final int ecBankSerHallFgViewModel = 77;
  
  public static final int ecBankSerHallModel = 78;
  
  public static final int ecBankWelfareCreditVm = 79;
  
  public static final int ecBankWelfareFavorVm = 80;
  
  public static final int ecBankWelfareUnionPayVm = 81;
  
  public static final int ecBankWelfareVm = 82;
  
  public static final int ecBankserverTeHuiItemModel = 83;
  
  public static final int ecFavorableHeadViewModel = 84;
  
  public static final int ecFavorableInfoListModel = 85;
  
  public static final int ecFavorableListItmeModel = 86;
  
  public static final int ecGodCViewModel = 87;
  
  public static final int ecGongLvModel = 88;
  
  public static final int ecHistoryItemVm = 89;
  
  public static final int ecHomeStartFgVm = 90;
  
  /**
   * When one name is a prefix of another, the shorter one sorts first. That gives this name 91,
   * with ecHskXiaoyuItem1 at 92 and ecHskXiaoyuItem2 at 93, followed by ecHskXiaoyuTop at 94
   * because 'T' follows 'I'.
   */
  public static final int ecHskXiaoyuItem = 91;
  
  public static final int ecHskXiaoyuItem1 = 92;
  
  public static final int ecHskXiaoyuItem2 = 93;
  
  public static final int ecHskXiaoyuTop = 94;
  
  public static final int ecLBSMapViewModel = 95;
  
  public static final int ecNoticeItemViewModel = 96;
  
  public static final int ecNoticeManageVM = 97;
  
  public static final int ecNoticeViewModel = 98;
  
  /**
   * Placed before ecOcActivateWayItemModel because the third characters differ and uppercase 'P'
   * (80) is lower than lowercase 'c' (99). That gives this name 99 and ecOcActivateWayItemModel
   * 100.
   */
  public static final int ecOPenProAllBankItemModel = 99;
  
  public static final int ecOcActivateWayItemModel = 100;
  
  public static final int ecOcActivationDetailItemModel = 101;
  
  public static final int ecOcActivationWayModel = 102;
  
  public static final int ecOcactivateFgViewModel = 103;
  
  public static final int ecOcactivationEbankItemModel = 104;
  
  public static final int ecOpenCardDetailViewModel = 105;
  
  public static final int ecOpenCardprocessModel = 106;
  
  public static final int ecOpenProgressItemModel = 107;
  
  public static final int ecPoiAroundSearchModel = 108;
  
  public static final int ecResultItemFgVm = 109;
  
  public static final int ecSettingViewModel = 110;
  
  public static final int ecUnionPayVM = 111;
  
  public static final int ecUserCenterSampleforthVM = 112;
  
  public static final int ecUserCenterSampleoneVM = 113;
  
  public static final int ecUserCenterSamplethreeVM = 114;
  
  public static final int ecUserCenterSampletwoVM = 115;
  
  public static final int ecUserCenterViewModel = 116;
  
  public static final int ecWelfareCreditVm = 117;
  
  /**
   * Follows ecWelfareCreditVm (117) at 118 even though 'b' comes before 'W' in the alphabet. By
   * character code, every lowercase letter sorts after every uppercase one, so all the names
   * starting "ecb" and "ecf" fall after those starting "ecW".
   */
  public static final int ecbankAddrListItemModel = 118;
  
  public static final int ecbankAddrListViewModel = 119;
  
  public static final int ecbankWelfareBannerVm = 120;
  
  public static final int ecbankserverFuncItemModel = 121;
  
  public static final int ecfavorableListItem2Modle = 122;
  
  public static final int echomeSearchVm = 123;
  
  public static final int explainVM = 124;
  
  public static final int fmSearchResultCreditItemVM = 125;
  
  public static final int fmSearchResultProItemVM = 126;
  
  /**
   * Holds 127, the largest value a signed Java byte can carry. Storing this set of IDs in a byte
   * works only up to here.
   */
  public static final int fmSearchResultProTitleItemVM = 127;
  
  /**
   * Holds 128, the first value past the signed byte range: a cast to byte turns 128 into -128.
   * Code that packs these IDs into bytes must widen them back with a 0xFF mask to recover the
   * positive value.
   */
  public static final int glItemViewModel = 128;
  
  public static final int godCItemViewModel = 129;
  
  /**
   * Names beginning "hD" and "hH" take 130 through 138, before the "hd" block that starts at 139.
   * Their second letters are uppercase and so sort before lowercase 'd'.
   */
  public static final int hDClassicHomeVM = 130;
  
  public static final int hDDecorateArticleItemVM = 131;
  
  public static final int hDHotPicHomeItemVM = 132;
  
  public static final int hDHotPicHomeVM = 133;
  
  public static final int hDNoteDetailItemVM = 134;
  
  public static final int hDNoteDetailVM = 135;
  
  public static final int hDShareHomeListVM = 136;
  
  public static final int hDStrategyHomeVM = 137;
  
  public static final int hHCardAndLoanVM = 138;
  
  public static final int hdBannerAdVM = 139;
  
  public static final int hdBasePullFragVM = 140;
  
  public static final int hdChooseAddDialogVm = 141;
  
  public static final int hdChooseAddDiaryItemVM = 142;
  
  public static final int hdClassicCaseItemVm = 143;
  
  public static final int hdClassicCaseVm = 144;
  
  public static final int hdClassicFilterPopVm = 145;
  
  public static final int hdClassicFilterRcItem = 146;
  
  /**
   * Separate from dhCommentDetailVM at 73. The same words in a different prefix land far apart in
   * this table, because only the character order of the full name decides the value.
   */
  public static final int hdCommentDetailVM = 147;
  
  public static final int hdCreateDiaryVM = 148;
  
  public static final int hdDecorateArticleFragVM = 149;
  
  public static final int hdDecorateArticleProcessFragVM = 150;
  
  public static final int hdDecorateArticleProcessVM = 151;
  
  public static final int hdDecorateArticleTopTypeItemVM = 152;
  
  public static final int hdDecorateArticleTopTypeVM = 153;
  
  public static final int hdDecorateArticleVM = 154;
  
  public static final int hdDecorateUserAddDiaryItemVM = 155;
  
  public static final int hdDecorateUserCenterVM = 156;
  
  public static final int hdDecorateUserDiaryItemVM = 157;
  
  public static final int hdDecorateUserDiaryVM = 158;
  
  public static final int hdDecorateUserHomeDividerVM = 159;
  
  public static final int hdDecorateUserHomeVM = 160;
  
  public static final int hdDecorateUserHomeYearItem = 161;
  
  public static final int hdDecorateUserPicItemVM = 162;
  
  public static final int hdDecorateUserPicVM = 163;
  
  public static final int hdDynamicDetailCommentItemVM = 164;
  
  public static final int hdDynamicDetailCommentMoreItemVM = 165;
  
  public static final int hdDynamicDetailCommentTitleItemVM = 166;
  
  public static final int hdDynamicDetailContentItemVM = 167;
  
  public static final int hdDynamicDetailDiaryItemVM = 168;
  
  public static final int hdDynamicDetailImgListItemVM = 169;
  
  public static final int hdDynamicDetailNoCommentItemVM = 170;
  
  public static final int hdDynamicDetailVM = 171;
  
  public static final int hdDynamicImageDetailItemVM = 172;
  
  public static final int hdDynamicImageDetailVM = 173;
  
  public static final int hdDynamicImgListVM = 174;
  
  public static final int hdEditDecoratePictureFragVm = 175;
  
  public static final int hdEditImageFilterVM = 176;
  
  public static final int hdEditPictureVM = 177;
  
  public static final int hdFiltrateDialogVm = 178;
  
  public static final int hdFiltrateResultVm = 179;
  
  public static final int hdFullDecorateDiaryVm = 180;
  
  public static final int hdFullDiaryChooseVm = 181;
  
  public static final int hdFullDiaryHeadImgVm = 182;
  
  public static final int hdFullDiaryHeadVm = 183;
  
  public static final int hdFullDiaryMainBottomVm = 184;
  
  public static final int hdFullDiaryMainTopVm = 185;
  
  public static final int hdFullDiaryMainVm = 186;
  
  public static final int hdGalleryListVM = 187;
  
  /**
   * Values here sit near the middle of the run (188). Because the table is dense, an int array of
   * length 379 can be indexed directly by any of these IDs without a bounds problem.
   */
  public static final int hdGallerySearchVm = 188;
  
  public static final int hdGalleryStartFgVm = 189;
  
  public static final int hdHistoryItemVm = 190;
  
  public static final int hdHouseTypeItemVM = 191;
  
  public static final int hdImageDetailItemVM = 192;
  
  public static final int hdImageDetailVM = 193;
  
  public static final int hdManagerDiaryItemVm = 194;
  
  public static final int hdManagerVM = 195;
  
  public static final int hdNewDiaryPopVm = 196;
  
  public static final int hdNewDiaryTopVM = 197;
  
  public static final int hdPublishAddItemVM = 198;
  
  public static final int hdPublishDisplayItemVM = 199;
  
  public static final int hdPublishNewDiaryVM = 200;
  
  public static final int hdSearchTagResultItemVM = 201;
  
  public static final int hdSearchTagVM = 202;
  
  public static final int hdSearchTagsItemVm = 203;
  
  public static final int hdSelectedAndCropVM = 204;
  
  public static final int hdShareHomeBannerItemVM = 205;
  
  public static final int hdShareHomeBannerVM = 206;
  
  public static final int hdShareHomeDynamicItemVM = 207;
  
  public static final int hdShareHomeDynamicManageItemVM = 208;
  
  public static final int hdShareHomeFunctionItemVM = 209;
  
  public static final int hdShareHomeFunctionVM = 210;
  
  public static final int hdShareHomeTypeDialogVM = 211;
  
  public static final int hdShareHomeVM = 212;
  
  public static final int hdShareHouseTypeVM = 213;
  
  public static final int hdUserCenterHomeHasPicItemVM = 214;
  
  public static final int hdUserCenterHomeNoPicItemVM = 215;
  
  public static final int hdUserDynamicVM = 216;
  
  public static final int hhItemDividerVM = 217;
  
  public static final int hhItemTitleVM = 218;
  
  public static final int historyItemVM = 219;
  
  public static final int historyVM = 220;
  
  public static final int homeRvEmpty = 221;
  
  /**
   * homeRvEmpty, homeRvFooter, homeRvHeader and homeRvImportBtn take 221 to 224 in this order
   * because 'E' < 'F' < 'H' < 'I'. Any code that relies on their relative order therefore depends
   * on their spelling.
   */
  public static final int homeRvFooter = 222;
  
  public static final int homeRvHeader = 223;
  
  public static final int homeRvImportBtn = 224;
  
  public static final int homeToolbarVm = 225;
  
  public static final int homeVm = 226;
  
  public static final int hotArticleVM = 227;
  
  public static final int hotCardItemVM = 228;
  
  public static final int hotcardVm = 229;
  
  public static final int houseFitVM = 230;
  
  public static final int houseHomeVM = 231;
  
  public static final int houseLoanVM = 232;
  
  public static final int hpBasePullActivityViewModel = 233;
  
  public static final int hpCollectionClassicCaseItemViewModel = 234;
  
  public static final int hpCollectionDynamicItemVM = 235;
  
  public static final int hpCollectionFragViewModel = 236;
  
  public static final int hpCollectionPostItemViewModel = 237;
  
  public static final int hpSettingVM = 238;
  
  public static final int hpUserCenterCommentItemVM = 239;
  
  public static final int hpUserLikeItemViewModel = 240;
  
  public static final int hpUserMsgCommentVM = 241;
  
  public static final int hpUserMsgItemViewModel = 242;
  
  public static final int hpUsercenterMsgItemVM = 243;
  
  public static final int hpUsercenterMsgViewModel = 244;
  
  public static final int htFragmentVpVM = 245;
  
  public static final int htSingleVM = 246;
  
  public static final int innerItemViewModel = 247;
  
  public static final int itemExplainVM = 248;
  
  public static final int loadMoreFooterModel = 249;
  
  public static final int loadStatus = 250;
  
  public static final int loginVM = 251;
  
  public static final int logoutVM = 252;
  
  public static final int mainVM = 253;
  
  public static final int managecardItemVM = 254;
  
  /**
   * Holds 255, the largest value that fits in an unsigned 8-bit slot. Any ID up to here survives
   * masking with 0xFF unchanged.
   */
  public static final int managecardVM = 255;
  
  /**
   * Holds 256, the first value too big for eight bits. Masked with 0xFF it becomes 0, the same as
   * _all, and cast to byte it also becomes 0. So any byte-sized storage of these IDs would confuse
   * this constant with _all.
   */
  public static final int mcAccountBankServicePhoneItemVM = 256;
  
  /**
   * Each later name in the "mcAccount" group takes the next number, 257 and upward, so the whole
   * group lies above the 8-bit range described above.
   */
  public static final int mcAccountBankServiceTooItemVM = 257;
  
  public static final int mcAccountBillDetailFragmentVM = 258;
  
  public static final int mcAccountBillDetailVM = 259;
  
  public static final int mcAddBillVM = 260;
  
  public static final int mcAddLifeBillVM = 261;
  
  public static final int mcAddLoanBillVM = 262;
  
  /**
   * mcAddbillTypeVM (263) sorts after mcAddLoanBillVM (262) and before mcAddlifebillVM (264)
   * because lowercase 'b' falls between uppercase 'L' and lowercase 'l'. Names that look alike can
   * therefore sit far apart or interleave.
   */
  public static final int mcAddbillTypeVM = 263;
  
  public static final int mcAddlifebillVM = 264;
  
  public static final int mcAddloanbillVM = 265;
  
  public static final int mcBankServerFragmentVM = 266;
  
  public static final int mcBillAnalysisVM = 267;
  
  public static final int mcBillDetailFragmentVM = 268;
  
  public static final int mcBillSkin = 269;
  
  public static final int mcCardBillFragmentViewModel = 270;
  
  public static final int mcCardDetailViewModel = 271;
  
  public static final int mcCardListViewModel = 272;
  
  public static final int mcCardManageAc = 273;
  
  public static final int mcCardPersonInfoViewModel = 274;
  
  public static final int mcCardStatementViewModel = 275;
  
  public static final int mcCompleteCCardVM = 276;
  
  public static final int mcCreateBillVM = 277;
  
  public static final int mcFooterVm = 278;
  
  public static final int mcHeaderVM = 279;
  
  public static final int mcImmedReplayVM = 280;
  
  public static final int mcLimitProcessViewModel = 281;
  
  public static final int mcMajordomoBannerItem = 282;
  
  public static final int mcMonthBillAnalysisFinishItemVM = 283;
  
  public static final int mcMonthBillAnalysisItemVM = 284;
  
  public static final int mcMonthBillAnalysisVM = 285;
  
  public static final int mcOtherBillDetailFragmentVM = 286;
  
  public static final int mcOtherBillDetailHeaderVM = 287;
  
  public static final int mcOtherBillDetailItemVM = 288;
  
  public static final int mcPaymentCardInfo = 289;
  
  public static final int mcPaymentDialogVm = 290;
  
  public static final int mcPaymentResultBannerVM = 291;
  
  public static final int mcPaymentResultVM = 292;
  
  public static final int mcRepayNowVM = 293;
  
  public static final int mcRepayRecordsFragmentVM = 294;
  
  public static final int mcRepaymentMarkedVM = 295;
  
  public static final int mcResultViewModel = 296;
  
  public static final int mcSkinGridItemVm = 297;
  
  public static final int mcTempBankVewModel = 298;
  
  public static final int mcTempLimitViewModel = 299;
  
  public static final int mcTitleViewModel = 300;
  
  public static final int mcUserMsgItemVM = 301;
  
  public static final int mcUserMsgVM = 302;
  
  /**
   * mcWeChartViewModel (303) and mcWeichatViewmodel (304) are unrelated constants despite their
   * similar names. Each has its own number, and choosing one in place of the other selects a
   * different ID.
   */
  public static final int mcWeChartViewModel = 303;
  
  public static final int mcWeichatViewmodel = 304;
  
  public static final int menuVM = 305;
  
  /**
   * Short plain-word names such as money, month, named, result and view are constants like all the
   * others. Their values, 306, 307, 312, 324 and 333, come only from where they fall in character
   * order.
   */
  public static final int money = 306;
  
  public static final int month = 307;
  
  public static final int myCardAddVM = 308;
  
  public static final int myCardItem = 309;
  
  public static final int myCardNodataVM = 310;
  
  public static final int myCardVM = 311;
  
  public static final int named = 312;
  
  public static final int newsVM = 313;
  
  public static final int operationVVM = 314;
  
  public static final int personalCenterVM = 315;
  
  public static final int processFragVM = 316;
  
  public static final int processStepVM = 317;
  
  public static final int processVM = 318;
  
  public static final int rateDataVM = 319;
  
  public static final int rateVM = 320;
  
  public static final int rateYearVM = 321;
  
  public static final int realtimeHotCardVM = 322;
  
  public static final int registerVM = 323;
  
  /**
   * As a prefix of resultChildVM, resultGroupVM and resultVM, this name sorts ahead of them and
   * takes 324. The longer names follow at 325, 326 and 327.
   */
  public static final int result = 324;
  
  public static final int resultChildVM = 325;
  
  public static final int resultGroupVM = 326;
  
  public static final int resultVM = 327;
  
  public static final int searchCommVm = 328;
  
  public static final int searchFavorVm = 329;
  
  public static final int searchStraVm = 330;
  
  public static final int toolVM = 331;
  
  public static final int userSettingVM = 332;
  
  public static final int view = 333;
  
  /**
   * The vmApplyCard group shows digit ordering: this name is 334, vmApplyCard1 to vmApplyCard4
   * take 335 to 338, and vmApplyCardAct is 339. Digits (49 to 52) sort below uppercase 'A' (65).
   */
  public static final int vmApplyCard = 334;
  
  public static final int vmApplyCard1 = 335;
  
  public static final int vmApplyCard2 = 336;
  
  public static final int vmApplyCard3 = 337;
  
  public static final int vmApplyCard4 = 338;
  
  public static final int vmApplyCardAct = 339;
  
  public static final int vmApplyCardBankEntryItem = 340;
  
  public static final int vmApplyCardEntryItem = 341;
  
  public static final int vmApplyCardSpecial = 342;
  
  public static final int vmApplyCardSpecialItem = 343;
  
  public static final int vmApplyCardTempEntryItem = 344;
  
  public static final int vmApplyCardTypeFour = 345;
  
  public static final int vmApplyCardTypeOne = 346;
  
  public static final int vmApplyCardTypeThree = 347;
  
  public static final int vmApplyCardTypeTwo = 348;
  
  public static final int vmDetailSpecialItem = 349;
  
  /**
   * Holds 350. With values this high, a value cast to byte would wrap around (350 - 256 = 94) and
   * collide with ecHskXiaoyuTop.
   */
  public static final int vmErshouImg = 350;
  
  public static final int vmFitResult = 351;
  
  public static final int vmHouseAbility = 352;
  
  public static final int vmHousePrepay = 353;
  
  public static final int vmHouseTax = 354;
  
  public static final int vmHpResult = 355;
  
  public static final int vmHskHomeEdit = 356;
  
  public static final int vmHskHomeEditItem = 357;
  
  public static final int vmHskJx = 358;
  
  public static final int vmHskLoanItem = 359;
  
  public static final int vmHskMain = 360;
  
  public static final int vmHskMainBanner = 361;
  
  public static final int vmHskMainEnter = 362;
  
  public static final int vmHskUseCardItem = 363;
  
  public static final int vmItemHQualifi = 364;
  
  public static final int vmItemText = 365;
  
  public static final int vmMajorJx = 366;
  
  public static final int vmMajorLoanItem = 367;
  
  public static final int vmMajordomo = 368;
  
  public static final int vmMajordomoQuickItem = 369;
  
  public static final int vmNsrItem = 370;
  
  /**
   * vmPrViewModel (371) sorts before vmQualification (372) because 'P' (80) precedes 'Q' (81),
   * even though the rest of each name differs.
   */
  public static final int vmPrViewModel = 371;
  
  public static final int vmQualification = 372;
  
  public static final int vmQuestionFrg = 373;
  
  public static final int vmQuestionItem = 374;
  
  public static final int vmQuestionRes = 375;
  
  public static final int vmTaxResult = 376;
  
  public static final int vmTaxShow = 377;
  
  /**
   * Holds 378, the last and largest value. Since 0 is also used, there are 379 constants in all,
   * so any array or bit set indexed by these IDs needs room for 379 entries.
   */
  public static final int yearsVM = 378;
}
