/*
 * Converts chart values to screen pixels and back by chaining three matrices in a fixed order:
 * valueToPixelMatrix (shift by the minimums, scale to the content rectangle, flip y), the view
 * port's touch matrix, then offsetMatrix for the chart margins. prepareMatrixValue and
 * prepareOffsetMatrix have to run before any conversion gives meaningful pixels. Single
 * conversions pass through the shared pointBuffer, and batch results come back in the shared
 * valuePointBuffer, so each call overwrites the previous result and calls must not overlap.
 */
package com.brivotec;

import android.graphics.Matrix;
import android.graphics.Path;

import com.github.mikephil.charting.data.Entry;

public class ChartTransformer {

 public Matrix valueToPixelMatrix = new Matrix();

 public Matrix offsetMatrix = new Matrix();

 public ViewPortHandler viewPortHandler;

 public float[] tempBuffer1 = new float[1];
 public float[] tempBuffer2 = new float[1];
 public float[] valuePointBuffer = new float[1];
 public float[] spareBuffer = new float[1];

 public void transformPath(Path path) {
  path.transform(valueToPixelMatrix);
  path.transform(viewPortHandler.getMatrixTouch());
  path.transform(offsetMatrix);
 }

 public Matrix tempMatrix = new Matrix();

 public void getValueForPixelInto(float x, float y, PointD pts) {
  pointBuffer[0] = x;
  pointBuffer[1] = y;

  pixelsToValues(pointBuffer);
  pts.x = pointBuffer[0];
  pts.y = pointBuffer[1];
 }

 /**
  * Undoes valuesToPixels by applying each inverse in reverse order (offset, touch, then value),
  * converting the array in place.
  */
 public void pixelsToValues(float[] pixelToValueMatrixBuffer) {
  Matrix m = tempMatrix;

  m.reset();

  // invert all matrixes to convert back to the original value
  offsetMatrix.invert(m);
  m.mapPoints(pixelToValueMatrixBuffer);

  viewPortHandler.getMatrixTouch().invert(m);
  m.mapPoints(pixelToValueMatrixBuffer);

  valueToPixelMatrix.invert(m);
  m.mapPoints(pixelToValueMatrixBuffer);
 }

 /**
  * Example: a content width of 800 with rangeX 40 gives scaleX 20, and minXValue 10 then maps x =
  * 30 to (30 - 10) * 20 = 400. A zero range with nonzero size makes the scale infinite, which is
  * clamped to 0 so every point collapses onto one line. The y scale is negated so larger values
  * move up the screen.
  */
 public void prepareMatrixValue(float minXValue, float rangeX, float rangeY, float minYValue) {
  float scaleX = (viewPortHandler.contentRect.width() / rangeX);
  float scaleY = (viewPortHandler.contentRect.height() / rangeY);

  if (Float.isInfinite(scaleX)) {
   scaleX = 0;
  }

  if (Float.isInfinite(scaleY)) {
   scaleY = 0;
  }

  valueToPixelMatrix.reset();

  valueToPixelMatrix.postTranslate(-minXValue, -minYValue);

  valueToPixelMatrix.postScale(scaleX, -scaleY);
 }

 public PointD getPixelForValues(float x, float y) {
  pointBuffer[0] = x;
  pointBuffer[1] = y;

  valuesToPixels(pointBuffer);

  float xPixel = pointBuffer[0];
  float yPixel = pointBuffer[1];

  return PointD.getInstance(xPixel, yPixel);
 }

 /**
  * When not inverted, value y = 0 lands at the bottom of the content area (chartHeight -
  * offsetBottom). When inverted, the translate by -offsetTop followed by the y flip gives y' =
  * offsetTop - y, which cancels the negative y scale so values grow downward from the top margin.
  */
 public void prepareOffsetMatrix(boolean inverted) {
  offsetMatrix.reset();
  if (!inverted) {
   offsetMatrix.postTranslate(viewPortHandler.offsetLeft(),
    viewPortHandler.getChartHeight() - viewPortHandler.offsetBottom());
  } else {
   offsetMatrix.setTranslate(viewPortHandler.offsetLeft(), -viewPortHandler.offsetTop());
   offsetMatrix.postScale(1.0f, -1.0f);
  }
 }

 /**
  * Unlike getValueForPixelInto, this hands back its own PointD from PointD.getInstance rather than
  * filling one the caller supplies.
  */
 public PointD getValueForPixelCopy(float x, float y) {
  final PointD pt = PointD.getInstance(0.0D, 0.0D);
  getValueForPixelInto(x, y, pt);
  return pt;
 }

 public float[] pointBuffer = new float[2];

 public Matrix tempMatrixResult = new Matrix();

 /**
  * Builds the combined matrix in tempMatrixResult and returns that shared instance, which the next
  * call overwrites.
  */
 public Matrix getTransformationMatrix() {
  tempMatrixResult.set(valueToPixelMatrix);
  tempMatrixResult.postConcat(viewPortHandler.matrixChart);
  tempMatrixResult.postConcat(offsetMatrix);
  return tempMatrixResult;
 }

 public ChartTransformer(final ViewPortHandler viewPortHandler) {
  this.viewPortHandler = viewPortHandler;
 }

 public Matrix tempMatrix2 = new Matrix();

 public void valuesToPixels(float[] pixelsToValueMatrixBuffer) {
  valueToPixelMatrix.mapPoints(pixelsToValueMatrixBuffer);
  viewPortHandler.getMatrixTouch().mapPoints(pixelsToValueMatrixBuffer);
  offsetMatrix.mapPoints(pixelsToValueMatrixBuffer);
 }

 /**
  * Example: from 0, to 10 and phaseX 0.5 give ((int) 5 + 1) * 2 = 12 floats, covering the entries
  * at indices 0 to 5. The buffer is reallocated only when its length differs. Null entries become
  * (0, 0), and y is scaled by phaseY before mapping.
  */
 public float[] generateTransformedValues(ChartDataSet data, float phaseX, float phaseY, int from, int to) {
  final int valueCount = ((int) ((to - from) * phaseX) + 1) * 2;

  if (valuePointBuffer.length != valueCount) {
   valuePointBuffer = new float[valueCount];
  }

  final float[] valuePointByYBuffer = valuePointBuffer;

  for (int j = 0; j < valueCount; j += 2) {
   Entry entry = data.getEntryForIndex(j / 2 + from);

   if (entry != null) {
    valuePointByYBuffer[j] = entry.getX();
    valuePointByYBuffer[j + 1] = entry.getY() * phaseY;
   } else {
    valuePointByYBuffer[j] = 0;
    valuePointByYBuffer[j + 1] = 0;
   }
  }

  getTransformationMatrix().mapPoints(valuePointByYBuffer);
  return valuePointByYBuffer;
 }
}
