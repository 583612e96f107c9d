/*
 * Lays the TextView's text out in a StaticLayout built from the view's own spacing, padding,
 * break, hyphenation and ellipsize settings to count how many lines it takes at a given width.
 * autoSize then shrinks the text size by a fixed factor based on that count.
 */
package com.brivotec;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

public class TextFitter {
 /**
  * line is the layout width in pixels, and it is also used as the ellipsize width.
  */
 public static  StaticLayout buildStaticLayout(TextView textView, int line) {
  CharSequence text = textView.getText();
  TextPaint paint = textView.getPaint();
  StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, line)
    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
    .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
    .setIncludePad(textView.getIncludeFontPadding())
    .setBreakStrategy(textView.getBreakStrategy())
    .setHyphenationFrequency(textView.getHyphenationFrequency())
    .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());

  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
   builder.setJustificationMode(textView.getJustificationMode());
  }

  // Ellipsize like the view does, but only for non-editable text
  if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
   builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(line);
  }

  return builder.build();
 }

 /**
  * Lays out within the width left after compound padding and returns the smaller of the laid-out
  * line count and getMaxLines(). Any failure during layout returns 1, which autoSize treats as
  * needing no change.
  */
 public static int countLines(TextView textView, int viewWidthPx) {
  int lineCount;
  int maxLines;
  try {
   int availableWidthPx = viewWidthPx - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
   StaticLayout staticLayout = buildStaticLayout(textView, availableWidthPx);
   lineCount = staticLayout.getLineCount();
   maxLines = textView.getMaxLines();
  }catch (Throwable t) {
   t.printStackTrace();
   return 1;
  }

  return (maxLines > lineCount) ? lineCount : maxLines;
 }

 // Shrinks the text when it would wrap onto more than one line.
 public static void autoSize(TextView textView){
  // Uses the current view width, so the view must already be laid out. Each call scales the
  // current size again, so repeated calls keep shrinking the text. Example: at 40px, three or more
  // lines give 22px and exactly two give 30px.
  int i = countLines(textView,textView.getWidth());
  float textSize = textView.getTextSize();
  if (i>2){
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (textSize*0.55));
  }else if (i>1){
   textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (textSize*0.75));
  }

 }

}
