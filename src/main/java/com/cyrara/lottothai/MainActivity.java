/*
 * Builds the drawer from Config.configuration() and turns each pick into the content fragment.
 * onNavigationDrawerItemSelected creates the item's fragment class with its data string under
 * DATA, replaces the content, sets the title and hides the drawer. The home button only toggles
 * the drawer, and FavFragment calls the same callback for its own rows.
 */
package com.cyrara.lottothai;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * The start: the drawer of Config.configuration() over the content, toggled by the home button.
 */
public class MainActivity extends Activity implements NavDrawerCallback {

	/**
	 * Argument key under which every content fragment reads its data string.
	 */
	public static final String DATA = "data";

	private ListView drawer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		List<NavItem> items = Config.configuration();
		drawer = findViewById(R.id.drawer);
		drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
			@Override
			public boolean isEnabled(int position) {
				// SECTION rows are headings: they are disabled so clicks on them are ignored, and
				// the row code below draws them bold.
				return items.get(position).type != NavItem.SECTION;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				// Headings built without an icon carry 0, which leaves the row without a drawable.
				view.setCompoundDrawablesWithIntrinsicBounds(items.get(position).icon, 0, 0, 0);
				view.setTypeface(null, isEnabled(position) ? Typeface.NORMAL : Typeface.BOLD);
				return view;
			}
		});
		drawer.setOnItemClickListener((parent, view, position, id) -> onNavigationDrawerItemSelected(position, items.get(position)));
		// The pick runs only on a fresh start. After recreation the fragment manager restores the
		// content itself, and a forced pick would replace it.
		if (savedInstanceState == null) {
			onNavigationDrawerItemSelected(1, items.get(1));
		}
	}

	@Override
	public void onNavigationDrawerItemSelected(int position, NavItem item) {
		// The position is unused and the item alone decides what opens, so FavFragment can pass
		// positions from its own list.
		Bundle args = new Bundle();
		args.putString(DATA, item.data);
		getFragmentManager().beginTransaction()
				.replace(R.id.content, Fragment.instantiate(this, item.fragment.getName(), args)).commit();
		setTitle(item.title);
		drawer.setVisibility(View.GONE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		drawer.setVisibility(drawer.isShown() ? View.GONE : View.VISIBLE);
		return true;
	}

}
