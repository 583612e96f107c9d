package com.brivotec;

/**
 * Filters decide which <code>NamedTask</code>s are accepted. Filters return
 * true or false, indicating if this is a filter hit.
 */
public abstract class ElementFilter {

	/**
	 * Nothing is stored here. Every hit decision comes from the subclass's matches.
	 */
	public ElementFilter() {
		super();
	}

	/**
	 * Returns <code>true</code> if this is a filter hit, <code>false</code>
	 * otherwise.
	 * 
	 * @param elem
	 *            the element to filter on
	 * @return true or false if this is a filter hit.
	 */
	public abstract boolean matches(NamedTask elem);
}
