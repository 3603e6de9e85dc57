/*
 * Checks the state right after a launcher start. The tab labels are read from jpTabBar's children
 * in order, and the home tab must be selected. HomeFragment must be showing in fl_main with nine
 * shuffled icons whose set equals NoticeContent.messageIconIds. toList boxes that int array so the
 * two sets compare.
 */
package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.as9.uqg.gdxs.R;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.fragment.HomeFragment;

import app.ads.NoticeContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest extends AppTestSupport {

    /** The launcher start reaches MainActivity with the tab bar and the home tab. */
    @Test
    public void launcherStartShowsHomeTab() {
        MainActivity main = startApp();

        String[] tabs = new String[main.jpTabBar.getChildCount()];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = ((TextView) main.jpTabBar.getChildAt(i)).getText().toString();
        }
        // The labels are home, year-end bonus and filing materials.
        assertEquals(Arrays.asList("首页", "年终奖", "申报材料"), Arrays.asList(tabs));
        assertTrue(main.jpTabBar.getChildAt(0).isSelected());

        HomeFragment home = main.homeFragment;
        assertTrue(home.isVisible());
        assertEquals("个税助手", home.tv_app_name.getText().toString());
        assertEquals(View.VISIBLE, home.edt_money.getVisibility());
        // Set equality ignores order and repeats. The size check of 9 catches repeats, provided
        // messageIconIds holds nine distinct ids.
        Set<Integer> icons = new HashSet<>(home.shuffledImageIds);
        assertEquals(9, home.shuffledImageIds.size());
        assertEquals(new HashSet<>(toList(NoticeContent.messageIconIds)), icons);
        assertTrue(home.hmv_one.getDrawable() instanceof BitmapDrawable);
        // A fragment added to a container takes the container's id, so this proves it sits in
        // fl_main.
        assertEquals(R.id.fl_main, home.getId());
    }

    private static java.util.List<Integer> toList(int[] ids) {
        java.util.List<Integer> list = new java.util.ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }
}
