package com.brivotec;

public class BraintreeHelper {
}
