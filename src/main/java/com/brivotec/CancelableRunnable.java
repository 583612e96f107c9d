/*
 * Joins Cancelable and Runnable into one interface, adding no members of its own.
 */
package com.brivotec;

import anet.channel.request.Cancelable;

public interface CancelableRunnable extends Cancelable, Runnable {
}
