package com.brivotec;

public class AlipayResult {
}
