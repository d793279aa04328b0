/*
 * Checks that the bottom bar swaps the visible fragment among the home, category and My tabs, and
 * that the booking tab starts another screen without changing the visible tab.
 */
package com.callelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.callelor.leixing.LeixingFragment;
import com.callelor.my.MyFragment;
import com.callelor.shouye.ShouyeFragment;
import com.callelor.yuyue.YuYueActivity;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    /**
     * Returns the first visible fragment the manager holds, or null if none is visible, so after
     * each tap only the current tab should be visible.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void bottomBarSwitchesTabsAndOpensBooking() {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof ShouyeFragment);
        click(activity.findViewById(R.id.tab_fenlei));
        assertTrue(shown(activity) instanceof LeixingFragment);
        click(activity.findViewById(R.id.tab_my));
        assertTrue(shown(activity) instanceof MyFragment);
        // The booking tap starts YuYueActivity and leaves the My fragment shown, as the next
        // assertion checks.
        click(activity.findViewById(R.id.tab_yuyue));
        assertEquals(YuYueActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(shown(activity) instanceof MyFragment);
        click(activity.findViewById(R.id.tab_shouye));
        assertTrue(shown(activity) instanceof ShouyeFragment);
    }
}
