package com.brivotec;

public class SessionManager {
}
