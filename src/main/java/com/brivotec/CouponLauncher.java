package com.brivotec;

public class CouponLauncher {
}
