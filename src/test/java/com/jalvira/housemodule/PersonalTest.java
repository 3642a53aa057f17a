/*
 * Exercises the personal-centre tab of the main screen under Robolectric. Before each test, setUp
 * boots MainActivity, switches to the "我的" tab and keeps that fragment's view model. Tests act
 * through the view model or by tapping views. They then take the next started Intent with
 * Screens.started, build that screen with Screens.open, and wait with Screens.until for answers to
 * background requests. Sign-in state lives in LoginMgr, so tests that need a user call login
 * first; before that, every guarded action opens the login screen.
 */
package com.jalvira.housemodule;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.GridView;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.housemodule.view.activity.HPAboutActivity;
import com.jalvira.housemodule.view.activity.HPCollectionActivity;
import com.jalvira.housemodule.view.activity.HPLogoutActivity;
import com.jalvira.housemodule.view.activity.HPSettingActivity;
import com.jalvira.housemodule.view.activity.HPUserCenterMsgActivity;
import com.jalvira.housemodule.view.activity.HPUserMsgCommentActivity;
import com.jalvira.housemodule.view.activity.HPUserMsgLikesActivity;
import com.jalvira.housemodule.view.activity.HPUserReplyActivity;
import com.jalvira.housemodule.view.fragment.HPPersonalCenterFragment;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPAboutViewModel;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPSettingViewModel;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgCommentVM;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUserMsgItemViewModel;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgItemVM;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPUsercenterMsgViewModel;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPersonalCenterViewModel;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPBasePullActivityViewModel;
import com.jalvira.yyhouse.view.activity.MainActivity;
import com.jalvira.housemodule.view.fragment.HPCollectionFragment;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionItemBaseViewModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.jalvira.housemodule.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    /**
     * Rebuilt by setUp for every test, together with me, so no activity or view model carries over
     * between tests.
     */
    private MainActivity main;
    private HPersonalCenterViewModel me;

    @Before
    public void setUp() throws Exception {
        main = main();
        tap(text(main.getWindow().getDecorView(), "我的"));
        // The fragment is found by its tag "main_personal"; the cast fails if that tag names
        // another fragment type. The loop after this line drains every Intent started during
        // start-up, so later started() calls return only what the test itself triggers.
        me = ((HPPersonalCenterFragment) main.getSupportFragmentManager().findFragmentByTag("main_personal")).getViewModel();
        while (started() != null) ;
    }

    /**
     * Relies on being signed out: showCollection is guarded, so it starts the login screen, and
     * that Intent goes to HomeTest.login. If already signed in, started() would return the
     * collection screen instead.
     */
    private void login() throws Exception {
        me.showCollection();
        HomeTest.login(started());
    }

    /** Logged out header, login from the header, then the server's user info and the new-message dot. */
    @Test
    public void headerLoggedOutThenLoggedIn() throws Exception {
        // Header text shown while nobody is signed in; the next line taps that same label to reach
        // login.
        assertEquals("待君登录", me.userName.get());
        tap(text(main.getWindow().getDecorView(), "待君登录"));
        HomeTest.login(started());
        // User id and the new-message dot are both filled from the server's reply, so the wait
        // covers both before the header is checked.
        until(() -> me.userId.get() != null && me.hasNewMsg.get());
        assertEquals(LoginMgr.getInstance().getUserNickName(), me.userName.get());
        assertNotNull(text(main.getWindow().getDecorView(), me.userName.get()));
        // The expected profile text ends with a space, and the comparison is exact.
        assertEquals("装修进行中，欢迎交流 ", me.profile.get().toString());
        assertTrue(me.isLogin.get());
        // Once signed in, the same header action opens the user-info screen instead of login.
        me.loginOrSetting();
        assertEquals("com.jalvira.anbcm.login.view.activity.UserInfoActivity", started().getComponent().getClassName());
    }

    /** Profile edit: an empty nickname is refused; a new one is saved by the server and shows in the header. */
    @Test
    public void profileEditSavesNickname() throws Exception {
        login();
        me.loginOrSetting();
        android.app.Activity info = open(started());
        EditText nick = info.findViewById(R.id.anbcm_user_nick);
        // A lone space must count as an empty nickname; the refusal is read back as the field's
        // error text.
        nick.setText(" ");
        tap(info.findViewById(R.id.anbcm_user_save));
        assertEquals("请输入昵称", String.valueOf(nick.getError()));
        nick.setText("装修小王");
        tap(info.findViewById(R.id.anbcm_user_save));
        // Saving goes through the server, so the test waits until the info screen is finishing and
        // the header shows the new name.
        until(() -> info.isFinishing() && "装修小王".equals(me.userName.get()));
    }

    /** Each guarded action opens login while logged out; signed in, they open their screens, and the 关注我们 and QQ group links open. */
    @Test
    public void guardedActionsNeedLoginAndLinks() throws Exception {
        // Seven guarded actions, run while signed out. Each started() in the loop consumes one
        // Intent, so each action must itself start LoginActivity.
        Runnable[] guarded = {me::showMessage, me::showCollection, me::showMyReply, me::showUserCenter,
                me::showUserDynamicList, me::showUserNoteList, me::showMyPost};
        for (Runnable r : guarded) {
            r.run();
            assertEquals("com.jalvira.anbcm.login.view.activity.LoginActivity", started().getComponent().getClassName());
        }
        login();
        me.showUserCenter();
        assertEquals("com.jalvira.housedecorate.view.activity.HDDecorateUserCenterActivity", started().getComponent().getClassName());
        me.showUserNoteList();
        // The note list and the dynamic list open the same screen and differ only by the noteType
        // extra: "1" here, "0" below.
        assertEquals("1", started().getStringExtra("noteType"));
        me.showUserDynamicList();
        assertEquals("0", started().getStringExtra("noteType"));
        me.goToWeixinWeNumber();
        Intent web = started();
        assertEquals("http://app.example/5/appWx/property.html", web.getStringExtra("urlKey"));
        assertEquals("关注我们", web.getStringExtra("tagKey"));
        // The QQ group key is read from SpDataManager when joinQQGroup runs, so it must be stored
        // first. It appears URL-encoded at the end of the data string, with "=" as %3D.
        SpDataManager.getInstance().put(HPersonalCenterViewModel.H_QQ_GROUP_KEY, "k123");
        me.joinQQGroup();
        assertTrue(started().getDataString().endsWith("k%3Dk123"));
    }

    /** Message centre → comments (reply with text and emoji), likes, my replies. */
    @Test
    public void messageCentreReplyLikesAndMyReplies() throws Exception {
        login();
        me.showMessage();
        HPUserCenterMsgActivity centre = open(started());
        HPUsercenterMsgViewModel cvm = centre.getViewModel();
        // The centre is expected to list exactly two rows: comments at index 0 and likes at index
        // 1.
        until(() -> cvm.adapter.get().getItemCount() == 2);
        HPUsercenterMsgItemVM comments = cvm.adapter.get().getData().get(0), likes = cvm.adapter.get().getData().get(1);
        assertTrue(comments.hasNew.get());
        comments.clickItem();
        Intent ci = started();
        assertEquals(HPUserMsgCommentActivity.class.getName(), ci.getComponent().getClassName());
        assertEquals("1", ci.getStringExtra("isread"));
        HPUserMsgCommentActivity c = open(ci);
        HPUserMsgCommentVM vm = c.getViewModel();
        until(() -> vm.commentAdapter.get().getItemCount() > 0);
        // Picking a comment with an empty Rect should bring up the reply bar. showCommentBar may
        // hold null, hence Boolean.TRUE.equals.
        vm.onCommentItemSelected(vm.commentAdapter.get().getData().get(0).postComment.get(), new Rect());
        until(() -> Boolean.TRUE.equals(vm.showCommentBar.get()));
        EditText edit = c.findViewById(R.id.editText);
        edit.setText("色号是");
        tap(c.findViewById(R.id.emoji_btn));
        // The emoji panel's grid is found by type. Clicking its first cell must add at least one
        // character after the three already typed.
        GridView grid = find(c.findViewById(R.id.pepv_emoji), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(edit.getText().length() > 3);
        tap(c.findViewById(R.id.comment_btn));
        until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the input field must be emptied.
        assertEquals("", edit.getText().toString());
        HPUserMsgItemViewModel shareHome = null;
        // Keeps the last row whose type is "1". Clicking it with a null view must start a screen
        // with commentType "3" and leave mReadFlag false.
        for (HPUserMsgItemViewModel m : vm.commentAdapter.get().getData()) {
            if ("1".equals(m.type.get())) shareHome = m;
        }
        shareHome.clickItem(null);
        assertEquals("3", started().getStringExtra("commentType"));
        assertFalse(shareHome.mReadFlag.get());

        likes.clickItem();
        Intent li = started();
        assertEquals(HPUserMsgLikesActivity.class.getName(), li.getComponent().getClassName());
        HPUserMsgLikesActivity l = open(li);
        // The likes screen's view model is reached through the pull-list base type, which exposes
        // the adapter.
        until(() -> ((HPBasePullActivityViewModel) l.getViewModel()).adapter.get().getItemCount() > 0);

        me.showMyReply();
        HPUserReplyActivity r = open(started());
        // The my-replies list is expected to load exactly three rows from the server.
        until(() -> ((HPBasePullActivityViewModel) r.getViewModel()).adapter.get().getItemCount() == 3);
    }

    /**
     * Finds, among the collection screen's fragments, the one whose HP_COLLECTION_POSITION
     * argument is "1". It returns null until the pager has created that page, so callers wait for
     * non-null. Every fragment must have arguments, or getString throws.
     */
    private static HPCollectionFragViewModel articlesTab(HPCollectionActivity c) {
        for (android.support.v4.app.Fragment f : c.getSupportFragmentManager().getFragments()) {
            if ("1".equals(f.getArguments().getString(HPCollectionFragment.HP_COLLECTION_POSITION))) return ((HPCollectionFragment) f).getViewModel();
        }
        return null;
    }

    /** Collections listed, edit mode, selection counts, select all, delete kept by the server. */
    @Test
    public void collectionsEditSelectAndDelete() throws Exception {
        login();
        me.showCollection();
        HPCollectionActivity c = open(started());
        // Selecting page 1 makes the pager create the articles fragment that articlesTab looks
        // for.
        c.getBinding().vpCollection.setCurrentItem(1);
        until(() -> articlesTab(c) != null && articlesTab(c).adapter.get().getItemCount() > 0);
        HPCollectionFragViewModel vm = articlesTab(c);
        // The row count before deleting; it is later expected to drop to n - 1.
        int n = vm.adapter.get().getItemCount();
        android.view.MenuItem edit = org.robolectric.Shadows.shadowOf(c).getOptionsMenu().findItem(R.id.collection_edit);
        // Entering edit mode must rename the menu item to "完成" and show the delete checkboxes.
        c.onOptionsItemSelected(edit);
        assertEquals("完成", edit.getTitle());
        assertTrue(vm.isShowDelete.get());
        List<HPCollectionItemBaseViewModel> items = vm.adapter.get().getData();
        // deleteClick toggles one row: two picks give "已选(2)", and picking row 1 again brings the
        // count back to 1.
        items.get(0).deleteClick();
        items.get(1).deleteClick();
        assertEquals("已选(2)", vm.chooseAll.get());
        items.get(1).deleteClick();
        assertEquals(1, vm.deleteNum.get());
        // selectAllDelete toggles too: the first call selects all n rows, and the second clears
        // back to "全选" with a count of 0.
        vm.selectAllDelete();
        assertEquals(n, vm.deleteNum.get());
        assertTrue(vm.isChooseAll.get());
        vm.selectAllDelete();
        assertEquals("全选", vm.chooseAll.get());
        assertEquals(0, vm.deleteNum.get());
        // The id of the row about to be deleted, kept so the reloaded list can be checked for it.
        Object gone = items.get(0).collectionId.get();
        items.get(0).deleteClick();
        vm.deleteArticle();
        until(() -> vm.adapter.get().getItemCount() == n - 1);

        // Reopening the collection screen loads the list again from the server; the id must be
        // absent, so the deletion was stored, not just removed locally.
        me.showCollection();
        HPCollectionActivity again = open(started());
        again.getBinding().vpCollection.setCurrentItem(1);
        until(() -> articlesTab(again) != null && articlesTab(again).adapter.get().getItemCount() > 0);
        for (HPCollectionItemBaseViewModel item : articlesTab(again).adapter.get().getData()) {
            assertNotEquals(gone, item.collectionId.get());
        }
    }

    /** Cache size and clear, push switch kept, about's version and hidden switches, cancellation notice, sign out. */
    @Test
    public void settingsAboutAndSignOut() throws Exception {
        login();
        // Writes a 200 KiB (204,800-byte) zero-filled file into the cache directory, so the cache
        // size is non-empty and cleanCache has something to remove.
        File junk = new File(main.getCacheDir(), "junk.bin");
        try (FileOutputStream os = new FileOutputStream(junk)) {
            os.write(new byte[200 * 1024]);
        }
        me.showSetting();
        Intent si = started();
        HPSettingActivity s = open(si);
        HPSettingViewModel svm = s.getViewModel();
        assertFalse(svm.cacheSize.get().isEmpty());
        svm.cleanCache();
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
        boolean push = svm.isPushOn.get();
        svm.switchPush();
        // Reopening the same Intent builds a new activity and view model. Only a stored setting
        // makes the push switch come back flipped.
        assertEquals(!push, ((HPSettingActivity) open(si)).getViewModel().isPushOn.get());

        svm.showAbout();
        HPAboutActivity a = open(started());
        HPAboutViewModel avm = a.getViewModel();
        // The version shown must match the installed package's versionName.
        assertEquals(main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName, avm.versionName.get());
        assertEquals("Example Corp", ((android.widget.TextView) a.findViewById(R.id.tvcompany)).getText().toString());
        boolean test = DomainMgr.getInstance().isTestEvm();
        // Twelve logo taps flip the test-environment flag, and twelve more flip it back. Comparing
        // against the starting value keeps the test independent of the initial setting.
        for (int i = 0; i < 12; i++) avm.clickLogo(null);
        assertEquals(!test, DomainMgr.getInstance().isTestEvm());
        for (int i = 0; i < 12; i++) avm.clickLogo(null);
        assertEquals(test, DomainMgr.getInstance().isTestEvm());
        // Same twelve-tap toggle on the other hidden switch: the slogan changes to "网络测试模式" and
        // then changes back.
        for (int i = 0; i < 12; i++) avm.clickToNoHttps();
        assertEquals("网络测试模式", avm.getBinding().ecAboutSlogon.getText().toString());
        for (int i = 0; i < 12; i++) avm.clickToNoHttps();
        assertNotEquals("网络测试模式", avm.getBinding().ecAboutSlogon.getText().toString());

        svm.logoutAccount();
        assertEquals(HPLogoutActivity.class.getName(), open(started()).getClass().getName());

        // Tapping ok in the sign-out dialog must clear LoginMgr, finish the settings screen and
        // return the header to its signed-out state.
        svm.showSignOutConfirmDialog();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertFalse(LoginMgr.getInstance().isLogin());
        assertTrue(s.isFinishing());
        assertEquals("待君登录", me.userName.get());
        assertFalse(me.isLogin.get());
    }
}
