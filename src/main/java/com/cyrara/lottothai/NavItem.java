/*
 * Describes one drawer row. SECTION rows use the short constructor and keep icon 0 and a null
 * fragment and data. The drawer checks only for SECTION, so EXTRA rows behave like ITEM.
 */
package com.cyrara.lottothai;

import android.app.Fragment;

/**
 * Plain data holder for a navigation drawer entry.
 */
public class NavItem {

	public static final int SECTION = 0;

	public static final int ITEM = 1;

	public static final int EXTRA = 2;

	public String title;

	public int icon;

	public int type;

	public Class<? extends Fragment> fragment;

	public String data;

	public NavItem(String title, int type) {
		this.title = title;
		this.type = type;
	}

	public NavItem(String title, int icon, int type, Class<? extends Fragment> fragment, String data) {
		this(title, type);
		this.icon = icon;
		this.fragment = fragment;
		this.data = data;
	}

	@Override
	public String toString() {
		return title;
	}

}
