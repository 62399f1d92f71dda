/*
 * Shows the preferences from R.xml.settings and answers any click in that tree by clearing the
 * favorites store. apply() writes in the background, and FavFragment rereads the store each time
 * its view is created, so the list is empty when next opened. Returning true marks the click
 * handled.
 */
package com.cyrara.lottothai;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.cyrara.lottothai.fav.ui.FavFragment;

/**
 * The app's settings screen; its one entry, "Clear favorites", empties the favorites.
 */
public class SettingsFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference) {
		getActivity().getSharedPreferences(FavFragment.FAVORITES, Context.MODE_PRIVATE).edit().clear().apply();
		return true;
	}

}
