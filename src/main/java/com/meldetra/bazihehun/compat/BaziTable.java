package com.meldetra.bazihehun.compat;

/**
 * The entered birth date, time and place, and the table of places with their coordinates.
 */
public class BaziTable {

    // 地点表：每条为 "<省><市县> <经度> <纬度>"
    public static String[] entries = {
    };
}
