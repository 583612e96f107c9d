/*
 * Keeps string values per account in a static in-memory map and, when a Context is given, also in
 * SharedPreferences in encoded form. storeValue writes to both stores. loadValue reads memory
 * first and falls back to the preferences, decoding what it finds there. Both return at once when
 * the account or its id is missing.
 */
package com.brivotec;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

public abstract class EventCache {
    /**
     * Shared by every caller for the life of the process. Keys are the account id followed by the
     * value name, and this class only adds entries.
     */
    public static HashMap memoryCache = new HashMap();

    public static void storeValue(Context context, Account account, String paramValueName, String paramValueValue) {
        String prefsKey;
        if (account == null || TextUtils.isEmpty(account.getAccountId())) {
            return;
        }

        // The preferences key puts the name before the account id, the reverse of the memory key.
        // For example, name "a" and id "7" give "a7" on disk but "7a" in memory.
        prefsKey = paramValueName + account.getAccountId();
        // The memory entry is written even when context is null, so a value can be cached for the
        // process without being persisted.
        memoryCache.put(account.getAccountId() + paramValueName, paramValueValue);
        if (context == null ? true : TextUtils.isEmpty(prefsKey) || TextUtils.isEmpty("d7afbc6a38848a6801f6e449f3ec8e53")) {
            return;
        }

        // An empty value still replaces the memory entry but leaves any earlier persisted entry in
        // place. A later loadValue, finding empty in memory, then returns that older stored value.
        if (!TextUtils.isEmpty(paramValueValue)) {
            // Values are encoded before being persisted
            String encoded = CryptoUtil.encodeToString(ByteCodec2.encode(CryptoUtil.getUtf8Bytes(paramValueValue)));
            // Mode 0 opens the file privately, and commit writes synchronously before returning.
            SharedPreferences.Editor prefsWriter = (context.getSharedPreferences("d7afbc6a38848a6801f6e449f3ec8e53", 0)).edit();
            prefsWriter.putString(prefsKey, encoded);
            prefsWriter.commit();
        }
    }

    public static String loadValue(Context context, Account account, String paramValueName) {
        String accountId, cachedValue, prefsKey;
        SharedPreferences prefsReader;

        if (account == null || TextUtils.isEmpty(account.getAccountId())) {
            return null;
        }

        accountId = account.getAccountId();
        cachedValue = (String) memoryCache.get(accountId + paramValueName);
        // An empty memory entry counts as a miss, just like an absent one.
        if (!TextUtils.isEmpty(cachedValue)) {
            return cachedValue;
        }

        prefsKey = paramValueName + account.getAccountId();
        // Without a Context this returns an empty string, unlike the null returned for a missing
        // account.
        if (context == null ? true : TextUtils.isEmpty(prefsKey)) {
            return "";
        }

        prefsReader = context.getSharedPreferences("d7afbc6a38848a6801f6e449f3ec8e53", 0);
        String rawValue = prefsReader.getString(prefsKey, "");
        // A value read from preferences is not put back into memoryCache, so each later miss reads
        // and decodes it again.
        return CryptoUtil.newUtf8String(ByteCodec2.decode(CryptoUtil.decodeFromString(rawValue)));
    }
}
