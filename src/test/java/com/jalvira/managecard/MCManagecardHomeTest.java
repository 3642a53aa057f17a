/*
 * Opens the card-management home in MCAccountBillDetailActivity and checks the server's card list
 * and the message alarm. The message socket is pointed at a local WebSocket port taken from a
 * system property before login and before the activity opens. The alarm icon switching to its
 * new-message drawable, together with the stored flag turning true, shows that a message came over
 * the socket.
 */
package com.jalvira.managecard;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static com.jalvira.anbcm.AnbcmFlowTest.waitFor;
import static com.jalvira.managecard.MCBillPagesTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MCManagecardHomeTest {

    @Test
    public void homeListsTheServersCardsAndTheMessageSocketLightsTheAlarm() throws Exception {
        Host.startServer();
        App.getApp().appInit();
        // The port comes from the stubserver.wsport system property. It is set before login and
        // before the page opens, so the socket connection uses it.
        DomainMgr.getInstance().setDefDomainSocket("ws://127.0.0.1:" + System.getProperty("stubserver.wsport"));
        // Reset to false, so the true read at the end can only come from this run's message.
        SpDataManager.getInstance().put("HasNewUserMsg", false);
        MCBillPagesTest.login("13900008120");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCAccountBillDetailActivity.class).putExtra("page", "manage");
        Activity a = Robolectric.buildActivity(MCAccountBillDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(a.findViewById(R.id.mc_managecard_list)).contains("建设银行"));
        String list = texts(a.findViewById(R.id.mc_managecard_list));
        // The header must report 3 cards with 0 of them paid off this period, and the bank names
        // are checked as well.
        assertTrue(list, list.startsWith("共 3 张卡片，本期已还清 0 张|") && list.contains("招商银行") && list.contains("工商银行"));

        ImageView alarm = (ImageView) a.findViewById(R.id.card_collect_alarm_img);
        // Waits for the alarm image to be loaded from the new-alarm drawable, compared through the
        // resource id the shadow records.
        waitFor(() -> shadowOf(alarm.getDrawable()).getCreatedFromResId() == R.drawable.mc_new_alarm_act_ic);
        assertEquals(true, SpDataManager.getInstance().get("HasNewUserMsg", false));
    }
}
