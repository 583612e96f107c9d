/*
 * Formats axis values with digit grouping and exactly the requested number of decimal places.
 */
package com.brivotec;

import java.text.DecimalFormat;

/**
 *  This axis formatter simply applies the specified number of decimal-places to the values.
 */

public class DecimalAxisFormatter extends AxisValueFormatter
{
    public DecimalFormat formatter;
    public int decimalPlaces;

    public DecimalAxisFormatter(int decimalPlaces)
    {
        this.decimalPlaces = decimalPlaces;
        StringBuffer b = new StringBuffer();
        // Builds the fraction part of the pattern: 0 or fewer places adds nothing, and 2 places
        // adds ".00", so 1234.5 prints as 1,234.50 where comma grouping is used.
        for (int i = 0; i < decimalPlaces; i++)
        {
            if (i==0)
                b.append(".");
            b.append("0");
        }
        String pfx="###,###,###,##0";
        formatter = new DecimalFormat(pfx + b.toString());
    }

    @Override
    public String getFormattedValue(float value)
    {
        return formatter.format(value);
    }

    public int getDecimalPlaces()
    {
        return decimalPlaces;
    }
}
