/*
 * Declares a one-method formatter for int values, with a shared default built from the default
 * settings.
 */
package com.brivotec;

public interface Formatter2{

    Formatter2 DEFAULT=new SimpleFormatter(FormatSettings.defaults());


    CharSequence formatValue(int b);
}
