/*
 * Reads every entry of the favorites store, which WebviewFragment fills with URL keys and title
 * values, and wraps each one as an ITEM NavItem that opens WebviewFragment on that URL. A click
 * hands the item to the activity's NavDrawerCallback, so it replaces the content just as a drawer
 * pick does. The adapter is rebuilt each time the view is created, so entries added since the last
 * visit appear.
 */
package com.cyrara.lottothai.fav.ui;

import android.app.ListFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyrara.lottothai.NavDrawerCallback;
import com.cyrara.lottothai.NavItem;
import com.cyrara.lottothai.web.WebviewFragment;

import java.util.Map;

/**
 * Lists the favorites by title; a click opens one in WebviewFragment, as the drawer does.
 */
public class FavFragment extends ListFragment {

	/** SharedPreferences of the favorites: URL to title. */
	public static final String FAVORITES = "favorites";

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setEmptyText("No favorites");
		ArrayAdapter<NavItem> favorites = new ArrayAdapter<NavItem>(getActivity(), android.R.layout.simple_list_item_1);
		// Rows follow the iteration order of the map that getAll() returns. The cast holds because
		// only string values are written to this store.
		for (Map.Entry<String, ?> favorite : getActivity().getSharedPreferences(FAVORITES, Context.MODE_PRIVATE).getAll().entrySet()) {
			favorites.add(new NavItem((String) favorite.getValue(), 0, NavItem.ITEM, WebviewFragment.class, favorite.getKey()));
		}
		setListAdapter(favorites);
	}

	@Override
	public void onListItemClick(ListView list, View view, int position, long id) {
		((NavDrawerCallback) getActivity()).onNavigationDrawerItemSelected(position, (NavItem) list.getItemAtPosition(position));
	}

}
