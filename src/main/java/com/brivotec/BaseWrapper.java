/*
 * Empty abstract subclass of BaseEntity that adds no members.
 */
package com.brivotec;

public abstract class BaseWrapper extends BaseEntity {
}
