/*
 * Walks the home-purchase qualification tool from the city grid through its chain of questions to
 * a conclusion page, against a locally started server. The tool's pages live in one adapter owned
 * by the view model: the city page is first, and each answered question leaves a new last page.
 * The test first checks the cities shown before any server answer. It then waits for a stored
 * version number and a non-empty city table, which together show that the refresh has been
 * applied.
 */
package com.jalvira.housetoolmodule;

import android.os.Looper;

import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.database.HouseQulificationDBManager;
import com.jalvira.housetoolmodule.database.bean.HouseQulificationCityListModel;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentVPHouseQualification;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQualificationResultyViewModel;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQualificationViewModel;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQuestionFrgViewModel;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouserQualifViewModel;
import com.jalvira.yyhouse.App;
import com.jalvira.yyhouse.Host;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static com.jalvira.housetoolmodule.HTHouseLoanTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HTQualificationTest {

    /**
     * Gives every test a running server and an initialized app before the tool is opened.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        App.getApp().appInit();
    }

    /** Cities seeded from the asset, refreshed from the server; city → questions → conclusion. */
    @Test
    public void cityQuestionsResult() throws Exception {
        HTHouserQualifViewModel vm = ((HTFragmentVPHouseQualification) tool("1013", "购房资格")).getViewModel();
        List<BaseViewModel> pages = vm.adapter.get().getData();
        HTHouseQualificationViewModel cities = (HTHouseQualificationViewModel) pages.get(0);
        // Checked straight after opening, so the cities shown here come from bundled data and not
        // from the refresh.
        assertTrue(cities.cityList.size() > 0);
        // Polls for up to about 10 s until the stored version reaches 3. The exact assertion that
        // follows then fails on a version above 3 as well as on a timeout.
        for (int i = 0; i < 100 && (int) SpDataManager.getInstance().get("quailif_version_num", 0) < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(3, (int) SpDataManager.getInstance().get("quailif_version_num", 0));
        assertTrue(HouseQulificationDBManager.getInstance().getCount(HouseQulificationCityListModel.class) > 0);

        // Clicking the first grid cell with a null view and id 0 starts the questions, and idle
        // runs the work this posts to the main looper.
        cities.getBinding().fragmentQualificationGridView.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Answers for as long as the last page is a question, choosing option 0 each time. It
        // posts the question view model itself on EventBus as the answer. The limit of 10 rounds
        // ends a chain that never reaches a conclusion.
        for (int step = 0; step < 10 && vm.adapter.get().getData().get(vm.adapter.get().getItemCount() - 1) instanceof HTHouseQuestionFrgViewModel; step++) {
            HTHouseQuestionFrgViewModel q = (HTHouseQuestionFrgViewModel) vm.adapter.get().getData().get(vm.adapter.get().getItemCount() - 1);
            assertTrue(q.mData.size() > 0);
            q.mCurrentChoose = 0;
            EventBus.getDefault().post(q);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once no question is last, the cast fails unless the last page is the result, and the
        // result's conclusion must be non-empty.
        HTHouseQualificationResultyViewModel result = (HTHouseQualificationResultyViewModel) vm.adapter.get().getData().get(vm.adapter.get().getItemCount() - 1);
        assertTrue(result.data.getConclusion().length() > 0);
    }
}
