package com.cyrara.lottothai.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

/**
 * Class to parse M3U playlist files.
 */
public class M3UParser {

	/**
	 * Fetch stream info from an M3U playlist file.
	 */
	public LinkedList<String> getRawUrl(String url) {
		// If the URL is malformed or cannot be opened, the result is just the given URL, so it is
		// never empty.
		LinkedList<String> murls = new LinkedList<String>();
		try {
			murls = getRawUrl(getConnection(url));
		} catch (MalformedURLException e) {
			murls.add(url);
		} catch (IOException e) {
			murls.add(url);
		}
		return murls;
	}

	/**
	 * A read error stops parsing quietly and keeps the URLs already found.
	 */
	public LinkedList<String> getRawUrl(URLConnection conn) {
		LinkedList<String> murls = new LinkedList<String>();
		try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
			String line;
			while ((line = br.readLine()) != null) {
				String murl = parseLine(line);
				// Lines without "http" come back empty and are dropped.
				if (murl != null && !murl.equals("")) {
					murls.add(murl);
				}
			}
		} catch (MalformedURLException e) {

		} catch (IOException e) {

		}

		// The connection's own URL is always appended as a last fallback
		murls.add(conn.getURL().toString());

		return murls;
	}

	private String parseLine(String line) {
		String mline = null;

		if (line == null) {
			return null;
		}

		// Trim whitespace
		line = line.trim();

		// Keep only the part starting at the URL; lines without one become empty
		if (line.indexOf("http") >= 0) {
			mline = line.substring(line.indexOf("http"));
		} else {
			mline = "";
		}

		return mline;
	}

	private URLConnection getConnection(String url) throws MalformedURLException, IOException {
		return new URL(url).openConnection();

	}
	
}
