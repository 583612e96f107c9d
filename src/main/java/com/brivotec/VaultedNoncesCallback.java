package com.brivotec;

public interface VaultedNoncesCallback {
}
