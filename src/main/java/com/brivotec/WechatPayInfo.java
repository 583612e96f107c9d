package com.brivotec;

public class WechatPayInfo {
}
