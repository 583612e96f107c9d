/*
 * Empty abstract base type for requests, declaring no members.
 */
package com.brivotec;

public abstract class BaseRequest {
}
