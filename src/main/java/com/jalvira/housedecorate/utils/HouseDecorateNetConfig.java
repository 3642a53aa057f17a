/*
 * Supplies the strings requests for this feature are built from: a host chosen by environment, two
 * path prefixes and a fixed ".go" endpoint name for each operation. Callers reach them through one
 * lazily created shared instance. Nothing here joins the pieces, so each caller combines a host, a
 * prefix and an endpoint itself. Only the host depends on runtime state; every other getter
 * returns a constant.
 */
package com.jalvira.housedecorate.utils;

import com.jalvira.anbdata.data.DomainMgr;

public class HouseDecorateNetConfig {

    private static HouseDecorateNetConfig instance;

    private static final String DOMAIN_HTTP = "https://api.example";

    private static final String DOMAIN_HTTP_TEST = "http://api-test.example";

    /**
     * The null check and the creation both run while holding the class lock, so racing threads
     * still get a single instance. Java monitors are reentrant, so the inner block just
     * re-acquires the lock this thread already holds.
     */
    public static HouseDecorateNetConfig getInstance() {
        synchronized (HouseDecorateNetConfig.class){
            if(instance == null){
                synchronized (HouseDecorateNetConfig.class) {
                    instance = new HouseDecorateNetConfig();
                }
            }
            return instance;
        }
    }

    /**
     * Private so that instances can only come from getInstance.
     */
    private HouseDecorateNetConfig(){}

    /**
     * The two prefixes differ only in their first segment; which one a request uses is decided by
     * the caller. Both end with a slash.
     */
    public String getHouseDecoratePath(){
        return "/notcontrol/decoration/";
    }

    public String getHouseDecorateWithTokenPath(){
        return "/control/decoration/";
    }

    /**
     * Evaluated on every call rather than cached, so a change to DomainMgr's test flag is picked
     * up on the next request without rebuilding the singleton. The test host uses plain http and
     * the release host uses https.
     */
    public String getHttpDomain(){
        if(DomainMgr.getInstance().isTestEvm()){
            return DOMAIN_HTTP_TEST;
        }else{
            return DOMAIN_HTTP;
        }
    }

    /**
     * Endpoint names are bare file names with no leading slash, so they attach directly after
     * either prefix.
     */
    public String queryDecorateHome(){
        return "views.go";
    }

    public String queryArticle(){
        return "queryArticle.go";
    }

    public String queryShareHome(){
        return "youyuEstateNoteDetailQuery.go";
    }

    public String getQueryTagList(){
        return "queryTagList.go";
    }

    public String queryPicture(){
        return "queryPicture.go";
    }

    public String queryDynamicDetail(){
        return "youyuEstateNoteDetailView.go";
    }

    public String collection(){
        return "youyuEstateNoteDetailCollection.go";
    }
    public String goodSave(){
        return "youyuEstateMsgGoodSave.go";
    }

    public String getSendComment(){
        return "youyuEstateMsgCommentSave.go";
    }

    public String getCommentDetail(){
        return "youyuEstateMsgCommentQuery.go";
    }

    public String getSearchTag(){return  "searchTag.go";}

    public String getQueryHotWord(){
        return "queryHotWord.go";
    }
    public String getQueryHotPic(){
        return "queryHotPic.go";
    }
    public String getYouyuEstateNoteSave() {
        return "youyuEstateNoteSave.go";
    }

    public String getUserDynamic() {
        return "youyuEstateNoteDetailQueryMy.go";
    }

    public String getDeleteDynamic() {
        return "youyuEstateNoteDelete.go";
    }

    public String getDeleteNote() {
        return "youyuEstateNoteDetailDelete.go";
    }

    public String getDeleteComment() {
        return "youyuEstateMsgCommentDelete.go";
    }

    public String getManageDynamicList() {
        return "youyuEstateNoteDetailManagerQuery.go";
    }

    public String getUserCenterTopData() {
        return "youyuEstateCenterNav.go";
    }

    public String getYouyuEstateNoteManagerQuery(){
        return "youyuEstateNoteManagerQuery.go";
    }
    public String queryUserCenter(){
        return "youyuEstateCenterIndex.go";
    }

    public String getYouyuEstateNoteDetailSave(){
        return "youyuEstateNoteDetailSave.go";
    }

    public String getChangeUserCenterBgMethod() {
        return "modifyBackground.go";
    }
    public String getYouyuEstateNoteUpdate() {
        return "youyuEstateNoteUpdate.go";
    }


    public String getYouyuEstateNoteList(){
        return "youyuEstateNoteList.go";
    }

    public String getUserRoleInfo(){
        return "getMyInfo.go";
    }

    public String getYouyuEstateNoteCollection(){
        return "youyuEstateNoteCollection.go";
    }

    public String saveOrCancelCollection(){
        return "saveOrCancelCollection.go";
    }

    public String getYouyuEstateNoteQuery(){
        return "youyuEstateNoteQuery.go";
    }

    public String getYouyuEstateMsgReportSave() {
        return "youyuEstateMsgReportSave.go";
    }

    public String getYouyuEstateNoteView(){return "youyuEstateNoteView.go";}

    public String getYouyuEstateNoteEdit(){return "youyuEstateNoteEdit.go";}

    public String getYouyuEstateNoteManagerView() {
        return "youyuEstateNoteManagerView.go";
    }

    public String getYouyuEstateNoteManagerShenhe() {
        return "youyuEstateNoteManagerShenhe.go";
    }

    public String getManagerDynamicDetail() {
        return "youyuEstateNoteDetailManagerView.go";
    }

    public String getManageDynamicMethod() {
        return "youyuEstateNoteDetailManagerShenhe.go";
    }

    public String getManageCommentMethod() {
        return "youyuEstateMsgCommentManagerShenhe.go";
    }
}
