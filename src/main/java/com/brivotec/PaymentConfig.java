package com.brivotec;

public class PaymentConfig {
}
