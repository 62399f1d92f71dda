package com.cyrara.lottothai.media;

/** Holder class for FFT data */
public class FFTData {
	
	/**
	 * Keeps the caller's array itself, so later writes to it show here.
	 */
	public FFTData(byte[] bytes) {
		this.bytes = bytes;
	}
	
	public byte[] bytes;
}
