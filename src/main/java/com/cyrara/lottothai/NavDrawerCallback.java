package com.cyrara.lottothai;

/**
 * Interface definition for a callback to be invoked when Navigation Drawer passes click item.
 */
public interface NavDrawerCallback {
	
	/**
	 * Called when a Navigation Drawer item has been selected and you must 
	 * replace previous fragment.
	 *
	 * @param position Position in the list where item was clicked.
	 * @param item Instance of selected item.
	 */
	public void onNavigationDrawerItemSelected(int position, NavItem item);
	
}
