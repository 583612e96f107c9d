/*
 * Declares an empty abstract base type with no members.
 */
package com.brivotec;

public abstract class WeatherBaseA {
}
