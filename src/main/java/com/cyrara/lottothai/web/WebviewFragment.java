/*
 * Loads url(data) into a WebView with JavaScript on; subclasses change only url(), as
 * FacebookFragment does. setHasOptionsMenu puts the Favorite action in the bar, and pressing it
 * stores the current page in the store that FavFragment lists.
 */
package com.cyrara.lottothai.web;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrara.lottothai.MainActivity;
import com.cyrara.lottothai.R;
import com.cyrara.lottothai.fav.ui.FavFragment;

/**
 * Shows the page at its data string; the action bar adds it to the favorites.
 */
public class WebviewFragment extends Fragment {

	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		webView = new WebView(getActivity());
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this view instead of handing them to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url(getArguments().getString(MainActivity.DATA)));
		return webView;
	}

	protected String url(String data) {
		return data;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.add("Favorite").setIcon(R.drawable.ic_action_favorite).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item that reaches here is Favorite, the only item this fragment adds. Keying by URL
		// means favoriting a page again only overwrites its title. Before a title is known, the
		// URL stands in as the title.
		String title = webView.getTitle();
		getActivity().getSharedPreferences(FavFragment.FAVORITES, Context.MODE_PRIVATE).edit()
				.putString(webView.getUrl(), title == null ? webView.getUrl() : title).apply();
		return true;
	}

}
