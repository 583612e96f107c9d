/*
 * Interface with one boolean test on an object, plus a redeclared equals.
 */
package com.brivotec;

public interface Predicate {
	boolean apply(Object obj);

	@Override
	boolean equals(Object obj);
}
