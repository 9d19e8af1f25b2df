package com.pelvevik.leloan.util;

public class Constants {

    public static final String INVEST_LECUNBAO = "lecunbao";
}
