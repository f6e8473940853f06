/*
 * Plain holder pairing a dialog title with its message text.
 */
package com.elrovel.firetile;

public class DialogMessage {
	public String title;
	public String msg;
}
