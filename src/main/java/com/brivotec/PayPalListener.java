package com.brivotec;

public interface PayPalListener {
}
