/*
 * An empty class with no fields or methods; it holds nothing.
 */
package org.dorvavex.signalling;

public class MqttClient {
}
