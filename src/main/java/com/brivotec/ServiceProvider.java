package com.brivotec;

/**
 * Supplies one registered service; the name ServiceRegistry uses for Supplier2.
 */
public interface ServiceProvider extends Supplier2 {
}
