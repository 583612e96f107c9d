package com.brivotec;

public interface DropInResultCallback {
}
