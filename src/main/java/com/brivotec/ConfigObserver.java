/*
 * Joins FetchObserver and ErrorObserver into one type, adding no members.
 */
package com.brivotec;

public interface ConfigObserver extends FetchObserver, ErrorObserver {}
