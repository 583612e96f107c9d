package com.brivotec;

import com.braintreepayments.cardform.utils.CardType;

import java.util.List;

/**
 * Hears the card types that can be paid with, or the error.
 */
public interface CardTypesCallback {
    void onResult(List<CardType> cardTypes, Exception error);
}
