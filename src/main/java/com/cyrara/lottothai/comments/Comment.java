/*
 * Plain data holder for one comment: its text, author details, its own id and its parent's id.
 */
package com.cyrara.lottothai.comments;

public class Comment {

	public String text;
	
	public String profileUrl;
	
	public String username;
	
	public int parentId;
	
	public int linesCount;
	
	public int id;
	
}
