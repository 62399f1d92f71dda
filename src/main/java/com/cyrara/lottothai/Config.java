/*
 * Builds the navigation menu as a list of NavItem entries. SECTION entries carry only a title and
 * act as headers. ITEM and EXTRA entries pair a title and drawable with the fragment class to show
 * and one string argument for it: a web page URL for WebviewFragment, a numeric page id for
 * FacebookFragment, or an audio stream URL for MediaFragment.
 */
package com.cyrara.lottothai;

import com.cyrara.lottothai.facebook.FacebookFragment;
import com.cyrara.lottothai.fav.ui.FavFragment;
import com.cyrara.lottothai.media.ui.MediaFragment;
import com.cyrara.lottothai.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;

public class Config {
	
	/**
	 * A new list is built on every call, so callers may change it freely. Entries keep insertion
	 * order, and each SECTION groups the entries added after it until the next SECTION.
	 */
	public static List<NavItem> configuration() {
		List<NavItem> items = new ArrayList<NavItem>();
		items.add(new NavItem("เลือก", NavItem.SECTION));
		items.add(new NavItem("ตรวจหวย", R.drawable.yyyy, NavItem.ITEM, WebviewFragment.class, "http://news.sanook.com/lotto/"));
		items.add(new NavItem("ข่าวหวยเลขดัง", R.drawable.gggg, NavItem.ITEM, WebviewFragment.class, "http://news.sanook.com/tag/%E0%B8%AB%E0%B8%A7%E0%B8%A2/"));
		items.add(new NavItem("ดูดวง", R.drawable.tttt, NavItem.ITEM, WebviewFragment.class, "http://horoscope.sanook.com/"));
		items.add(new NavItem("เลขเด็ดเพจดัง", NavItem.SECTION));
		// The argument for FacebookFragment entries is a numeric id string, not a URL.
		items.add(new NavItem("เลขเด็ด", R.drawable.qzq, NavItem.ITEM, FacebookFragment.class, "180633252102013"));
		items.add(new NavItem("เลขเด็ดงวดนี้", R.drawable.wrw, NavItem.ITEM, FacebookFragment.class, "1023964407655363"));
		items.add(new NavItem("เลขเด็ดที่สุดในโลก", R.drawable.jjjj, NavItem.ITEM, FacebookFragment.class, "178267785674296"));
		items.add(new NavItem("เลขเด็ดหวยเด็ด Lottonew", R.drawable.hhhh, NavItem.ITEM, FacebookFragment.class, "244153815741098"));
		items.add(new NavItem("เลขเด็ด หวยเด็ดหลวงพ่อปากแดง สมาคมคนดวงเฮง", R.drawable.dddd, NavItem.ITEM, FacebookFragment.class, "439963109389994"));
		items.add(new NavItem("เลือกเเนวเพลงที่ต้องการฟังขณะใช้งาน", NavItem.SECTION));
		items.add(new NavItem("ฟังเพลงสากล", R.drawable.ic_details, NavItem.ITEM, MediaFragment.class, "http://sv3.ezyradio.net:9004/;stream.nsv"));
		items.add(new NavItem("ฟังเพลงสตริง", R.drawable.ic_details, NavItem.ITEM, MediaFragment.class, "http://203.0.113.10:9000/;.mp3"));
		items.add(new NavItem("ฟังเพลงเพื่อชีวิต", R.drawable.ic_details, NavItem.ITEM, MediaFragment.class, "http://203.0.113.10:9006/;.mp3"));
		items.add(new NavItem("ฟังเพลงลูกทุ่งหมอลำ", R.drawable.ic_details, NavItem.ITEM, MediaFragment.class, "http://radios.in.th:9036/;.mp3"));
		items.add(new NavItem("Device", NavItem.SECTION));
		// Both EXTRA entries pass null as their argument, so their fragments get no URL or id.
		items.add(new NavItem("Favorites", R.drawable.ic_action_favorite, NavItem.EXTRA, FavFragment.class, null));
		items.add(new NavItem("Settings", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));
		return items;
	}
	
}
