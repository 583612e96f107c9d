package org.sufficientlysecure.htmltextview;

import android.text.Editable;
import android.text.Html;

import com.brivotec.CustomTagHandler;
import com.brivotec.HtmlResTable;
import com.brivotec.ImageClickHandler;

import org.xml.sax.XMLReader;

/**
 * The tags Html.fromHtml does not know: list items become bulleted lines, a table becomes its
 * link text, and any other tag goes to the custom handler.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final String LIST_ITEM = "HTML_TEXTVIEW_ESCAPED_LI_TAG";
    private static final String TABLE = "HTML_TEXTVIEW_ESCAPED_TABLE_TAG";

    public ImageClickHandler imageClickHandler;
    public HtmlResTable resTable;
    public HtmlFormatter.TagHandlerProvider tagHandlerProvider;
    public float pixelAdjustment;

    private int tableStart = -1;

    public void setImageClickHandler(ImageClickHandler handler) {
        this.imageClickHandler = handler;
    }

    public void setResTable(HtmlResTable table) {
        this.resTable = table;
    }

    public void setTagHandlerProvider(HtmlFormatter.TagHandlerProvider provider) {
        this.tagHandlerProvider = provider;
    }

    public void setPixelAdjustment(float adjustment) {
        this.pixelAdjustment = adjustment;
    }

    /**
     * Renames the list item and table tags, which Html.fromHtml would otherwise drop or handle in
     * its own way, so that handleTag gets them.
     */
    public String renameTags(String source) {
        if (source == null) {
            return null;
        }
        return source.replace("<li", "<" + LIST_ITEM).replace("</li>", "</" + LIST_ITEM + ">")
                .replace("<table", "<" + TABLE).replace("</table>", "</" + TABLE + ">");
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (LIST_ITEM.equalsIgnoreCase(tag)) {
            if (opening) {
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                output.append("\u2022 ");
            } else {
                output.append('\n');
            }
        } else if (TABLE.equalsIgnoreCase(tag)) {
            if (opening) {
                tableStart = output.length();
            } else if (resTable != null) {
                if (tableStart >= 0 && tableStart <= output.length()) {
                    output.delete(tableStart, output.length());
                }
                tableStart = -1;
                output.append(resTable.linkText);
            }
        } else if (tagHandlerProvider != null) {
            CustomTagHandler custom = tagHandlerProvider.getTagHandler();
            if (custom != null) {
                custom.handleTag(opening, tag, output, xmlReader);
            }
        }
    }
}
