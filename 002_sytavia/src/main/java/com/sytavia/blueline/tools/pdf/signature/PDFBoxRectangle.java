/*
 * Stores a rectangle as a corner (x, y) plus a width and height that the constructor keeps
 * non-negative, so the far edges derived from them never fall below the corner. Equality compares
 * all four values exactly and, on a mismatch, logs at debug level which ones differ. The hash is
 * built from the same four values, so equal rectangles hash alike.
 */
package com.sytavia.blueline.tools.pdf.signature;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.tools.pdfsignature.IPDFRectangle;

import de.sst.tools.BluelineUtils;

import java.util.Objects;

import org.apache.commons.logging.Log;

public class PDFBoxRectangle
  implements IPDFRectangle
{
  private static final Log logger = BluelineUtils.getLog(PDFBoxRectangle.class);

  private float y;
  private float x;
  private float height;
  private float width;

  /**
   * Negative sizes throw BlueLineException before any field is set; zero is allowed and gives a
   * degenerate rectangle.
   */
  public PDFBoxRectangle(float x, float y, float width, float height)
  {
    if (width < 0.0F) {
      throw new BlueLineException("width must not be less than 0");
    }
    if (height < 0.0F) {
      throw new BlueLineException("height must not be less than 0");
    }

    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public float getX()
  {
    return this.x;
  }

  public float getY()
  {
    return this.y;
  }

  public float getWidth()
  {
    return this.width;
  }

  public float getHeight()
  {
    return this.height;
  }

  /**
   * The far edge is the corner plus the extent, e.g. y=20 and height=30 give 50.
   */
  public float getMaxY()
  {
    return this.y + this.height;
  }

  public float getMaxX()
  {
    return this.x + this.width;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder(64);
    sb.append("PDFBoxRectangle (");
    sb.append(this.x);
    sb.append(", " + this.y + ")(");
    sb.append(this.width + ", ");
    sb.append(this.height + ")");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o)
  {
    boolean isEqual;
    if (this == o) {
      isEqual = true;
    }
    else if ((o == null) || (getClass() != o.getClass())) {
      isEqual = false;
    }
    else
    {
      PDFBoxRectangle that = (PDFBoxRectangle) o;

      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
      // how the boxed Float values hash in hashCode.
      boolean xIsEqual = Float.compare(that.x, this.x) == 0;
      boolean yIsEqual = Float.compare(that.y, this.y) == 0;
      boolean widthIsEqual = Float.compare(that.width, this.width) == 0;
      boolean heightIsEqual = Float.compare(that.height, this.height) == 0;
      if ((xIsEqual) && (yIsEqual) && (widthIsEqual) && (heightIsEqual)) {
        isEqual = true;
      }
      else {
        // The message lists only the mismatching fields, one per line at two decimals, so values
        // that differ beyond the second decimal print the same.
        StringBuilder logMsgBuilder = new StringBuilder("Rectangles are not equal:");
        logMsgBuilder.append(xIsEqual ? "" : String.format("%n- x values (%.2f and %.2f) are not equal", Float.valueOf(this.x), Float.valueOf(that.x)));
        logMsgBuilder.append(yIsEqual ? "" : String.format("%n- y values (%.2f and %.2f) are not equal", Float.valueOf(this.y), Float.valueOf(that.y)));
        logMsgBuilder.append(widthIsEqual ? "" : String.format("%n- width values (%.2f and %.2f) are not equal", Float.valueOf(this.width), Float.valueOf(that.width)));
        logMsgBuilder.append(heightIsEqual ? "" : String.format("%n- height values (%.2f and %.2f) are not equal", Float.valueOf(this.height), Float.valueOf(that.height)));
        logger.debug(logMsgBuilder);

        isEqual = false;
      }
    }
    return isEqual;
  }

  @Override
  public int hashCode()
  {
    // Boxing each value to Float keeps the hash consistent with the Float.compare checks in
    // equals.
    return Objects.hash( this.x, this.y, this.width, this.height );
  }
}
