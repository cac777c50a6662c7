/*
 * Tests the Me page of MainActivity, which is fragment 1, shown by selecting action_community in
 * the bottom navigation. The first test renames the user on the server after signing in, so the
 * page must load the profile from the server. It then checks that the header and each row open
 * their screens and that the last bar item opens device binding. The second test makes the profile
 * unavailable and checks that the avatar opens nothing.
 */
package com.selrovik.meowmate.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.base.RootApplication;
import com.selrovik.meowmate.ui.bean.UserInfo;
import com.selrovik.meowmate.ui.models.bind.BindDeviceTipActivity;
import com.selrovik.meowmate.ui.models.main.MainActivity;
import com.selrovik.meowmate.ui.models.my.EditInfoActivity;
import com.selrovik.meowmate.ui.models.my.HeadScaleActivity;
import com.selrovik.meowmate.ui.models.my.HelpActivity;
import com.selrovik.meowmate.ui.models.my.InstructrueActivity;
import com.selrovik.meowmate.ui.models.my.MeFragment;
import com.selrovik.meowmate.ui.models.my.MoreActivity;
import com.selrovik.meowmate.ui.models.my.SetActivity;
import com.selrovik.meowmate.ui.models.my.SetDeviceManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** MainActivity's Me page. */
public class MePageTest extends MeTestBase {

    @Test
    public void meTabShowsTheProfileFromTheServerAndItsRowsOpenTheirScreens() throws Exception {
        String me = newUser("Whiskers");
        signIn(me);
        // Changed after signIn cached the profile, so "Whiskers2" appears only if the page fetches
        // from the server.
        call(me, "PUT", "user/info", "{\"nickname\":\"Whiskers2\",\"avatarUrl\":\"" + server.baseUrl() + "files/0/a.png\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.action_community);
        MeFragment page = (MeFragment) main.fragments.get(1);
        // The fragment's binding exists only once its view is created, so it is checked before the
        // view model.
        waitFor(() -> page.binding != null && page.viewModel.userInfo.get() != null
                && "Whiskers2".equals(page.viewModel.userInfo.get().nickname));
        page.binding.executePendingBindings();
        assertTrue(page.binding.headerLayout.userNameText.getText().toString().endsWith("Whiskers2"));
        // The ID line ends with the server's number_id, not with the internal userId.
        assertTrue(page.binding.headerLayout.userIdText.getText().toString().endsWith(info(me).get("number_id").getAsString()));

        page.binding.headerLayout.headImage.performClick();
        Intent head = nextStarted();
        assertEquals(HeadScaleActivity.class.getName(), head.getComponent().getClassName());
        // The avatar tap passes the avatar URL and numeric userId to HeadScaleActivity.
        assertEquals(server.baseUrl() + "files/0/a.png", head.getStringExtra("head_url"));
        assertEquals(userId(me), head.getIntExtra("user_id", 0));
        // rows[i] must open screens[i]; both arrays are walked together by index.
        View[] rows = {page.binding.headerLayout.editInfoView, page.binding.deviceManageView, page.binding.helpView,
                page.binding.instructionsView, page.binding.settingsView, page.binding.moreView};
        Class<?>[] screens = {EditInfoActivity.class, SetDeviceManageActivity.class, HelpActivity.class,
                InstructrueActivity.class, SetActivity.class, MoreActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }

        // The bar names each item by what it opens: this page is "Me", the last item adds a camera.
        Menu bar = main.binding.bottomNavigation.getMenu();
        assertEquals(app().getString(R.string.my_str), bar.findItem(R.id.action_community).getTitle().toString());
        assertEquals(app().getString(R.string.add_device), bar.findItem(R.id.action_my).getTitle().toString());
        main.binding.bottomNavigation.setSelectedItemId(R.id.action_my);
        // Selecting the last item starts device binding instead of switching pages.
        assertEquals(BindDeviceTipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void avatarTapWhileNoProfileIsLoadedOpensNothing() throws Exception {
        RootApplication.saveSession(newUser("Unloaded"));   // signed in, no profile cached
        serverUnreachable();                                // and none can be fetched
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.action_community);
        MeFragment page = (MeFragment) main.fragments.get(1);
        waitFor(() -> page.binding != null);
        while (nextStarted() != null) continue;             // the permission request MainActivity makes
        page.binding.headerLayout.headImage.performClick();
        idle();
        // The profile stays uncached, and without it the tap starts nothing.
        assertNull(UserInfo.getUserInfo());
        assertNull(nextStarted());
    }
}
