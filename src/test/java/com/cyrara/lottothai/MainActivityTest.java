/*
 * Drives the real activity under Robolectric. Helpers click list rows and idle the main looper so
 * fragment commits and posted tasks run, then read the content fragment. The tests cover the
 * drawer layout and toggling, the loaded URLs, the favorites store from add to clear, the shared
 * player across stations, and the playlist parsers.
 */
package com.cyrara.lottothai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.ListFragment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.cyrara.lottothai.media.M3UParser;
import com.cyrara.lottothai.media.PLSParser;
import com.cyrara.lottothai.media.ui.MediaFragment;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts MainActivity and works each job from the drawer as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Each test gets a freshly created and resumed activity that has already made its start-up
	 * pick.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	private final ListView drawer = activity.findViewById(R.id.drawer);

	/**
	 * Fragment commits run asynchronously, so the looper must be idled before the content fragment
	 * can be read.
	 */
	private Fragment shown() {
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getFragmentManager().findFragmentById(R.id.content);
	}

	private Fragment open(ListView list, int position) {
		list.performItemClick(null, position, 0);
		return shown();
	}

	private static String loaded(Fragment page) {
		return shadowOf((WebView) page.getView()).getLastLoadedUrl();
	}

	private static String playlist(String suffix, String text) throws Exception {
		// The suffix decides which parser MediaFragment uses, and the temp file's URI serves as
		// the playlist URL.
		return Files.write(Files.createTempFile("list", suffix), text.getBytes()).toFile().toURI().toString();
	}

	private static void play(View button) throws Exception {
		button.performClick();
		// The playlist is resolved on a background thread that posts back to the main looper. So
		// this polls up to 200 times at 10 ms, idling each time, until the player starts or is
		// gone.
		for (int i = 0; i < 200 && MediaFragment.player != null && !MediaFragment.player.isPlaying(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void drawerOpensEachEntryWithItsData() {
		int headers = 0;
		for (int i = 0; i < drawer.getCount(); i++) {
			headers += drawer.getAdapter().isEnabled(i) ? 0 : 1;
		}
		// Expects 18 rows, 4 of them headings. Both counts go in one string so a failure shows
		// both.
		assertEquals(18 + "/" + 4, drawer.getCount() + "/" + headers);
		assertEquals("ตรวจหวย", activity.getTitle());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, drawer.getVisibility());
		assertEquals(SettingsFragment.class, open(drawer, 17).getClass());
		assertEquals(View.GONE, drawer.getVisibility());
	}

	@Test
	public void pagesLoadTheirUrls() {
		assertEquals("http://news.sanook.com/lotto/", loaded(open(drawer, 1)));
		assertEquals("https://m.facebook.com/180633252102013", loaded(open(drawer, 5)));
	}

	@Test
	public void favoritesListAddedPagesUntilCleared() {
		shown();
		// Item 0 is the Favorite action of the page opened at start; entry 3 then adds a second
		// URL.
		shadowOf(activity).clickMenuItem(0);
		open(drawer, 3);
		shadowOf(activity).clickMenuItem(0);
		ListFragment favorites = (ListFragment) open(drawer, 16);
		assertEquals(2, favorites.getListAdapter().getCount());
		// The stored title equals the URL that opening the favorite loads, so the URL fallback
		// stood in for the missing title.
		assertEquals(favorites.getListAdapter().getItem(1).toString(), loaded(open(favorites.getListView(), 1)));
		// The first row of the settings list clears the store; reopening favorites rebuilds the
		// list from it.
		open((ListView) open(drawer, 17).getView().findViewById(android.R.id.list), 0);
		favorites = (ListFragment) open(drawer, 16);
		assertEquals(0, favorites.getListAdapter().getCount());
		assertEquals(View.VISIBLE, favorites.getListView().getEmptyView().getVisibility());
	}

	@Test
	public void radioPlaysOneStationAtATime() throws Exception {
		DataSource listed = DataSource.toDataSource("http://localhost/listed.mp3");
		DataSource radio = DataSource.toDataSource("http://radios.in.th:9036/;.mp3");
		// Registered media info lets the shadow players accept and prepare these sources.
		ShadowMediaPlayer.addMediaInfo(listed, new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.addMediaInfo(radio, new ShadowMediaPlayer.MediaInfo());
		String pls = playlist(".pls", "File1=http://localhost/listed.mp3");
		activity.onNavigationDrawerItemSelected(0, new NavItem("", 0, NavItem.ITEM, MediaFragment.class, pls));
		play(shown().getView());
		ShadowMediaPlayer first = shadowOf(MediaFragment.player);
		play(open(drawer, 14).getView());
		ShadowMediaPlayer second = shadowOf(MediaFragment.player);
		assertEquals(listed, first.getDataSource());
		assertEquals(radio, second.getDataSource());
		// Starting the second station released the first player, which is reported as END.
		assertEquals(State.END, first.getState());
		assertEquals(State.STARTED, second.getState());
		open(drawer, 1);
		// The static playing URL survives leaving the page, so the new button offers Stop.
		Button button = (Button) open(drawer, 14).getView();
		assertEquals("Stop", button.getText());
		button.performClick();
		assertEquals(State.END, second.getState());
		assertEquals("Play", button.getText());
	}

	@Test
	public void parsersListStreamsThenThePlaylist() throws Exception {
		String pls = playlist(".pls", "File1=http://a/1\nTitle1=One\nFile2=http://a/2");
		String m3u = playlist(".m3u", "#EXTINF:-1,Three\nhttp://a/3");
		assertEquals(Arrays.asList("http://a/1", "http://a/2", pls), new PLSParser().getRawUrl(pls));
		assertEquals(Arrays.asList("http://a/3", m3u), new M3UParser().getRawUrl(m3u));
		// An unreadable playlist yields only its own URL, which MediaFragment then plays directly.
		assertEquals(Arrays.asList("nope"), new PLSParser().getRawUrl("nope"));
	}

}
