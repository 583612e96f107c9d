/*
 * Turns HTML source into Spanned text. formatHtml gives an HtmlTagHandler the image click handler,
 * resource table, tag handler provider and pixel adjustment, and has it rename tags in the source.
 * It then parses the renamed source with Html.fromHtml through a WrappedTagHandler, and can strip
 * trailing newlines from the result.
 */
package org.sufficientlysecure.htmltextview;

import android.text.Html;
import android.text.Spanned;

import com.brivotec.CustomTagHandler;
import com.brivotec.HtmlResTable;
import com.brivotec.ImageClickHandler;
import com.brivotec.WrappedTagHandler;

/**
 * Helpers that turn HTML source into Spanned text.
 */

public abstract class HtmlFormatter {

	// Strips trailing newline characters from the end of the text
	public static Spanned removeTrailingNewlines(Spanned spanned) {
		// Null input gives null output.
		if (spanned == null)
			return null;
		// Removes one trailing '\n' per pass, so "ab\n\n" becomes "ab"; text made only of newlines
		// becomes empty.
		while (spanned.length() > 0 && spanned.charAt(spanned.length() - 1) == '\n') {
			spanned = (Spanned) spanned.subSequence(0, spanned.length() - 1);
		}
		return spanned;
	}

	public static Spanned formatHtml(String source, Html.ImageGetter imageGetter, ImageClickHandler imageClickHandler,
								   HtmlResTable htmlResTable,
								   TagHandlerProvider tagHandlerProvider, float pixelAdjustment, boolean trimTrailingNewlines) {
		HtmlTagHandler htmlTagHandler = new HtmlTagHandler();
		htmlTagHandler.setImageClickHandler(imageClickHandler);
		htmlTagHandler.setResTable(htmlResTable);
		htmlTagHandler.setTagHandlerProvider(tagHandlerProvider);
		htmlTagHandler.setPixelAdjustment(pixelAdjustment);
		// The renamed source, not the original, is what gets parsed in both branches below.
		String newSource = htmlTagHandler.renameTags(source);
		if (trimTrailingNewlines) {
			return removeTrailingNewlines(
					Html.fromHtml(newSource, imageGetter, new WrappedTagHandler(htmlTagHandler)));
		} else {
			return Html.fromHtml(newSource, imageGetter, new WrappedTagHandler(htmlTagHandler));
		}
	}

	public interface TagHandlerProvider {
		CustomTagHandler getTagHandler();
	}
}
