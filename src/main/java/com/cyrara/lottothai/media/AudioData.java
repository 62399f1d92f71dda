package com.cyrara.lottothai.media;

/** Holder class for raw audio data */
public class AudioData {
	
	/**
	 * Keeps the caller's array itself, so later writes to it show here.
	 */
	public AudioData(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte bytes[];
}
