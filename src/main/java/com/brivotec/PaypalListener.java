package com.brivotec;

public interface PaypalListener {
}
