package com.brivotec;

public class CallServicePurchase {
}
