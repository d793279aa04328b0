/*
 * Walks the car list from the My tab: it checks the two cars already listed, adds one through the
 * plate keyboard and type popup, and expects the list to show three cars when the screen comes
 * back. The list screen is held as an ActivityController so the test can take it through stop and
 * restart the way the system would while another screen is on top.
 */
package com.callelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callelor.my.AddChepaiActivity;
import com.callelor.my.ChepaiActivity;
import com.parkingwang.keyboard.view.InputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;

public class CarsTest extends AppTestBase {

    /**
     * Takes the started intent rather than building one, so the test also checks that the My tab's
     * entry targets ChepaiActivity.
     */
    private static ActivityController<ChepaiActivity> myCars(MainActivity activity) {
        click(activity.findViewById(R.id.my_chepai));
        Intent intent = nextStarted();
        assertEquals(ChepaiActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChepaiActivity.class, intent).setup();
    }

    /**
     * getChildAt counts laid-out rows, so this works only for rows currently attached to the list.
     */
    private static String row(ChepaiActivity cars, int row, int id) {
        RecyclerView list = cars.findViewById(R.id.my_car_dataList);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The top bar's button that shows this picture. */
    private static View topBarButton(ViewGroup topbar, int drawable) {
        // Searches only the bar's direct children and matches each button by the resource its
        // picture was created from; it returns null if no button matches.
        for (int i = 0; i < topbar.getChildCount(); i++) {
            View child = topbar.getChildAt(i);
            if (child instanceof ImageButton && shadowOf(((ImageButton) child).getDrawable()).getCreatedFromResId() == drawable) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void addedCarIsListedAfterTheTwoOnReturn() {
        loggedInAs("张三");
        MainActivity activity = launch();
        click(activity.findViewById(R.id.tab_my));
        ActivityController<ChepaiActivity> screen = myCars(activity);
        ChepaiActivity cars = screen.get();
        assertEquals(2, ((RecyclerView) cars.findViewById(R.id.my_car_dataList)).getAdapter().getItemCount());
        assertEquals("京 A789345", row(cars, 0, R.id.it_car_chepai));

        click(topBarButton(cars.findViewById(R.id.topbar), R.mipmap.ic_car_add));
        AddChepaiActivity add = open(AddChepaiActivity.class, nextStarted());
        // The list screen is paused and stopped while the add screen is in front, so its return
        // below goes through restart and resume.
        screen.pause().stop();
        InputView plate = add.findViewById(R.id.userCar);
        click(plate);
        // Each key is found by its label anywhere in the add screen's window and tapped in order,
        // which builds the plate one character at a time.
        for (String key : new String[]{"黑", "A", "1", "2", "3", "4", "5"}) {
            click(text(add.getWindow().getDecorView(), key));
        }
        assertEquals("黑A12345", plate.getNumber());
        TextView type = add.findViewById(R.id.CatType);
        assertEquals("轿车", type.getText().toString());
        click(type);
        // Index 1 of the type popup is expected to be SUV, with 轿车 as the default shown before it
        // opens.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        assertEquals("SUV", type.getText().toString());
        click(add.findViewById(R.id.tjTV));
        assertTrue(add.isFinishing());

        // After restart and resume the looper is drained so any list refresh posted on return runs
        // before the count is checked, and the new car is expected third, after the two existing
        // ones.
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((RecyclerView) cars.findViewById(R.id.my_car_dataList)).getAdapter().getItemCount());
        assertEquals("黑A12345", row(cars, 2, R.id.it_car_chepai));
        assertEquals("SUV", row(cars, 2, R.id.it_car_type));
    }
}
