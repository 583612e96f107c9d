package com.brivotec;

public class CloudPurchaseHelper {
}
