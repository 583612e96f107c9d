package com.brivotec;

public interface AuthorizationCallback {
}
