/*
 * Builds one fragment per tab up front, reusing any fragment the manager already holds, and serves
 * them to a pager by position. Titles and icons are looked up through the tab enum by index.
 */
package com.zenravik.dhy.main.adapter;

import android.content.Context;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.dhy.main.MainTab;

@SuppressWarnings("deprecation")
abstract class BaseTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    // 上下文
    private final Context context;
    // tab完整页面的实例
    private final BaseFragment[] fragments;

    BaseTabPagerAdapter(androidx.fragment.app.FragmentManager fm, Context context) {
        // Only the visible page's fragment is resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = new BaseFragment[MainTab.values().length];
        for (MainTab tab : MainTab.values()) {
            BaseFragment fragment = null;
            try {
                // Matches by exact class, so fragments restored by the manager are reused instead
                // of duplicated.
                for (androidx.fragment.app.Fragment f : fm.getFragments()) {
                    if (f.getClass() == tab.clazz) {
                        fragment = (BaseFragment) f;
                        break;
                    }
                }
                if (fragment == null) {
                    // Reflective creation needs a public no-argument constructor; if it throws,
                    // the error is printed and that slot stays null.
                    fragment = tab.clazz.newInstance();
                }
                fragments[tab.tabIndex] = fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getImageResource(int position) {
        MainTab tab = MainTab.fromTabIndex(position);
        return tab == null ? 0 : tab.iconId;
    }

    public int getCacheCount() {
        return MainTab.values().length;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public BaseFragment getItem(int position) {
        // Returns the instance built in the constructor; a position outside 0 to 3 throws.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return MainTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MainTab tab = MainTab.fromTabIndex(position);
        return tab == null ? "" : getContext().getText(tab.titleId);
    }
}
