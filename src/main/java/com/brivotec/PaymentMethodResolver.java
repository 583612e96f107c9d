package com.brivotec;

public class PaymentMethodResolver {
}
