package com.brivotec;

public class CardService {
}
