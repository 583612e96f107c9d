package com.brivotec;

/**
 * The download service that ConnectionManager binds to. Downloads run in the app's own process
 * (PackageServiceRequest), so the service has no calls of its own.
 */
public interface ConnectionService {
}
