/*
 * Turns off a BottomNavigationView's shifting mode by reflection: first on its first child, the
 * menu view, then on every item view inside it.
 */
package com.norvevik.utils;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {

    /** Keeps every item's title and width as they are, with three items or more. */
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // If the private field is missing, NoSuchFieldException is thrown before any item is
            // touched; it is caught and logged, leaving the view as it was.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShiftingMode(false);
                // Re-applies each item's current checked state after its mode has changed.
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (ReflectiveOperationException e) {
            LogUtil.getInstance().e(e.toString());
        }
    }
}
