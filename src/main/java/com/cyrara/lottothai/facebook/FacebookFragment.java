/*
 * Prefixes the data string with Facebook's mobile site root; loading and the Favorite action come
 * from WebviewFragment.
 */
package com.cyrara.lottothai.facebook;

import com.cyrara.lottothai.web.WebviewFragment;

/**
 * Shows the Facebook page whose numeric id is its data string, as Facebook's mobile web page.
 */
public class FacebookFragment extends WebviewFragment {

	@Override
	protected String url(String data) {
		return "https://m.facebook.com/" + data;
	}

}
