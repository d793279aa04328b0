/*
 * Opens the category tab, waits for its two-column grid to load, then follows the first category
 * to its riddle list and taps a riddle to see its answer. It uses waitFor because both lists fill
 * from network answers that arrive on other threads.
 */
package com.callelor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.callelor.leixing.FenleiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LeixingTest extends AppTestBase {

    /**
     * Reads a text from a laid-out row, so the row must already be attached to the list.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void categoryGridOpensTheCategorysRiddles() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.tab_fenlei));
        RecyclerView grid = activity.findViewById(R.id.RecyclerView_shouye);
        // The grid starts empty and is filled once the answer arrives, so the count is polled
        // instead of asserted at once.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("成语谜语", rowText(grid, 1, R.id.it_sy_type));

        // The first cell's id "1" and name "字谜" are passed on as extras, which the riddle screen
        // uses to load its list.
        click(grid.getChildAt(0));
        Intent intent = nextStarted();
        assertEquals(FenleiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("typeId"));
        assertEquals("字谜", intent.getStringExtra("typeName"));

        FenleiActivity riddles = open(FenleiActivity.class, intent);
        RecyclerView list = riddles.findViewById(R.id.my_dataList);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("字谜", rowText(list, 0, R.id.it_sy_type));
        assertEquals("一口咬掉牛尾巴", rowText(list, 0, R.id.it_sy_miyu));
        click(list.getChildAt(0));
        // The toast shows the tapped riddle's answer with the 答案： prefix.
        assertEquals("答案：告", ShadowToast.getTextOfLatestToast());
    }
}
