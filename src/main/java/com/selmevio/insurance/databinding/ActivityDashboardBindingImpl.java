/*
 * Completes the dashboard binding. A static table gives fifteen view ids the slots 1 to 15, and
 * mapBindings fills a 16-slot array by walking the root view. The private constructor then casts
 * each slot into the matching parent field, with slot 0 going to the DrawerLayout. The layout
 * declares no variables or observed fields, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it under the same lock that invalidateAll uses.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selmevio.insurance.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's index in the bindings array. The numbers must stay unique and
        // below 16, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.bottom_menu, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imgBtnNavDrawer, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.imgBtnStarred, 8);
        sViewsWithIds.put(R.id.imgSpeech, 9);
        sViewsWithIds.put(R.id.llRightButtons, 10);
        sViewsWithIds.put(R.id.imgBtnNotification, 11);
        sViewsWithIds.put(R.id.llnotificationBadge, 12);
        sViewsWithIds.put(R.id.textnotificationBadge, 13);
        sViewsWithIds.put(R.id.layout_navigation_view, 14);
        sViewsWithIds.put(R.id.navigation_view, 15);
    }

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 counts slot 0 plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the parent constructor's parameters. For example,
        // bindings[4] becomes appbar because R.id.appbar was put at 4, and swapping two entries
        // would cast a view to the wrong type.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (BottomNavigationView) bindings[3]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
            , (ConstraintLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (NavigationView) bindings[15]
            , (TextView) bindings[13]
            , (Toolbar) bindings[5]
            , (TextView) bindings[7]
            );
        // This clears the DrawerLayout's tag, and setRootTag then records this binding on the root
        // view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because the layout has no variables
        // to receive.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
