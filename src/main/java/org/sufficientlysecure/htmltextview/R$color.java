/*
 * Holds two color resource ids as int constants; the private constructor prevents instances.
 */
package org.sufficientlysecure.htmltextview;

public final class R$color {
	public static final int White=0x7f060000;

	public static final int black=0x7f06005f;
	
	private R$color()
	{
	}
}
