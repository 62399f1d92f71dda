/*
 * The static player and playing outlive any one fragment, so one stream keeps playing across
 * pages, and a recreated button for the playing URL shows Stop. onClick always releases the
 * current player, then either stops or starts this fragment's URL. Playlists are resolved off the
 * main thread and the player is fed back on the main looper.
 */
package com.cyrara.lottothai.media.ui;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cyrara.lottothai.MainActivity;
import com.cyrara.lottothai.media.M3UParser;
import com.cyrara.lottothai.media.PLSParser;

/**
 * A Play / Stop button for the stream or playlist in its data string; one station plays at a time.
 */
public class MediaFragment extends Fragment implements View.OnClickListener, MediaPlayer.OnErrorListener {

	public static MediaPlayer player;

	static String playing;

	private Button button;

	private String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		url = getArguments().getString(MainActivity.DATA);
		button = new Button(getActivity());
		button.setText(url.equals(playing) ? "Stop" : "Play");
		button.setOnClickListener(this);
		return button;
	}

	@Override
	public void onClick(View view) {
		if (player != null) {
			player.release();
		}
		player = null;
		// A click on the playing station clears playing and only stops. Any other click switches
		// stations: with A playing, a click on B releases A's player and sets playing to B.
		playing = url.equals(playing) ? null : url;
		button.setText(playing == null ? "Play" : "Stop");
		if (playing == null) {
			return;
		}
		// Keeping mp local lets onError tell whether this player is still the current one after
		// later clicks.
		MediaPlayer mp = player = new MediaPlayer();
		mp.setOnErrorListener(this);
		mp.setOnPreparedListener(MediaPlayer::start);
		new Thread(() -> {
			// The first resolved entry is used. The parsers list streams before the playlist
			// itself and return only the input when nothing is read, so an unreadable playlist
			// falls back to its own URL.
			String stream = url.endsWith(".pls") ? new PLSParser().getRawUrl(url).getFirst()
					: url.endsWith(".m3u") ? new M3UParser().getRawUrl(url).getFirst() : url;
			new Handler(Looper.getMainLooper()).post(() -> {
				try {
					mp.setDataSource(stream);
					mp.prepareAsync();
				} catch (Exception e) {
					onError(mp, 0, 0);
				}
			});
		}).start();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Errors from a player that is no longer current are ignored. For the current one, onClick
		// finds url equal to playing, so it stops and resets the button to Play. Returning true
		// marks the error handled, so no completion callback follows.
		if (mp == player) {
			onClick(button);
		}
		return true;
	}

}
