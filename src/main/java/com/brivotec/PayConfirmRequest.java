package com.brivotec;

public class PayConfirmRequest {
}
