package com.brivotec;

public class PayPalManager {
}
