/*
 * Defines the four bottom-navigation tabs and gives each one a fragment class, a title string and
 * a selector icon. It also maps an index back to its tab by scanning the constants.
 */
package com.zenravik.dhy.main;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.app.HomeFragment;
import com.zenravik.dhy.ui.app.MaterialFragment;
import com.zenravik.dhy.ui.app.MerchantFragment;
import com.zenravik.dhy.ui.app.MinFragment;

public enum MainTab {

    /**
     * Indexes run 0 to 3 with no gaps, because the adapter stores each fragment in array slot
     * tabIndex.
     */
    CHAT(0, HomeFragment.class, R.string.main_tab1, R.drawable.sel_tab_home),
    FRIEND(1, MerchantFragment.class, R.string.main_tab2, R.drawable.sel_tab_merchant),
    MATERIAL(2, MaterialFragment.class, R.string.main_tab3, R.drawable.sel_tab_material),
    MIN(3, MinFragment.class, R.string.main_tab4, R.drawable.sel_tab_min);
    /**
     * tab完整页面的class
     */
    public final Class<? extends BaseFragment> clazz;
    // tab标题
    public final int titleId;
    // tab索引index
    public final int tabIndex;
    // tab底部导航图标
    public final int iconId;

    MainTab(int tabIndex, Class<? extends BaseFragment> clazz, int titleId,
            int iconId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.titleId = titleId;
        this.iconId = iconId;
    }

    /**
     * Scans the constants one by one and returns null for an index no tab has, such as 4 or -1, so
     * callers must check the result.
     */
    public static MainTab fromTabIndex(int tabIndex) {
        for (MainTab tab : MainTab.values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
