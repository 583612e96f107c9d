package com.brivotec;

public class PayOrder {
}
