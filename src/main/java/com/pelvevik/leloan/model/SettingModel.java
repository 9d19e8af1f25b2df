/*
 * Pairs a name with an int resource id; the empty constructor leaves name null and resId 0.
 */
package com.pelvevik.leloan.model;

public class SettingModel {
    public String name;
    public int resId;

    public SettingModel() {

    }

    public SettingModel(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
