/*
 * Stores a submodule's prefix, version and type, plus a greenDAO converter that keeps a whole list
 * of them in one database column as JSON text. Reading a column goes through parseList and writing
 * goes through toJson2, both using a new Gson instance per call.
 */
package com.hw.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SubModuleVerInfo implements Serializable {
    public String prefix;
    public String version;
    public int type;


    public static class SubModuleListConverter implements PropertyConverter<List<SubModuleVerInfo>, String> {

        @Override
        public List<SubModuleVerInfo> convertToEntityProperty(String databaseValue) {
            return parseList(databaseValue);
        }

        @Override
        public String convertToDatabaseValue(List<SubModuleVerInfo> entityProperty) {
            return toJson2(entityProperty);
        }

        /**
         * Gson returns null for null or empty input, and that is replaced with an empty list, so
         * callers never get null from here; malformed JSON still makes Gson throw.
         */
        public List<SubModuleVerInfo> parseList(String json) {
            List<SubModuleVerInfo> list = new Gson().fromJson(json, new TypeToken<List<SubModuleVerInfo>>() {
            }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String toJson2(List<SubModuleVerInfo> list) {
            return new Gson().toJson(list);
        }

    }
}
